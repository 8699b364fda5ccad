/*
 * Apply button handler for crop mode: it logs the fragment's current mode and calls
 * EditorFragment.confirmCrop, which does nothing outside mode 1.
 */
package com.galnezo.defotoeditor.activities;

import android.util.Log;
import android.view.View;

class CropApplyListener implements View.OnClickListener {
      final EditorFragment editor;

      CropApplyListener(EditorFragment editor) {
        this.editor = editor;
      }

      @Override
      public void onClick(View v) {
        Log.v("CURRENT OPERATION", String.valueOf(editor.mode));
        editor.confirmCrop();


      }

    }
