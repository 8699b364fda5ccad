// Stand-in for the GPU image library's Sobel edge detection filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Sobel edge detection filter with the library's default settings.
 */
public class bh extends GPUImageFilter {
}
