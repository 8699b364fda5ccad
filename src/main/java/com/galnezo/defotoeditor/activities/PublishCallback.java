package com.galnezo.defotoeditor.activities;

import android.util.Log;

class PublishCallback extends com.c.a.a.c.e {
  final EditorFragment editor;

  PublishCallback(EditorFragment editor) {
    this.editor = editor;
  }

  // Called with the id of the published photo
  @Override
  public void a(String response) {
    // On success only the returned id is logged; nothing is shown to the user.
    Log.i("FB Photo Publish", "Published successfully. id = " + response);

  }
}
