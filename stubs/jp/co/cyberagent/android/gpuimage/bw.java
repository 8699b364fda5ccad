// Stand-in for the GPU image library's white balance filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * White balance by colour temperature (kelvin) and tint.
 */
public class bw extends GPUImageFilter {
    private float temperature;
    private float tint;

    public bw(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }
}
