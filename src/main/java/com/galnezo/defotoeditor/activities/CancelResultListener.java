/*
 * Dialog callback for leaving the editor: the positive button clears
 * MainEditorActivity.editStatus, returns RESULT_CANCELED and finishes the activity, while the
 * negative button does nothing.
 */
package com.galnezo.defotoeditor.activities;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

class CancelResultListener extends MaterialDialog.ButtonCallback {
  final MainEditorActivity activity;

  CancelResultListener(MainEditorActivity activity) {
    this.activity = activity;
  }

      // Discards the edit and closes the editor without a result
      @Override
      public void onPositive(MaterialDialog call) {
        // The flag is cleared before finishing, as saveImage also does.
        MainEditorActivity.editStatus = 0;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
      }

      /**
       * The negative choice leaves all editor state unchanged.
       */
      @Override
      public void onNegative(MaterialDialog call) {

      }
}
