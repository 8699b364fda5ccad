package com.galnezo.defotoeditor.utils;

import android.support.v7.widget.RecyclerView;

/**
 * Told by SwipeTouchHelper which list positions were swiped away.
 */
public interface SwipeListener {
    boolean isSwipeEnabled(int position);

    /**
     * A swipe to the left.
     */
    void onItemsSwiped(RecyclerView recyclerView, int[] reverseSortedPositions);

    /**
     * A swipe to the right.
     */
    void onItemsDismissed(RecyclerView recyclerView, int[] reverseSortedPositions);
}
