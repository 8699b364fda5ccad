// Stand-in for the GPU image library's pixelation filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Pixelation filter with the library's default settings.
 */
public class au extends GPUImageFilter {
}
