// Stand-in for the GPU image library's dilation filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Dilation filter with the library's default settings.
 */
public class r extends GPUImageFilter {
}
