package com.galnezo.defotoeditor.activities;

import android.content.Intent;
import android.net.Uri;

/**
 * Positive opens the app's store page; negative does nothing.
 */
class RateUsCallback extends com.a.a.h {
    final MainActivity activity;

    RateUsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.c materialDialog) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
