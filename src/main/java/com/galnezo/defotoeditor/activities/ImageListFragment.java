/*
 * Lists the images in ImageSaver's save directory as cards, newest first, and opens ShareActivity
 * for a picked card. loadImageItems builds the list from the files' names and modification times,
 * and reloadImages swaps it into the adapter's own list on every resume. A registered observer
 * keeps the empty message in step with the adapter. A swipe helper hands swiped rows to
 * SwipeDeleteCallback, which uses imageAdapter and reloadImages directly.
 */
package com.galnezo.defotoeditor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.adapters.CardAdapter;
import com.galnezo.defotoeditor.adapters.UriCallback;
import com.galnezo.defotoeditor.models.SavedPhoto;
import com.galnezo.defotoeditor.utils.ImageSaver;
import com.galnezo.defotoeditor.utils.SwipeTouchHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ImageListFragment extends Fragment implements UriCallback {
    TextView emptyMessage;
    RecyclerView recyclerView;
    CardAdapter imageAdapter;

    /**
     * Refills the adapter's list in place instead of replacing the adapter, so the registered
     * observer receives notifyDataSetChanged and updates the empty message.
     */
    final void reloadImages() {
        imageAdapter.getPhotos()
                .clear();
        imageAdapter.getPhotos()
                .addAll(loadImageItems());

        imageAdapter.notifyDataSetChanged();
    }

    final void updateEmptyView() {
        if (imageAdapter.getItemCount() == 0) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
        }
    }

    public SavedPhoto createImageItem(Uri uri, String name, Date date) {
        SavedPhoto imageItem = new SavedPhoto();
        
        imageItem.setDate(date);
        imageItem.setUri(uri);
        imageItem.setName(name);
        
        return imageItem;
    }

    /**
     * A missing or non-directory save folder yields an empty list. Each entry becomes an item with
     * a file Uri, its name and its last-modified time; subfolders are not filtered out.
     */
    public List<SavedPhoto> loadImageItems() {
        List<SavedPhoto> imageItems = new ArrayList<SavedPhoto>();
        File folder = new File(ImageSaver.getSaveDirectory());

        if (folder.isDirectory()) {
            for (int i = 0; i < folder.listFiles().length; i++) {
                imageItems.add(createImageItem(
                        Uri.fromFile(folder.listFiles()[i]),
                        folder.listFiles()[i].getName(),
                        new Date(folder.listFiles()[i].lastModified())
                ));
            }
        }

        // Reversed date order puts the newest first: files modified at times 3, 1 and 2 come out
        // as 3, 2, 1.
        Collections.sort(imageItems, Collections.reverseOrder(new ImageItemComparator(this)));

        return imageItems;
    }

    @Override
    public void onUriPicked(Uri uri) {
        Intent intent = new Intent(getActivity(), ShareActivity.class);
        // ShareActivity reads this extra as a string and parses it back into a Uri.
        intent.putExtra("IMAGE_URI_FOR_SHARING", uri.toString());

        startActivity(intent);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_main, container, false);

        emptyMessage = (TextView) rootView.findViewById(R.id.empty_recycle_view_message);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.cardList);
        // Tells the RecyclerView that adapter changes do not alter its own size, so item changes
        // need no relayout of the view itself.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        imageAdapter = new CardAdapter(loadImageItems(), this);
        // This observer's onChanged() calls updateEmptyView, which keeps the empty message in step
        // with the list.
        imageAdapter.registerAdapterDataObserver(new ImageListDataObserver(this));

        recyclerView.setAdapter(imageAdapter);
        // Needed once here because the observer fires only on later changes, and the list may
        // already be empty.
        updateEmptyView();

        SwipeTouchHelper swipeTouchHelper = new SwipeTouchHelper(
                recyclerView,
                new SwipeDeleteCallback(this)
        );
        recyclerView.addOnItemTouchListener(swipeTouchHelper);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreateView, so files saved by the editor
        // or deleted elsewhere show up on return.
        reloadImages();
    }

}
