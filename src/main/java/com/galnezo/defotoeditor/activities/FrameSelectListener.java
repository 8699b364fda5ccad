/*
 * Click handler for one thumbnail in the frame picker. It holds the thumbnail's index and the full
 * frame array, and sets the matching drawable as the background of the fragment's frameImageView.
 */
package com.galnezo.defotoeditor.activities;

import android.os.Build;
import android.view.View;

class FrameSelectListener implements View.OnClickListener {
      final EditorFragment editor;
      final int index;
      final int[] frameIds;

      FrameSelectListener(EditorFragment editor, int index, int[] frames) {
        this.editor = editor;
        this.index = index;
        this.frameIds = frames;
      }

      @SuppressWarnings("deprecation")
      @Override
      public void onClick(View v) {
        // The first frame stands for "no frame"
        if (Build.VERSION.SDK_INT > 15) {
          // Index 0 clears the background instead of loading frameIds[0].
          if (index == 0) {
            editor.frameImageView.setBackground(null);
          } else {
            // This is the same resource the thumbnail shows, e.g. index 12 gives
            // R.drawable.frame_1 in showFrames' order.
            editor.frameImageView.setBackgroundResource(frameIds[index]);
          }
        } else {
          // Below API 17 the deprecated setBackgroundDrawable is used, as in showFrames.
          if (index == 0) {
            editor.frameImageView.setBackgroundDrawable(null);
          } else {
            editor.frameImageView.setBackgroundDrawable(editor.getResources().getDrawable(frameIds[index]));
          }
        }

      }

    }
