/*
 * A plain ImageView that the editor can build in code with a starting bitmap and later swap
 * through setImage.
 */
package com.galnezo.defotoeditor.cutomviews.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows the image being edited.
 */
public class EditableImageView extends ImageView {

    public EditableImageView(Context context, Bitmap bitmap) {
        super(context);
        setImageBitmap(bitmap);
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
