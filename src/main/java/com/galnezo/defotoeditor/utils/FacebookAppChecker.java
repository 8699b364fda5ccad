/*
 * init must run before isAppInstalled, which asks the package manager through the stored context.
 */
package com.galnezo.defotoeditor.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the Facebook app is installed.
 */
public class FacebookAppChecker {
    private static Context context;

    public static void init(Context context) {
        // Keeps the application context, so no activity is held by this static field.
        FacebookAppChecker.context = context.getApplicationContext();
    }

    public static boolean isAppInstalled() {
        try {
            // Flags 0 ask for no extra package details. A missing package throws
            // NameNotFoundException, which means false.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
