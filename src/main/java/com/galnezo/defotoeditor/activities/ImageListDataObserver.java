package com.galnezo.defotoeditor.activities;

import android.support.v7.widget.RecyclerView;

/**
 * After the base onChanged(), refreshes the fragment's empty message.
 */
class ImageListDataObserver extends RecyclerView.AdapterDataObserver {
    final ImageListFragment fragment;

    ImageListDataObserver(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        fragment.updateEmptyView();
    }
}
