/*
 * Rotate-right button handler that adds 90 to the fragment's running angle, e.g. 270 becomes 0
 * after rotateImage's modulo 360.
 */
package com.galnezo.defotoeditor.activities;

import android.view.View;

class RotateRightListener implements View.OnClickListener {
      final EditorFragment editor;

      RotateRightListener(EditorFragment editor) {
        this.editor = editor;
      }

      @Override
      public void onClick(View v) {
          editor.rotateImage(90);
      }
    }
