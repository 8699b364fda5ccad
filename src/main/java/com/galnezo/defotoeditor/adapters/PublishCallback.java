/*
 * Logs each response string passed to a as the id of a published photo.
 */
package com.galnezo.defotoeditor.adapters;

import android.util.Log;

class PublishCallback extends com.c.a.a.c.e {
    final CardAdapter owner;

    PublishCallback(CardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void a(String response) {
        Log.i("FB Photo Publish", "Published successfully. id = " + response);
    }
}
