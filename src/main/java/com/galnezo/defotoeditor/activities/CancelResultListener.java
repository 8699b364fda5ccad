package com.galnezo.defotoeditor.activities;

import android.app.Activity;

/**
 * Ends the editor as cancelled; this listener reports RESULT_CANCELED, while saving reports
 * RESULT_OK.
 */
class CancelResultListener extends com.a.a.h {
  final MainEditorActivity activity;

  CancelResultListener(MainEditorActivity activity) {
    this.activity = activity;
  }

      // Discards the edit and closes the editor without a result
      @Override
      public void a(com.a.a.c call) {
        // Zero marks no pending edit, the same value saveImage sets before finishing.
        MainEditorActivity.editStatus = 0;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
      }

      @Override
      public void b(com.a.a.c call) {

      }
}
