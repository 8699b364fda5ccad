/*
 * Handles swipes on ImageListFragment's cards: each swiped row is removed from the adapter list at
 * once and a confirmation dialog is shown for it. On yes, DeleteConfirmCallback calls
 * deleteImageFromMediaStore; on no it reloads the list from disk, which brings the row back.
 * Swiped and dismissed rows are handled identically, and swiping is allowed at every position.
 */
package com.galnezo.defotoeditor.activities;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.utils.SwipeListener;

class SwipeDeleteCallback implements SwipeListener {
    final ImageListFragment fragment;

    SwipeDeleteCallback(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Finds the MediaStore row whose DATA column equals the Uri's path and deletes it by id. This
     * works only when that path is the file path, as with file Uris; with no match nothing is
     * deleted, and only the first match is removed.
     */
    void deleteImageFromMediaStore(Uri imageUri) {
        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = {imageUri.getPath()};
        
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = fragment.getActivity().getContentResolver();
        Cursor cursor = contentResolver.query(queryUri, projection, selection, selectionArgs, null);
        
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));            
            
            contentResolver.delete(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                    null,
                    null
            );
        }

        cursor.close();
    }

    private void confirmDelete(Uri imageUri) {
        new MaterialDialog.Builder(fragment.getActivity())
                .title(R.string.delete)
                .content(R.string.are_you_sure_delete)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .theme(Theme.LIGHT)
                .callback(new DeleteConfirmCallback(this, imageUri))
                .show();
    }

    @Override
    public void onItemsSwiped(RecyclerView recyclerView, int[] reverseSortedPositions) {
        // Positions arrive reverse-sorted, so removing the higher index first keeps the lower ones
        // valid: swiping rows 2 and 5 removes 5, then 2.
        for (int position : reverseSortedPositions) {
            try {
                // The Uri is read and the dialog shown before the row is removed, because removal
                // discards the item. Any exception for a position, such as an index already gone,
                // skips just that position.
                confirmDelete(fragment.imageAdapter.getPhotos()
                        .get(position).getUri());

                fragment.imageAdapter.getPhotos().remove(position);
                fragment.imageAdapter.notifyItemRemoved(position);
            } catch (Exception e) {
            }
        }
        // A full refresh after the per-row notices also fires ImageListDataObserver.onChanged,
        // which updates the empty message.
        fragment.imageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isSwipeEnabled(int position) {
        return true;
    }

    @Override
    public void onItemsDismissed(RecyclerView recyclerView, int[] reverseSortedPositions) {
        for (int position : reverseSortedPositions) {
            try {
                confirmDelete(fragment.imageAdapter.getPhotos()
                        .get(position).getUri());

                fragment.imageAdapter.getPhotos().remove(position);
                fragment.imageAdapter.notifyItemRemoved(position);
            } catch (Exception e) {
            }
        }
        fragment.imageAdapter.notifyDataSetChanged();
    }
}
