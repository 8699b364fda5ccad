// Stand-in for the GPU image library's posterize filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Posterize filter with the library's default settings.
 */
public class av extends GPUImageFilter {
}
