// Stand-in for the GPU image library's invert filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Invert filter with the library's default settings.
 */
public class n extends GPUImageFilter {
}
