package com.galnezo.defotoeditor.activities;

import android.net.Uri;

/**
 * a deletes the MediaStore entry for uri. b reloads the list from disk, which restores the row
 * already removed from view.
 */
class DeleteConfirmCallback extends com.a.a.h {
    final SwipeDeleteCallback swipeCallback;
    final Uri uri;

    DeleteConfirmCallback(SwipeDeleteCallback swipeCallback, Uri uri) {
        this.swipeCallback = swipeCallback;
        this.uri = uri;
    }

    @Override
    public void a(com.a.a.c materialDialog) {
        swipeCallback.deleteImageFromMediaStore(uri);
    }

    @Override
    public void b(com.a.a.c materialDialog) {
        swipeCallback.fragment.reloadImages();
    }
}
