/*
 * Sets up the buttons of the rate-us dialog. The store link uses this app's own package name, so
 * the store opens on this app whatever the build's package is.
 */
package com.galnezo.defotoeditor.activities;

import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Positive opens the app's store page; negative does nothing.
 */
class RateUsCallback extends MaterialDialog.ButtonCallback {
    final MainActivity activity;

    RateUsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog materialDialog) {
        // The market scheme is answered by an installed store app, and ACTION_VIEW lets it show
        // the listing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
