// Stand-in for the GPU image library's filter group. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

/**
 * Runs its filters one after another, in list order.
 */
public class ae extends GPUImageFilter {
    private List<GPUImageFilter> filters;

    public ae(List<GPUImageFilter> filters) {
        this.filters = filters;
    }
}
