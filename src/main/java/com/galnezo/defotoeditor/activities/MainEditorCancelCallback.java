package com.galnezo.defotoeditor.activities;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * onPositive resets the static editStatus, reports RESULT_CANCELED to the caller and finishes.
 * onNegative keeps the editor open.
 */
class MainEditorCancelCallback extends MaterialDialog.ButtonCallback {
    final MainEditorActivity activity;

    MainEditorCancelCallback(MainEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        MainEditorActivity.editStatus = 0;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {}
}
