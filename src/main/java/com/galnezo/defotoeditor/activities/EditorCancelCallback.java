package com.galnezo.defotoeditor.activities;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * onPositive finishes the hosting activity without applying anything; onNegative keeps the
 * editor open.
 */
class EditorCancelCallback extends MaterialDialog.ButtonCallback {
    final GPUImageEditorFragment fragment;

    EditorCancelCallback(GPUImageEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        fragment.getActivity().finish();
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {}
}
