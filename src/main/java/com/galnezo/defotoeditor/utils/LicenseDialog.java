package com.galnezo.defotoeditor.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.galnezo.defotoeditor.R;

/**
 * Shows the licences of the libraries the app uses.
 */
public class LicenseDialog {

    /**
     * Returns the dialog without showing it; the caller calls show().
     */
    public static AlertDialog create(Context context) {
        // A null listener on OK still closes the dialog when the button is pressed.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.licenses)
                .setMessage(R.string.license_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
