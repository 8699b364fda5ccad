// Stand-in for the GPU image library's monochrome filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Tints the image's luminance with one colour (red, green, blue, alpha), by intensity.
 */
public class ar extends GPUImageFilter {
    private float intensity;
    private float[] color;

    public ar(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }
}
