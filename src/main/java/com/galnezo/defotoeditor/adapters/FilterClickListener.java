/*
 * Turns a tap on a filter thumbnail into a newly built filter for the stored type, passes it with
 * its position to the adapter's listener, then logs the type at verbose level.
 */
package com.galnezo.defotoeditor.adapters;

import android.util.Log;
import android.view.View;

class FilterClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final FilterType filterType;
    final int position;

    FilterClickListener(FilterAdapter adapter, FilterType filterType, int position) {
        this.adapter = adapter;
        this.filterType = filterType;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onFilterApplied(
                FilterAdapter.createFilter(adapter.context, filterType), position);

        Log.v("filter name", String.valueOf(filterType));
    }
}
