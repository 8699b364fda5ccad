// Stand-in for the GPU image library's haze filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Haze filter with the library's default settings.
 */
public class ak extends GPUImageFilter {
}
