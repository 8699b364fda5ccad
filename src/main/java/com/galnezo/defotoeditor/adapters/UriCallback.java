/*
 * Callback that receives the Uri of the saved photo picked from a card.
 */
package com.galnezo.defotoeditor.adapters;

import android.net.Uri;

public interface UriCallback {
    void onUriPicked(Uri uri);
}
