package com.galnezo.defotoeditor.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Saves edited images as PNG files in the app's folder under the public Pictures directory.
 */
public class ImageSaver {

    public static String getSaveDirectory() {
        return new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "DeFotoEditor").getPath();
    }

    /**
     * Writes the bitmap to a new, uniquely named file, registers it in the media store and
     * returns the file's path.
     */
    public static String save(Bitmap bitmap, Context context) {
        File folder = new File(getSaveDirectory());
        folder.mkdirs();
        try {
            File file = File.createTempFile("DeFoto_", ".png", folder);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return file.getPath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
