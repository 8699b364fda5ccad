// Stand-in for the GPU image library's hue filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Hue rotation filter, in degrees.
 */
public class am extends GPUImageFilter {
    private float hue;

    public am(float hue) {
        this.hue = hue;
    }

    /** Sets the hue rotation in degrees. */
    public void a(float hue) {
        this.hue = hue;
    }
}
