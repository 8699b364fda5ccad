// Stand-in for the GPU image library's edge detection filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Edge detection filter with the library's default settings.
 */
public class s extends GPUImageFilter {
}
