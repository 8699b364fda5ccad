package com.galnezo.defotoeditor.processing;

import android.graphics.Bitmap;

/**
 * Told when an operation of the session starts and, on the UI thread, when its result is ready.
 */
public interface ProcessingListener {
    void onProcessingStarted();

    void onProcessingFinished(Bitmap bitmap);
}
