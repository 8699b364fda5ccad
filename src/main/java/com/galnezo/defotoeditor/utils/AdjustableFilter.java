package com.galnezo.defotoeditor.utils;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.am;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.bf;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.v;

/**
 * Drives a filter's one strength value from the 0..100 slider. Only contrast, gamma, hue,
 * sharpen, saturation and exposure have such a value; other filters ignore the slider.
 */
public class AdjustableFilter {
    private final GPUImageFilter filter;

    public AdjustableFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public boolean canAdjust() {
        return filter instanceof p || filter instanceof af || filter instanceof am
                || filter instanceof bf || filter instanceof bd || filter instanceof v;
    }

    /**
     * Maps progress 0..100 onto the filter's range and sets it. Does nothing for other filters.
     */
    public void adjust(int progress) {
        if (filter instanceof p) {
            ((p) filter).a(range(progress, 0.0f, 4.0f));
        } else if (filter instanceof af) {
            ((af) filter).a(range(progress, 0.0f, 3.0f));
        } else if (filter instanceof am) {
            ((am) filter).a(range(progress, 0.0f, 360.0f));
        } else if (filter instanceof bf) {
            ((bf) filter).a(range(progress, -4.0f, 4.0f));
        } else if (filter instanceof bd) {
            ((bd) filter).a(range(progress, 0.0f, 2.0f));
        } else if (filter instanceof v) {
            ((v) filter).a(range(progress, -10.0f, 10.0f));
        }
    }

    private static float range(int progress, float start, float end) {
        return start + (end - start) * progress / 100.0f;
    }
}
