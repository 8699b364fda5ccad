// Stand-in for the dialog library's theme: LIGHT or DARK, each a framework alert-dialog theme.
package com.a.a;

public enum u {
    LIGHT(android.R.style.Theme_DeviceDefault_Light_Dialog_Alert),
    DARK(android.R.style.Theme_DeviceDefault_Dialog_Alert);

    final int style;

    u(int style) {
        this.style = style;
    }
}
