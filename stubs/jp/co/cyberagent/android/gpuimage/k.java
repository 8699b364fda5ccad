// Stand-in for the GPU image library's bulge distortion filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Bulge distortion filter with the library's default settings.
 */
public class k extends GPUImageFilter {
}
