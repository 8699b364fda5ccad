// Stand-in for the GPU image library's lookup table filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Maps colours through a lookup table image.
 */
public class ap extends GPUImageFilter {
    private Bitmap lookup;

    /** Sets the lookup table image. */
    public void a(Bitmap lookup) {
        this.lookup = lookup;
    }
}
