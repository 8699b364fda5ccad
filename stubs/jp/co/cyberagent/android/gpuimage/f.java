// Stand-in for the GPU image library's scale type. No GL here.
package jp.co.cyberagent.android.gpuimage;

/**
 * How GPUImageView fits the image into the view.
 */
public enum f {
    CENTER_INSIDE
}
