// Stand-in for the GPU image library's glass sphere filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Glass sphere filter with the library's default settings.
 */
public class ai extends GPUImageFilter {
}
