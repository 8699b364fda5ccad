// Stand-in for the GPU image library's Laplacian filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Laplacian filter with the library's default settings.
 */
public class ao extends GPUImageFilter {
}
