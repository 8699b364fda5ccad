/*
 * When the thumbnail is tapped, passes the Uri of the photo captured at bind time to the card
 * adapter's UriCallback.
 */
package com.galnezo.defotoeditor.adapters;

import android.view.View;

import com.galnezo.defotoeditor.models.SavedPhoto;

class ImageClickListener implements View.OnClickListener {
    final CardAdapter owner;
    final SavedPhoto photo;

    ImageClickListener(CardAdapter owner, SavedPhoto photo) {
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onUriPicked(photo.getUri());
    }
}
