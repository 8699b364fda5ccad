// Stand-in for the dialog library's dialog: a framework AlertDialog; a() is the custom view.
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class c extends AlertDialog {
    View customView;

    c(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The custom view inflated from the builder's layout, or null. */
    public View a() {
        return customView;
    }
}
