/*
 * Runs the filter editor screen. The filter strip reports a choice through onFilterApplied, which
 * highlights the item, puts the filter on the GPUImageView over the session bitmap, and shows the
 * strength slider when the filter can be adjusted. Slider moves adjust the filter and re-render.
 * Apply bakes the filtered bitmap back into ImageEditorSession, commits it and marks RESULT_OK on
 * the activity, while cancel finishes, asking first if a change is pending. The activity's
 * editStatus is the shared pending flag: selection and slider release set it to 1, reset and apply
 * set it to 0.
 */
package com.galnezo.defotoeditor.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.adapters.FilterAdapter;
import com.galnezo.defotoeditor.adapters.FilterSelectionListener;
import com.galnezo.defotoeditor.processing.ImageEditorSession;
import com.galnezo.defotoeditor.cutomviews.CenterLockHorizontalScrollview;
import com.galnezo.defotoeditor.utils.AdjustableFilter;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class GPUImageEditorFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, FilterSelectionListener {
    GPUImageView gpuImageView;
    ImageEditorSession imageSession;
    CenterLockHorizontalScrollview filtersScrollView;
    FilterAdapter filtersAdapter;

    private SeekBar effectSeekBar;
    private ImageButton applyButton;
    private ImageButton cancelButton;
    private GPUImageFilter currentFilter;
    private AdjustableFilter adjustableFilter;
    private GPUImageEditorActivity editorActivity;

    /**
     * Shows the unfiltered session bitmap scaled to fit, hides the slider and clears the pending
     * flag; currentFilter is left unchanged.
     */
    private void resetToOriginal() {
        editorActivity.editStatus = 0;
        effectSeekBar.setVisibility(View.GONE);
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        gpuImageView.setImage(imageSession.getBitmap());
    }

    /**
     * imageSession and editorActivity must be set before resetToOriginal, which uses both.
     */
    private void initViews(View view) {
        imageSession = ImageEditorSession.getInstance();
        editorActivity = (GPUImageEditorActivity) getActivity();

        applyButton = (ImageButton) view.findViewById(R.id.apply_filter_button);
        cancelButton = (ImageButton) view.findViewById(R.id.cancel_filter_button);
        effectSeekBar = (SeekBar) view.findViewById(R.id.effect_seekBar);
        gpuImageView = (GPUImageView) view.findViewById(R.id.gpuimage);
        filtersScrollView = (CenterLockHorizontalScrollview) view.findViewById(R.id.filters_scrollview);

        filtersAdapter = new FilterAdapter(getActivity(), R.layout.filters_list_item, this);
        filtersScrollView.setAdapter(getActivity(), filtersAdapter);

        applyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        effectSeekBar.setOnSeekBarChangeListener(this);

        resetToOriginal();
    }

    private void selectFilter(GPUImageFilter filter) {
        applyButton.setEnabled(true);
        editorActivity.editStatus = 1;

        gpuImageView.setImage(imageSession.getBitmap());

        // The bitmap is reloaded on every selection, but the filter and slider are replaced only
        // when no filter is set yet or the new one is of a different class. Picking another
        // instance of the same class keeps the old filter and its adjusted strength, and a null
        // filter is taken only as the very first choice.
        if (currentFilter == null ||
                (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            gpuImageView.setFilter(currentFilter);

            // AdjustableFilter wraps the new filter so the slider can drive it; the slider stays
            // hidden when the wrapper reports it cannot adjust.
            adjustableFilter = new AdjustableFilter(currentFilter);
            effectSeekBar.setVisibility(
                    adjustableFilter.canAdjust() ? View.VISIBLE : View.GONE
            );
        }
    }

    /**
     * With a pending change (editStatus 1), asks before leaving, and EditorCancelCallback finishes
     * on OK; otherwise finishes at once, setting no result here.
     */
    private void confirmCancel() {
        if (editorActivity.editStatus == 1) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.gpu_image_editor_cancel_title)
                    .content(R.string.gpu_image_editor_cancel_content)
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .theme(Theme.DARK)
                    .callback(new EditorCancelCallback(this))
                    .show();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onFilterApplied(GPUImageFilter filter, int position) {
        // Highlights the tapped strip item in cyan before selecting the filter, then forces a
        // redraw so the new filter shows immediately.
        filtersScrollView.highlightItem(position, Color.CYAN);
        selectFilter(filter);
        gpuImageView.requestRender();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_filter_button:
                confirmCancel();
                break;
            case R.id.apply_filter_button:
                // The result stays RESULT_OK even if the user later leaves through cancel without
                // applying again.
                getActivity().setResult(Activity.RESULT_OK);
                // Replaces the session bitmap with the rendered result, so the next selection
                // starts from this image rather than the original, then commits the session.
                imageSession.setBitmap(gpuImageView.getGPUImage().getBitmapWithFilterApplied());
                imageSession.commit();
                applyButton.setEnabled(false);
                editorActivity.editStatus = 0;
                Toast.makeText(getActivity(), R.string.filter_applied, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gpuimage_editor, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // adjustableFilter is null until the first filter selection, so slider moves before that
        // only re-render.
        if (adjustableFilter != null) {
            adjustableFilter.adjust(progress);
        }
        gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing the slider leaves an unapplied change: apply is enabled again, even after a
        // previous apply disabled it, and leaving asks first.
        applyButton.setEnabled(true);
        editorActivity.editStatus = 1;
    }
}
