// Stand-in for the GPU image library's brightness filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Brightness filter with the library's default settings.
 */
public class j extends GPUImageFilter {
}
