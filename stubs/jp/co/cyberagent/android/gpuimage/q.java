// Stand-in for the GPU image library's crosshatch filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Crosshatch filter with the library's default settings.
 */
public class q extends GPUImageFilter {
}
