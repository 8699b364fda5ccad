/*
 * Builds an explicit intent for ShareActivity from a saved file path.
 */
package com.galnezo.defotoeditor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galnezo.defotoeditor.activities.ShareActivity;

import java.io.File;

/**
 * Opens the share screen on a saved file.
 */
public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(String path) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("IMAGE_URI_FOR_SHARING", Uri.fromFile(new File(path)).toString());
        activity.startActivity(intent);
    }
}
