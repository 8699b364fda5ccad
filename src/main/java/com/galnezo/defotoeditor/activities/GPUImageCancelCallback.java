package com.galnezo.defotoeditor.activities;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * onPositive finishes the editor activity; onNegative does nothing, so the user keeps editing.
 */
class GPUImageCancelCallback extends MaterialDialog.ButtonCallback {
    final GPUImageEditorActivity activity;

    GPUImageCancelCallback(GPUImageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        activity.finish();
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {}
}
