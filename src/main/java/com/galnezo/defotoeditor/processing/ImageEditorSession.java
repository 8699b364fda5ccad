package com.galnezo.defotoeditor.processing;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * The image being edited, shared by the editor and the filters screen. The current bitmap is what
 * is shown; the committed one is what operations such as rotation start from.
 */
public class ImageEditorSession {
    private static final ImageEditorSession instance = new ImageEditorSession();

    Bitmap bitmap;
    private Bitmap committedBitmap;
    private ProcessingListener processingListener;
    private Activity activity;

    public static ImageEditorSession getInstance() {
        return instance;
    }

    /**
     * Makes the bitmap both the current and the committed one.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.committedBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void commit() {
        committedBitmap = bitmap;
    }

    public void reset() {
        bitmap = null;
        committedBitmap = null;
    }

    public void setProcessingListener(ProcessingListener processingListener) {
        this.processingListener = processingListener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs the operation on a worker thread, then on the activity's UI thread makes its result the
     * current bitmap and hands it to the listener.
     */
    public void applyOperation(final ImageOperation operation) {
        processingListener.onProcessingStarted();
        new Thread(new OperationTask(this, operation, processingListener, activity,
                committedBitmap, bitmap)).start();
    }
}
