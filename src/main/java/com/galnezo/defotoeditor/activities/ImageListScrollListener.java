package com.galnezo.defotoeditor.activities;

import android.support.v7.widget.bw;

/**
 * After the base a(), refreshes the fragment's empty message.
 */
class ImageListScrollListener extends bw {
    final ImageListFragment fragment;

    ImageListScrollListener(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        super.a();
        fragment.updateEmptyView();
    }
}
