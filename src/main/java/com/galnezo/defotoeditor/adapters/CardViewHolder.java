/*
 * Caches the four child views of one card row, looking them up once when the row is inflated so
 * that each later bind in CardAdapter can set them without searching the layout again.
 */
package com.galnezo.defotoeditor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnezo.defotoeditor.R;

public class CardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Protected, so CardAdapter in the same package reads these fields directly when binding.
     */
    protected ImageView thumbnail;
    protected TextView nameText;
    protected TextView dateText;
    protected ImageButton shareButton;

    public CardViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.recent_image);
        this.nameText = (TextView) view.findViewById(R.id.file_name);
        this.dateText = (TextView) view.findViewById(R.id.file_created_on);
        this.shareButton = (ImageButton) view.findViewById(R.id.share_recent_image);
    }
}
