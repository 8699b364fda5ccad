/*
 * Cancel button handler for crop mode; EditorFragment.cancelCrop restores the image views and acts
 * only in mode 1.
 */
package com.galnezo.defotoeditor.activities;

import android.view.View;

class CropCancelListener implements View.OnClickListener {
      final EditorFragment editor;

      CropCancelListener(EditorFragment editor) {
        this.editor = editor;
      }

      @Override
      public void onClick(View v) {
        editor.cancelCrop();

      }

    }
