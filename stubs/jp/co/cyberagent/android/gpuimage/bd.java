// Stand-in for the GPU image library's saturation filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Saturation filter. 1 leaves the image unchanged, 0 is grey.
 */
public class bd extends GPUImageFilter {
    private float saturation;

    public bd(float saturation) {
        this.saturation = saturation;
    }

    /** Sets the saturation. */
    public void a(float saturation) {
        this.saturation = saturation;
    }
}
