// Stand-in for the GPU image library's exposure filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Exposure filter. 0 leaves the image unchanged.
 */
public class v extends GPUImageFilter {
    private float exposure;

    public v(float exposure) {
        this.exposure = exposure;
    }

    /** Sets the exposure. */
    public void a(float exposure) {
        this.exposure = exposure;
    }
}
