// Stand-in for the GPU image library's contrast filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Contrast filter. 1 leaves the image unchanged.
 */
public class p extends GPUImageFilter {
    private float contrast;

    public p() {
        this(1.0f);
    }

    public p(float contrast) {
        this.contrast = contrast;
    }

    /** Sets the contrast. */
    public void a(float contrast) {
        this.contrast = contrast;
    }
}
