// Stand-in for the support library's LinearLayoutManager: only keeps the orientation; the
// framework ListView under RecyclerView lays items out vertically itself.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    /** Sets the orientation. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
