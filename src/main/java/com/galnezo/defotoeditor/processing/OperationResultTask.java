package com.galnezo.defotoeditor.processing;

import android.graphics.Bitmap;

/**
 * Runs on the UI thread once an operation is done: makes its result the current bitmap and hands
 * it to the listener.
 */
class OperationResultTask implements Runnable {
    final ImageEditorSession session;
    final ProcessingListener listener;
    final Bitmap result;

    OperationResultTask(ImageEditorSession session, ProcessingListener listener, Bitmap result) {
        this.session = session;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        session.bitmap = result;
        listener.onProcessingFinished(result);
    }
}
