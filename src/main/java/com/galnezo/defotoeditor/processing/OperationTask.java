/*
 * Carries one operation from the worker thread back to the UI thread. The two bitmaps are the ones
 * the session held when applyOperation was called, so a commit made during the run does not change
 * what this run sees. OperationResultTask then makes the result current and tells the listener.
 */
package com.galnezo.defotoeditor.processing;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Runs on a worker thread: applies the operation, then hands its result to the activity's UI
 * thread.
 */
class OperationTask implements Runnable {
    final ImageEditorSession session;
    final ImageOperation operation;
    final ProcessingListener listener;
    final Activity target;
    final Bitmap committed;
    final Bitmap current;

    OperationTask(ImageEditorSession session, ImageOperation operation, ProcessingListener listener,
            Activity target, Bitmap committed, Bitmap current) {
        this.session = session;
        this.operation = operation;
        this.listener = listener;
        this.target = target;
        this.committed = committed;
        this.current = current;
    }

    @Override
    public void run() {
        // apply runs here, off the UI thread, so it must not touch views.
        final Bitmap result = operation.apply(committed, current);
        // Called from the worker thread, runOnUiThread posts the task to the activity's main
        // looper rather than running it at once.
        target.runOnUiThread(new OperationResultTask(session, listener, result));
    }
}
