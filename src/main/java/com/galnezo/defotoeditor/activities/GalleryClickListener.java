/*
 * Forwards every click to MainActivity.openGallery, which launches the system image picker for a
 * result.
 */
package com.galnezo.defotoeditor.activities;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final MainActivity activity;

    GalleryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGallery();
    }
}
