// Stand-in for the GPU image library's swirl filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Swirl filter with the library's default settings.
 */
public class bj extends GPUImageFilter {
}
