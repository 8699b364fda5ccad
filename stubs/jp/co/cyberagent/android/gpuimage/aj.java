// Stand-in for the GPU image library's grayscale filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Grayscale filter with the library's default settings.
 */
public class aj extends GPUImageFilter {
}
