/*
 * Binds a list of saved photos into RecyclerView cards. createCard inflates a row and wraps it in
 * a CardViewHolder. bindCard fills that holder from the photo at its position. Taps on the
 * thumbnail or the share button hand the photo's Uri to the UriCallback given to the constructor.
 */
package com.galnezo.defotoeditor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.activities.ImageListFragment;
import com.galnezo.defotoeditor.models.SavedPhoto;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardViewHolder> {

    /**
     * Receives the tapped photo's Uri. It is set from the fragment passed to the constructor, so
     * that fragment must implement UriCallback.
     */
    UriCallback listener;

    com.c.a.a.c.e publishCallback = new PublishCallback(this);

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createCard(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(CardViewHolder viewHolder, int position) {
        bindCard(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Stored as the same reference the constructor received and returned as-is by getPhotos, so
     * getItemCount reflects any change made to this list elsewhere.
     */
    private List<SavedPhoto> photos;

    public CardAdapter(List<SavedPhoto> photos, ImageListFragment listener) {
        this.photos = photos;
        this.listener = listener;
    }

    public void bindCard(CardViewHolder holder, int position) {
        SavedPhoto photo = photos.get(position);
        ImageLoader.getInstance().displayImage(String.valueOf(photo.getUri()), holder.thumbnail);
        holder.nameText.setText(photo.getName());
        holder.dateText.setText(photo.getCreatedOn("yyyy-MM-dd HH:mm:ss"));
        // Fresh listeners are attached on every bind because a recycled holder would otherwise
        // keep the listeners for the photo it showed before.
        holder.shareButton.setOnClickListener(new ShareClickListener(this, photo));
        holder.thumbnail.setOnClickListener(new ImageClickListener(this, photo));
    }

    public CardViewHolder createCard(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_list_item_row, viewGroup, false);
        return new CardViewHolder(v);
    }

    public List<SavedPhoto> getPhotos() {
        return photos;
    }
}
