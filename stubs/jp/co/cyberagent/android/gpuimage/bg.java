// Stand-in for the GPU image library's sketch filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Sketch filter with the library's default settings.
 */
public class bg extends GPUImageFilter {
}
