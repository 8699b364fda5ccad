// Stand-in for the GPU image library's false colour filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * False colour filter with the library's default settings.
 */
public class w extends GPUImageFilter {
}
