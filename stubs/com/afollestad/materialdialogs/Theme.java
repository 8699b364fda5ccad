// Stand-in for the dialog library's theme: LIGHT or DARK, each a framework alert-dialog theme.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT(android.R.style.Theme_DeviceDefault_Light_Dialog_Alert),
    DARK(android.R.style.Theme_DeviceDefault_Dialog_Alert);

    final int style;

    Theme(int style) {
        this.style = style;
    }
}
