// Stand-in for the GPU image library's toon filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Toon filter with the library's default settings.
 */
public class bn extends GPUImageFilter {
}
