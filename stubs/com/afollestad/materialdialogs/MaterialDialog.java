// Stand-in for the dialog library's dialog: a framework AlertDialog with the custom view the
// builder inflated. Builder sets title, title colour, message or custom layout, theme and
// positive/negative buttons; ButtonCallback hears those buttons.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

/**
 * Unlike the library's MaterialDialog, which is not a framework AlertDialog, this one is an
 * AlertDialog: the builder sets the title, the message, the custom view and the buttons through
 * the AlertDialog setters, so a test sees those framework dialog parts instead of the library's
 * own views.
 */
public class MaterialDialog extends AlertDialog {
    View customView;

    MaterialDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The custom view inflated from the builder's layout, or null. */
    public View getCustomView() {
        return customView;
    }

    /** onPositive on the positive button, onNegative on the negative one. */
    public abstract static class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }
    }

    public static class Builder {
        private final Context context;
        private int titleRes;
        private int titleColorRes;
        private int layoutRes;
        private boolean wrapInScrollView;
        private Theme theme = Theme.LIGHT;
        private int contentRes;
        private int positiveRes;
        private int negativeRes;
        private ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        /** Title. */
        public Builder title(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        /** Title colour. */
        public Builder titleColorRes(int colorRes) {
            this.titleColorRes = colorRes;
            return this;
        }

        /** Custom view from a layout, in a ScrollView when wrapInScrollView. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.layoutRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /** Theme. */
        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        /** Message. */
        public Builder content(int contentRes) {
            this.contentRes = contentRes;
            return this;
        }

        /** Positive button text. */
        public Builder positiveText(int positiveRes) {
            this.positiveRes = positiveRes;
            return this;
        }

        /** Negative button text. */
        public Builder negativeText(int negativeRes) {
            this.negativeRes = negativeRes;
            return this;
        }

        /** Button callback. */
        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Builds the dialog. */
        public MaterialDialog build() {
            final MaterialDialog dialog = new MaterialDialog(context, theme.style);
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
        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
