// Stand-in for the GPU image library's sepia filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Sepia filter with the library's default settings.
 */
public class be extends GPUImageFilter {
}
