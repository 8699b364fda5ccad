/*
 * Recognises horizontal swipes on list items. A down records where the touch began and which
 * position lies under it. Moves and the up test the distance with isSwipe. On an up that
 * qualifies, the position is reported by direction. Only one position is tracked at a time, and a
 * cancel clears it.
 */
package com.galnezo.defotoeditor.utils;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AdapterView;

/**
 * Watches the list's touches for a horizontal swipe over a card and reports its position to the
 * SwipeListener: a swipe to the left as swiped, one to the right as dismissed.
 */
public class SwipeTouchHelper implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final SwipeListener listener;
    /**
     * The platform's minimum travel for a drag, already scaled for screen density.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * INVALID_POSITION means no item lay under the down point. isSwipe then refuses every swipe
     * until the next down.
     */
    private int position = AdapterView.INVALID_POSITION;

    public SwipeTouchHelper(RecyclerView recyclerView, SwipeListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
    }

    /**
     * Returns true, taking the gesture from the card, once it is a swipe.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                position = recyclerView.pointToPosition((int) downX, (int) downY);
                // Returns false so a plain tap still reaches the card.
                return false;
            case MotionEvent.ACTION_MOVE:
                return isSwipe(event);
            case MotionEvent.ACTION_UP:
                if (isSwipe(event)) {
                    // The listener takes an array, always of one position here.
                    int[] positions = {position};
                    // Cleared before the callback, so a callback that changes the list sees no
                    // stale position.
                    position = AdapterView.INVALID_POSITION;
                    // Direction comes only from the end X against the down X. Equal X cannot reach
                    // here, because isSwipe needs dx above the slop.
                    if (event.getX() < downX) {
                        listener.onItemsSwiped(recyclerView, positions);
                    } else {
                        listener.onItemsDismissed(recyclerView, positions);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                position = AdapterView.INVALID_POSITION;
                return false;
            default:
                return false;
        }
    }

    /**
     * Example with slop 16 and a down at (100, 50). An up at (60, 60) has dx 40, above 16 and
     * above dy 10, so it is swiped left. An up at (110, 90) has dx 10, not above the slop, so it
     * is no swipe.
     */
    private boolean isSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        // Horizontal travel must strictly exceed vertical, so an exact diagonal does not count.
        return position != AdapterView.INVALID_POSITION
                && listener.isSwipeEnabled(position)
                && dx > touchSlop
                && dx > Math.abs(event.getY() - downY);
    }
}
