/*
 * Callback that receives each newly built filter and the thumbnail position that produced it.
 */
package com.galnezo.defotoeditor.adapters;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public interface FilterSelectionListener {
    void onFilterApplied(GPUImageFilter filter, int position);
}
