// Stand-in for the GPU image library's filter base class. No GL here: filters do no filtering.
package jp.co.cyberagent.android.gpuimage;

/**
 * Base of every filter; a GPUImageView keeps one as its current filter.
 */
public class GPUImageFilter {
}
