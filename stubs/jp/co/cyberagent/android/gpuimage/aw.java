// Stand-in for the GPU image library's RGB dilation filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * RGB dilation filter with the library's default settings.
 */
public class aw extends GPUImageFilter {
}
