// Stand-in for the GPU image library's colour balance filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Colour balance filter with the library's default settings.
 */
public class m extends GPUImageFilter {
}
