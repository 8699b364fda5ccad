// Stand-in for the Facebook client (sign-in and publishing): a plain local stand-in with no
// network; publishing hands the listener an id made for the photo.
package com.c.a.a;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicLong;

public class e {
    private static final AtomicLong published = new AtomicLong();
    private static Configuration configuration;

    private final Activity activity;

    private e(Activity activity) {
        this.activity = activity;
    }

    /** Sets the configuration. */
    public static void a(Configuration configuration) {
        e.configuration = configuration;
    }

    /** The client for the activity. */
    public static e a(Activity activity) {
        return new e(activity);
    }

    /** Publishes the photo and hands the listener its new id; the flag is not used here. */
    public void a(com.c.a.a.b.a_2 photo, boolean flag, com.c.a.a.c.e listener) {
        Bitmap bitmap = photo.getBitmap();
        String id = bitmap.getWidth() + "x" + bitmap.getHeight() + "_" + published.incrementAndGet();
        if (listener != null) {
            listener.a(id);
        }
    }
}
