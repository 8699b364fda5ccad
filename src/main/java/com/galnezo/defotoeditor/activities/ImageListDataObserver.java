package com.galnezo.defotoeditor.activities;

import android.support.v7.widget.bw;

/**
 * After the base a(), refreshes the fragment's empty message.
 */
class ImageListDataObserver extends bw {
    final ImageListFragment fragment;

    ImageListDataObserver(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        super.a();
        fragment.updateEmptyView();
    }
}
