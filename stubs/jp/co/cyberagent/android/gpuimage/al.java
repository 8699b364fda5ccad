// Stand-in for the GPU image library's highlight and shadow filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Lifts shadows and lowers highlights. (0, 1) leaves the image unchanged.
 */
public class al extends GPUImageFilter {
    private float shadows;
    private float highlights;

    public al(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }
}
