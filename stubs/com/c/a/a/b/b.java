// Stand-in for the Facebook client's photo builder; a() builds the photo (a_2).
package com.c.a.a.b;

import android.graphics.Bitmap;

public class b {
    private Bitmap bitmap;

    /** The photo's bitmap. */
    public b a(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /** Builds the photo. */
    public a_2 a() {
        return new a_2(bitmap);
    }
}
