package com.galnezo.defotoeditor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import com.galnezo.defotoeditor.activities.MainEditorActivity;
import com.galnezo.defotoeditor.processing.ImageEditorSession;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import host.MediaStoreProvider;

/**
 * What the job tests share: the host's media store, a fresh process state, test images and
 * waiting for work the app hands to other threads.
 */
public abstract class TestSupport {

    /** Registers the media store as the device has it and clears what lives on between tests. */
    @Before
    public void startProcess() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ImageEditorSession.getInstance().reset();
        MainEditorActivity.editStatus = 0;
    }

    @After
    public void endProcess() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /** Writes a PNG of the given size: red top-left pixel, blue elsewhere. */
    public static File writePng(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF0000FF);
        bitmap.setPixel(0, 0, 0xFFFF0000);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper until the condition holds, at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The number of media-store rows for the file at path. */
    public static int mediaRows(String path) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            return cursor.getCount();
        }
    }
}
