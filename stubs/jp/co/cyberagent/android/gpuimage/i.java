// Stand-in for the GPU image library's box blur filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Box blur filter with the library's default settings.
 */
public class i extends GPUImageFilter {
}
