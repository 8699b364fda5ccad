/*
 * Seek bar listener for the adjuster panel that applies each progress value as an equal margin on
 * all four sides of the editing image container through EditorFragment.setMargin.
 */
package com.galnezo.defotoeditor.activities;

import android.util.Log;
import android.widget.SeekBar;

class MarginSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final EditorFragment editor;

  MarginSeekBarListener(EditorFragment editor) {
    this.editor = editor;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress,
                                boolean fromUser) {

    Log.v("marginSeekbar", String.valueOf(progress));
    // Progress runs from 0 to screenWidth / 2, as set in showAdjuster; the margin takes effect
    // only if the container's layout params support margins.
    editor.setMargin(editor.editingImageContainer, progress);

  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
