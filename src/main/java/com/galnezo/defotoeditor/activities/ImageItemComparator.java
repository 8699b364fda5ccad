/*
 * Orders SavedPhoto items by date, oldest first; ImageListFragment wraps it in
 * Collections.reverseOrder to list newest first. The untyped compare casts both arguments, so
 * anything that is not a SavedPhoto throws ClassCastException.
 */
package com.galnezo.defotoeditor.activities;

import com.galnezo.defotoeditor.models.SavedPhoto;

import java.util.Comparator;

class ImageItemComparator implements Comparator {
    final ImageListFragment fragment;

    ImageItemComparator(ImageListFragment fragment) {
        this.fragment = fragment;
    }

    public int compareItems(SavedPhoto item1, SavedPhoto item2) {
        return item1.getDate().compareTo(item2.getDate());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((SavedPhoto) o1, (SavedPhoto) o2);
    }

}
