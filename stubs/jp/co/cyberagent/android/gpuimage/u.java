// Stand-in for the GPU image library's emboss filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Emboss filter with the library's default settings.
 */
public class u extends GPUImageFilter {
}
