// Stand-in for the dialog library's builder: builds a framework AlertDialog (c) with title,
// title colour, message or custom layout, theme and positive/negative buttons.
package com.a.a;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.ScrollView;

public class g {
    private final Context context;
    private int titleRes;
    private int titleColorRes;
    private int layoutRes;
    private boolean wrapInScrollView;
    private u theme = u.LIGHT;
    private int contentRes;
    private int positiveRes;
    private int negativeRes;
    private h callback;

    public g(Context context) {
        this.context = context;
    }

    /** Title. */
    public g a(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /** Title colour. */
    public g b(int colorRes) {
        this.titleColorRes = colorRes;
        return this;
    }

    /** Custom view from a layout, in a ScrollView when wrapInScrollView. */
    public g a(int layoutRes, boolean wrapInScrollView) {
        this.layoutRes = layoutRes;
        this.wrapInScrollView = wrapInScrollView;
        return this;
    }

    /** Theme. */
    public g a(u theme) {
        this.theme = theme;
        return this;
    }

    /** Message. */
    public g e(int contentRes) {
        this.contentRes = contentRes;
        return this;
    }

    /** Positive button text. */
    public g f(int positiveRes) {
        this.positiveRes = positiveRes;
        return this;
    }

    /** Negative button text. */
    public g g(int negativeRes) {
        this.negativeRes = negativeRes;
        return this;
    }

    /** Button callback. */
    public g a(h callback) {
        this.callback = callback;
        return this;
    }

    /** Builds the dialog. */
    public c a() {
        final c dialog = new c(context, theme.style);
        if (titleRes != 0) {
            CharSequence title = context.getText(titleRes);
            if (titleColorRes != 0) {
                SpannableString coloured = new SpannableString(title);
                coloured.setSpan(new ForegroundColorSpan(context.getColor(titleColorRes)),
                        0, coloured.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                title = coloured;
            }
            dialog.setTitle(title);
        }
        if (contentRes != 0) {
            dialog.setMessage(context.getText(contentRes));
        }
        if (layoutRes != 0) {
            LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
            if (wrapInScrollView) {
                ScrollView scrollView = new ScrollView(dialog.getContext());
                dialog.customView = inflater.inflate(layoutRes, scrollView, false);
                scrollView.addView(dialog.customView);
                dialog.setView(scrollView);
            } else {
                dialog.customView = inflater.inflate(layoutRes, null);
                dialog.setView(dialog.customView);
            }
        }
        if (positiveRes != 0) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(positiveRes),
                    new ButtonListener(dialog, callback, true));
        }
        if (negativeRes != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(negativeRes),
                    new ButtonListener(dialog, callback, false));
        }
        return dialog;
    }

    /** Builds and shows the dialog. */
    public c b() {
        c dialog = a();
        dialog.show();
        return dialog;
    }
}
