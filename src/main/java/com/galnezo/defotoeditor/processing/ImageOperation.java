package com.galnezo.defotoeditor.processing;

import android.graphics.Bitmap;

/**
 * An editing step that ImageEditorSession runs off the UI thread.
 */
public interface ImageOperation {
    /**
     * @param committed the bitmap as last committed
     * @param current   the bitmap as shown now
     * @return the new current bitmap
     */
    Bitmap apply(Bitmap committed, Bitmap current);
}
