/*
 * Forwards every click on the view it is attached to to MainActivity.openCamera, which starts a
 * camera capture.
 */
package com.galnezo.defotoeditor.activities;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final MainActivity activity;

    CameraClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openCamera();
    }
}
