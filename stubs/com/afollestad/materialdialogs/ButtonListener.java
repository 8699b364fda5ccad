// Stand-in for the dialog library: the builder's button click. Calls the positive or negative
// callback, then dismisses the dialog.
package com.afollestad.materialdialogs;

import android.content.DialogInterface;

class ButtonListener implements DialogInterface.OnClickListener {
    final MaterialDialog dialog;
    final MaterialDialog.ButtonCallback callback;
    final boolean positive;

    ButtonListener(MaterialDialog dialog, MaterialDialog.ButtonCallback callback, boolean positive) {
        this.dialog = dialog;
        this.callback = callback;
        this.positive = positive;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        if (callback != null) {
            if (positive) {
                callback.onPositive(dialog);
            } else {
                callback.onNegative(dialog);
            }
        }
        dialog.dismiss();
    }
}
