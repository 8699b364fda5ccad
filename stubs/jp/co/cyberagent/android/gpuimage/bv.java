// Stand-in for the GPU image library's weak pixel inclusion filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Weak pixel inclusion filter with the library's default settings.
 */
public class bv extends GPUImageFilter {
}
