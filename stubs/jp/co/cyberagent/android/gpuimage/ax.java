// Stand-in for the GPU image library's RGB filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Scales the red, green and blue channels. (1, 1, 1) leaves the image unchanged.
 */
public class ax extends GPUImageFilter {
    private float red;
    private float green;
    private float blue;

    public ax(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
