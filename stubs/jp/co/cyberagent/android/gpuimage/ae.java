// Stand-in for the GPU image library's filter group. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

import java.util.List;

/**
 * Runs its filters one after another, in list order.
 */
public class ae extends x {
    private List<x> filters;

    public ae(List<x> filters) {
        this.filters = filters;
    }
}
