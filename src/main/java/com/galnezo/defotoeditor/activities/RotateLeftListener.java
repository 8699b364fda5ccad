/*
 * Rotate-left button handler that adds 270 to the fragment's running angle; unlike -90, this keeps
 * rotateImage's modulo result non-negative.
 */
package com.galnezo.defotoeditor.activities;

import android.view.View;

class RotateLeftListener implements View.OnClickListener {
      final EditorFragment editor;

      RotateLeftListener(EditorFragment editor) {
        this.editor = editor;
      }

      @Override
      public void onClick(View v) {
        editor.rotateImage(270);
      }
    }
