/*
 * Drives the filter screen end to end under Robolectric. Before each test the main editor is
 * opened on an 8x8 PNG; openFilters clicks its filters button and builds the filter activity from
 * the intent that click recorded. The helpers find the row of filter thumbnails, tap one by
 * position and read the strength slider's visibility. The tests check that a tap changes the GPU
 * view's filter, that apply puts a new bitmap in the shared ImageEditorSession for the editor to
 * show, and that leaving after a tap asks first while leaving untouched does not.
 */
package com.galnezo.defotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.TestSupport;
import com.galnezo.defotoeditor.cutomviews.image.EditableImageView;
import com.galnezo.defotoeditor.processing.ImageEditorSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.function.Consumer;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest extends TestSupport {
    /**
     * Rebuilt before every test; openFilters clicks on it, and the result test hands the filter
     * result back to it.
     */
    private MainEditorActivity editor;
    /**
     * Kept so the result test can pass the same intent to receiveResult, which pairs a result with
     * the request it answers.
     */
    private Intent filtersIntent;

    @Before
    public void openEditor() throws Exception {
        File png = writePng(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png"), 8, 8);
        // The editor takes its image from the IMAGE_URI extra as a file URI string.
        Intent intent = new Intent().putExtra("IMAGE_URI", Uri.fromFile(png).toString());
        // setup() runs create, start and resume, so the views exist before any click.
        editor = Robolectric.buildActivity(MainEditorActivity.class, intent).setup().get();
    }


    private GPUImageEditorActivity openFilters() {
        editor.findViewById(R.id.filters_menu_button).performClick();
        // Robolectric only records started activities, so the intent is popped here and the filter
        // activity is built from it by hand.
        filtersIntent = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(GPUImageEditorActivity.class, filtersIntent).setup().get();
    }

    private static ViewGroup strip(Activity a) {
        // The scroll view's single child is the row of thumbnails, so child n of that row is the
        // nth filter.
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.filters_scrollview)).getChildAt(0);
    }

    private static void tap(Activity a, int position) {
        // The click goes to the thumbnail view inside the item, not to the item view itself.
        strip(a).getChildAt(position).findViewById(R.id.imgFilterSource).performClick();
    }

    private static int slider(Activity a) {
        return a.findViewById(R.id.effect_seekBar).getVisibility();
    }

    @Test
    public void tapSelectsAndApplyReachesTheEditor() {
        GPUImageEditorActivity filters = openFilters();
        GPUImageView gpu = filters.findViewById(R.id.gpuimage);
        Bitmap original = ImageEditorSession.getInstance().getBitmap();
        // One thumbnail per filter; 42 matches the count FilterAdapterTest expects.
        assertEquals(42, strip(filters).getChildCount());
        tap(filters, 7);
        assertTrue(gpu.getFilter() instanceof jp.co.cyberagent.android.gpuimage.be);
        // After position 7 the slider is GONE, while tapping position 0 makes it VISIBLE, so its
        // visibility depends on which filter is chosen.
        assertEquals(View.GONE, slider(filters));
        tap(filters, 0);
        assertEquals(View.VISIBLE, slider(filters));

        filters.findViewById(R.id.apply_filter_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
        Bitmap stored = ImageEditorSession.getInstance().getBitmap();
        // assertNotSame shows apply stored a different bitmap object rather than changing the
        // original in place.
        assertNotSame(original, stored);
        // sameAs compares pixels, so the stored bitmap must match what the GPU view shows.
        assertTrue(stored.sameAs(((BitmapDrawable) gpu.getDrawable()).getBitmap()));

        shadowOf(editor).receiveResult(filtersIntent, Activity.RESULT_OK, null);
        // The editor handles the result through work on the main looper, which idle() runs before
        // the overlay is read.
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame demands the very bitmap object from the session, not an equal copy.
        assertSame(stored, ((BitmapDrawable) overlay().getDrawable()).getBitmap());
    }

    private EditableImageView overlay() {
        ViewGroup container = editor.findViewById(R.id.editing_image_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof EditableImageView) {
                return (EditableImageView) container.getChildAt(i);
            }
        }
        // Failing with a message here gives a clearer failure than a null or class cast error
        // later.
        throw new AssertionError("no overlay");
    }

    /**
     * The caller decides how the user leaves. After a tap, leaving must show a dialog and keep the
     * activity open until its positive button is pressed.
     */
    private void leavingAsksAfterATap(Consumer<GPUImageEditorActivity> leave) {
        GPUImageEditorActivity filters = openFilters();
        tap(filters, 7);
        leave.accept(filters);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertFalse(filters.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the button click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(filters.isFinishing());
    }

    @Test
    public void cancelAsksAfterATap() {
        leavingAsksAfterATap(a -> a.findViewById(R.id.cancel_filter_button).performClick());
    }

    @Test
    public void backAsksAfterATap() {
        leavingAsksAfterATap(GPUImageEditorActivity::onBackPressed);
    }

    @Test
    public void cancelWithoutATapLeavesAtOnce() {
        GPUImageEditorActivity filters = openFilters();
        filters.findViewById(R.id.cancel_filter_button).performClick();
        // With no tap there is nothing to lose, so no dialog is shown and the screen finishes at
        // once.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(filters.isFinishing());
    }
}
