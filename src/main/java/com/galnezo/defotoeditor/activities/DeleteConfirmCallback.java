package com.galnezo.defotoeditor.activities;

import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * onPositive deletes the MediaStore entry for uri. onNegative reloads the list from disk, which
 * restores the row already removed from view.
 */
class DeleteConfirmCallback extends MaterialDialog.ButtonCallback {
    final SwipeDeleteCallback swipeCallback;
    final Uri uri;

    DeleteConfirmCallback(SwipeDeleteCallback swipeCallback, Uri uri) {
        this.swipeCallback = swipeCallback;
        this.uri = uri;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        swipeCallback.deleteImageFromMediaStore(uri);
    }

    @Override
    public void onNegative(MaterialDialog materialDialog) {
        swipeCallback.fragment.reloadImages();
    }
}
