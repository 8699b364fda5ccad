/*
 * Holds a filter row's thumbnail view so that getView can reuse it from the row's tag.
 */
package com.galnezo.defotoeditor.adapters;

import android.widget.ImageView;

class FilterViewHolder {
    final FilterAdapter adapter;

    public ImageView thumbnail;

    FilterViewHolder(FilterAdapter adapter) {
        this.adapter = adapter;
    }
}
