/*
 * Keeps the ShareActivity it is built with, and its a override logs the string it receives as a
 * published photo id.
 */
package com.galnezo.defotoeditor.activities;

import android.util.Log;

class SharePublishCallback extends com.c.a.a.c.e {
  final ShareActivity shareActivity;

  SharePublishCallback(ShareActivity shareActivity) {
    this.shareActivity = shareActivity;
  }

  @Override
  public void a(String response) {
    Log.i("FB Photo Publish", "Published successfully. id = " + response);
  }
}
