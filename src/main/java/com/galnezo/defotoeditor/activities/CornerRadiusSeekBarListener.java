/*
 * Seek bar listener for the adjuster panel that passes each progress value to the fragment's
 * CornerFrameView as its radius; touch start and stop are ignored.
 */
package com.galnezo.defotoeditor.activities;

import android.util.Log;
import android.widget.SeekBar;

class CornerRadiusSeekBarListener implements
        SeekBar.OnSeekBarChangeListener {
  final EditorFragment editorFragment;

  CornerRadiusSeekBarListener(EditorFragment editorFragment) {
    this.editorFragment = editorFragment;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress,
                                boolean fromUser) {

    Log.v("cornerRadiusSeekbar", String.valueOf(progress));
    // Progress is used unchanged as the radius, so 0 gives the same radius that openImage starts
    // with.
    editorFragment.cornerFrameView.setRadius(progress);


  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
