// Stand-in for the GPU image library's sharpen filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Sharpen filter. 0 leaves the image unchanged, negative values blur.
 */
public class bf extends GPUImageFilter {
    private float sharpness;

    /** Sets the sharpness. */
    public void a(float sharpness) {
        this.sharpness = sharpness;
    }
}
