// Stand-in for the GPU image library's 3x3 convolution filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * 3x3 convolution filter.
 */
public class g extends GPUImageFilter {
    private float[] kernel;

    /** Sets the nine weights, row by row. */
    public void a(float[] kernel) {
        this.kernel = kernel;
    }
}
