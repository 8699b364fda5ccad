// Stand-in for the device's MediaStore provider (authority "media"), which belongs to the host:
// an in-memory SQLite table of images (_id, _data, mime_type). Register it with
// Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the device's MediaStore, which keeps its rows across runs, this table lives in an
 * in-memory SQLite database, so it is empty each time the provider is created, and it holds one
 * table for all media.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "images";
    private static final String ID = MediaStore.MediaColumns._ID;
    private static final String DATA = MediaStore.MediaColumns.DATA;
    private static final String MIME_TYPE = MediaStore.MediaColumns.MIME_TYPE;

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (" + ID + " INTEGER PRIMARY KEY, "
                + DATA + " TEXT, " + MIME_TYPE + " TEXT)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only _data and mime_type are stored, and other values passed in are dropped, unlike the
        // device's provider, which stores columns such as the title.
        long rowId = db.insert(TABLE, null, kept(values));
        if (rowId < 0) {
            return null;
        }
        // Each new row's uri is under external images, whatever uri was passed in.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rowId);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // The uri does not pick a table here, unlike the device's provider; only a trailing
        // numeric id narrows the rows.
        return db.query(TABLE, projection, where(uri, selection), args(uri, selectionArgs),
                null, null, sortOrder);
    }

    /** Not used by the app. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The device's provider updates the matching rows and returns their count; here each call
        // throws.
        throw new UnsupportedOperationException();
    }

    /** Deletes the matching rows and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = where(uri, selection);
        String[] args = args(uri, selectionArgs);
        try (Cursor cursor = db.query(TABLE, new String[]{DATA}, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    new File(path).delete();
                }
            }
        }
        return db.delete(TABLE, where, args);
    }

    @Override
    public String getType(Uri uri) {
        if (idOf(uri) == null) {
            return null;
        }
        return column(uri, MIME_TYPE);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = idOf(uri) == null ? null : column(uri, DATA);
        if (path == null) {
            throw new FileNotFoundException("No media file for " + uri);
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /** The column of the row the uri names, or null when there is no such row. */
    private String column(Uri uri, String column) {
        try (Cursor cursor = db.query(TABLE, new String[]{column}, where(uri, null),
                args(uri, null), null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The row id the uri ends in, or null. */
    private static String idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return null;
        }
        return String.valueOf(ContentUris.parseId(uri));
    }

    private static String where(Uri uri, String selection) {
        if (idOf(uri) == null) {
            return selection;
        }
        if (selection == null || selection.isEmpty()) {
            return ID + " = ?";
        }
        return ID + " = ? AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        String id = idOf(uri);
        if (id == null) {
            return selectionArgs;
        }
        List<String> args = new ArrayList<>();
        args.add(id);
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return args.toArray(new String[0]);
    }

    /** Only the columns the table has. */
    private static ContentValues kept(ContentValues values) {
        ContentValues kept = new ContentValues();
        if (values != null) {
            if (values.containsKey(DATA)) {
                kept.put(DATA, values.getAsString(DATA));
            }
            if (values.containsKey(MIME_TYPE)) {
                kept.put(MIME_TYPE, values.getAsString(MIME_TYPE));
            }
        }
        return kept;
    }
}
