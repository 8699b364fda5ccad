// Stand-in for the GPU image library's non maximum suppression filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Non maximum suppression filter with the library's default settings.
 */
public class as extends GPUImageFilter {
}
