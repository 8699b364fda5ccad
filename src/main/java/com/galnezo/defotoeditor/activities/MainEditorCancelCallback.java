package com.galnezo.defotoeditor.activities;

import android.app.Activity;

/**
 * a resets the static editStatus, reports RESULT_CANCELED to the caller and finishes. b keeps the
 * editor open.
 */
class MainEditorCancelCallback extends com.a.a.h {
    final MainEditorActivity activity;

    MainEditorCancelCallback(MainEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.c materialDialog) {
        MainEditorActivity.editStatus = 0;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void b(com.a.a.c materialDialog) {}
}
