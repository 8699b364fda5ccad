// Stand-in for the GPU image library's Gaussian blur filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Gaussian blur filter with the library's default settings.
 */
public class ag extends GPUImageFilter {
}
