// Stand-in for the GPU image library's gamma filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Gamma filter. 1 leaves the image unchanged.
 */
public class af extends GPUImageFilter {
    private float gamma;

    public af(float gamma) {
        this.gamma = gamma;
    }

    /** Sets the gamma. */
    public void a(float gamma) {
        this.gamma = gamma;
    }
}
