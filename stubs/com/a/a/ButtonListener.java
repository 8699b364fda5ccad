// Stand-in for the dialog library: the builder's button click. Calls the positive or negative
// callback, then dismisses the dialog.
package com.a.a;

import android.content.DialogInterface;

class ButtonListener implements DialogInterface.OnClickListener {
    final c dialog;
    final h callback;
    final boolean positive;

    ButtonListener(c dialog, h callback, boolean positive) {
        this.dialog = dialog;
        this.callback = callback;
        this.positive = positive;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        if (callback != null) {
            if (positive) {
                callback.a(dialog);
            } else {
                callback.b(dialog);
            }
        }
        dialog.dismiss();
    }
}
