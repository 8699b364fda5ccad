package com.galnezo.defotoeditor.cutomviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of an adapter's views. Highlighting an item scrolls it to the middle.
 */
public class CenterLockHorizontalScrollview extends HorizontalScrollView {
    private final LinearLayout row;

    public CenterLockHorizontalScrollview(Context context) {
        this(context, null);
    }

    public CenterLockHorizontalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    /**
     * Replaces the row's items with one view from the adapter for every position.
     */
    public void setAdapter(Context context, BaseAdapter adapter) {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
    }

    /**
     * Gives the item at position the colour as background, clears the others, and scrolls so the
     * item's centre is in the middle of the view.
     */
    public void highlightItem(int position, int colour) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            if (i == position) {
                item.setBackgroundColor(colour);
            } else {
                item.setBackground(null);
            }
        }
        View item = row.getChildAt(position);
        if (item != null) {
            int x = item.getLeft() + item.getWidth() / 2 - getWidth() / 2;
            scrollTo(Math.max(0, x), 0);
        }
    }
}
