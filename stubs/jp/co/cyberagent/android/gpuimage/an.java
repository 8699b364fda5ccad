// Stand-in for the GPU image library's Kuwahara filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Kuwahara filter with the library's default settings.
 */
public class an extends GPUImageFilter {
}
