// Stand-in for the GPU image library's CGA colour space filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * CGA colour space filter with the library's default settings.
 */
public class l extends GPUImageFilter {
}
