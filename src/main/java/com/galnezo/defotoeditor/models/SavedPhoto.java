package com.galnezo.defotoeditor.models;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One file of the save folder as the main screen lists it.
 */
public class SavedPhoto {
    private Uri uri;
    private String name;
    private Date date;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * The date formatted with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd hh:mm:ss".
     */
    public String getCreatedOn(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
