/*
 * The angle is taken from the committed bitmap each time, so applying 90 twice gives 90, not 180,
 * and the current bitmap is ignored.
 */
package com.galnezo.defotoeditor.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.galnezo.defotoeditor.processing.ImageOperation;

/**
 * Turns the committed bitmap clockwise by an absolute angle.
 */
public class RotateOperation implements ImageOperation {
    private int angle;

    public void setAngle(int angle) {
        this.angle = angle;
    }

    @Override
    public Bitmap apply(Bitmap committed, Bitmap current) {
        Matrix matrix = new Matrix();
        // Example: with 90, a 4x2 bitmap becomes 2x4.
        matrix.postRotate(angle);
        // The true argument turns on bilinear filtering for angles that are not quarter turns.
        return Bitmap.createBitmap(committed, 0, 0, committed.getWidth(), committed.getHeight(),
                matrix, true);
    }
}
