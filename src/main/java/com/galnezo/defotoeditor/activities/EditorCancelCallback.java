package com.galnezo.defotoeditor.activities;

/**
 * a finishes the hosting activity without applying anything; b keeps the editor open.
 */
class EditorCancelCallback extends com.a.a.h {
    final GPUImageEditorFragment fragment;

    EditorCancelCallback(GPUImageEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.c materialDialog) {
        fragment.getActivity().finish();
    }

    @Override
    public void b(com.a.a.c materialDialog) {}
}
