// Stand-in for the Facebook client's photo: holds the bitmap to publish.
package com.c.a.a.b;

import android.graphics.Bitmap;

public class a_2 {
    private final Bitmap bitmap;

    a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
