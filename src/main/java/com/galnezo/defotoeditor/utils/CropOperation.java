package com.galnezo.defotoeditor.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.galnezo.defotoeditor.processing.ImageOperation;

/**
 * Cuts a region, in bitmap pixels, out of the current bitmap.
 */
public class CropOperation implements ImageOperation {
    private final Rect region;

    public CropOperation(Rect region) {
        this.region = region;
    }

    @Override
    public Bitmap apply(Bitmap committed, Bitmap current) {
        return Bitmap.createBitmap(current, region.left, region.top, region.width(),
                region.height());
    }
}
