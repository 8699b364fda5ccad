// Stand-in for the GPU image library's renderer object. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Holds the image a GPUImageView shows.
 */
public class GPUImage {
    /** The shown image; set by GPUImageView.setImage. */
    Bitmap image;

    /** How GPUImageView fits the image into the view. */
    public enum ScaleType {
        CENTER_INSIDE
    }

    /**
     * Returns a new copy of the shown image (unfiltered here), or null when there is none.
     */
    public Bitmap getBitmapWithFilterApplied() {
        if (image == null) {
            return null;
        }
        Bitmap.Config config = image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888;
        return image.copy(config, true);
    }
}
