package com.galnezo.defotoeditor.activities;

/**
 * a finishes the editor activity; b does nothing, so the user keeps editing.
 */
class GPUImageCancelCallback extends com.a.a.h {
    final GPUImageEditorActivity activity;

    GPUImageCancelCallback(GPUImageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.c materialDialog) {
        activity.finish();
    }

    @Override
    public void b(com.a.a.c materialDialog) {}
}
