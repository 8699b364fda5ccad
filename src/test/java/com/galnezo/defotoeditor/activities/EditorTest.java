/*
 * Drives the editor screen end to end under Robolectric with native graphics: rotation, crop,
 * frames, the view adjuster, saving, leaving with and without edits, the licence menu and
 * unreadable input. Each test opens the editor on a tiny PNG whose only red pixel is the top-left
 * one, so where that pixel lands shows how the image was turned or cut. Operations finish through
 * the main looper, so tests wait for the session's bitmap to change identity rather than for a
 * fixed delay.
 */
package com.galnezo.defotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.TestSupport;
import com.galnezo.defotoeditor.cutomviews.CropImageView;
import com.galnezo.defotoeditor.processing.ImageEditorSession;
import com.galnezo.defotoeditor.utils.ImageSaver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest extends TestSupport {
    /**
     * Opaque red in ARGB, the colour writePng gives pixel (0, 0); every other pixel is opaque
     * blue.
     */
    private static final int RED = 0xFFFF0000;



    /** Opens the editor on a written PNG, red top-left pixel, as the main screen does. */
    private static MainEditorActivity open(int width, int height) throws Exception {
        // Always in.png in the cache dir, so a second open in the same test overwrites the first
        // image.
        File png = writePng(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png"), width, height);
        // The editor reads its image from the IMAGE_URI extra, given as a file Uri string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainEditorActivity.class)
                .putExtra("IMAGE_URI", Uri.fromFile(png).toString());
        MainEditorActivity activity =
                Robolectric.buildActivity(MainEditorActivity.class, intent).setup().get();
        // Runs whatever startup posted to the main looper before the test touches views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Bitmap bitmap() {
        // The session is a process-wide singleton, so this sees whatever the latest editor made
        // current.
        return ImageEditorSession.getInstance().getBitmap();
    }

    /** Clicks the view and waits for the session's operation to deliver a new bitmap. */
    private static Bitmap clickAndWait(Activity activity, int id) throws Exception {
        Bitmap before = bitmap();
        activity.findViewById(id).performClick();
        // Each result is a new Bitmap object, so a change of identity is the signal. waitFor idles
        // the main looper, where the result is handed over. A click that starts no operation fails
        // here after five seconds.
        waitFor(() -> bitmap() != before);
        return bitmap();
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // Down, move and up at the end point make CropImageView select from (x0, y0) to (x1, y1).
        // The event times only need to be in order.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static EditorFragment fragment(Activity activity) {
        // The cast fails if the container holds any other fragment.
        return (EditorFragment) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static AlertDialog latestDialog() {
        // Robolectric resets this between tests, so it is null until the test shows a dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses OK on the shown prompt; the dialog hands the click on through the main looper. */
    private static void pressOk() {
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without this idle the click would not yet have taken effect when the test checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rotateRightTwiceTurnsHalfAndLeftTurnsThreeQuarters() throws Exception {
        // In a 4x2 image the red pixel starts at (0, 0). A half turn must move it to the opposite
        // corner (3, 1) and keep the size.
        MainEditorActivity activity = open(4, 2);
        activity.findViewById(R.id.rotate_menu_button).performClick();
        clickAndWait(activity, R.id.rotateRight);
        // Two right turns must end as a half turn, with the size back to 4x2.
        Bitmap turned = clickAndWait(activity, R.id.rotateRight);
        assertEquals(4, turned.getWidth());
        assertEquals(2, turned.getHeight());
        assertEquals(RED, turned.getPixel(3, 1));

        // A fresh editor starts again from an unturned in.png.
        activity = open(4, 2);
        activity.findViewById(R.id.rotate_menu_button).performClick();
        // A left quarter turn swaps the size to 2x4 and carries the top-left pixel to the
        // bottom-left, (0, 3).
        Bitmap left = clickAndWait(activity, R.id.rotateLeft);
        assertEquals(2, left.getWidth());
        assertEquals(4, left.getHeight());
        assertEquals(RED, left.getPixel(0, 3));
    }

    @Test
    public void cropApplyCutsTheDraggedRegion() throws Exception {
        MainEditorActivity activity = open(40, 20);
        activity.findViewById(R.id.crop_menu_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CropImageView crop = activity.findViewById(R.id.imageViewCrop);
        drag(crop, crop.getWidth() / 4f, crop.getHeight() * 0.4f,
                crop.getWidth() * 0.75f, crop.getHeight() * 0.6f);
        // Read before Apply, because applying hides the crop view. The cropped bitmap must then
        // have exactly this size.
        Rect region = crop.getRegionOfInterest();
        Bitmap cropped = clickAndWait(activity, R.id.apply_button);
        assertEquals(region.width(), cropped.getWidth());
        assertEquals(region.height(), cropped.getHeight());
        assertTrue(cropped.getWidth() < 40 && cropped.getHeight() < 20);
        // Applying also closes the crop tool.
        assertEquals(View.GONE, crop.getVisibility());
    }

    @Test
    public void cropCancelKeepsTheImage() throws Exception {
        MainEditorActivity activity = open(40, 20);
        // assertSame needs the very same object. Cancel must start no operation, since any run
        // would make a new bitmap current.
        Bitmap before = bitmap();
        activity.findViewById(R.id.crop_menu_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View crop = activity.findViewById(R.id.imageViewCrop);
        assertEquals(View.VISIBLE, crop.getVisibility());
        // The drag leaves a selection, so cancel is tested with something to throw away.
        drag(crop, 10, 10, 100, 100);
        activity.findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, bitmap());
        assertEquals(View.GONE, crop.getVisibility());
    }

    @Test
    public void frameTapSetsItBehindTheImageAndFirstClearsIt() throws Exception {
        MainEditorActivity activity = open(4, 2);
        activity.findViewById(R.id.frame_menu_button).performClick();
        LinearLayout frames = activity.findViewById(R.id.frames_linearLayout);
        View frameImage = activity.findViewById(R.id.frameImageView);
        // The fourth entry must set frame_22 as the frame view's background, and the first must
        // remove the background again.
        frames.getChildAt(3).performClick();
        assertEquals(R.drawable.frame_22,
                shadowOf(frameImage.getBackground()).getCreatedFromResId());
        frames.getChildAt(0).performClick();
        assertNull(frameImage.getBackground());
    }

    @Test
    public void adjusterSlidersSetMarginAndCornerRadius() throws Exception {
        MainEditorActivity activity = open(4, 2);
        activity.findViewById(R.id.view_adjuster_menu_button).performClick();
        ((SeekBar) activity.findViewById(R.id.margin_seekbar)).setProgress(30);
        ((SeekBar) activity.findViewById(R.id.corner_radius_seekbar)).setProgress(50);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                fragment(activity).editingImageContainer.getLayoutParams();
        // Progress is applied unchanged: 30 becomes a 30-pixel margin on every side of the image
        // container.
        assertEquals(new Rect(30, 30, 30, 30), new Rect(params.leftMargin, params.topMargin,
                params.rightMargin, params.bottomMargin));
        // A progress of 50 becomes the radius CornerFrameView paints its corners with.
        assertEquals(50, fragment(activity).cornerFrameView.getRadius());
    }

    @Test
    public void saveWritesMediaFileAndOpensShareScreen() throws Exception {
        MainEditorActivity activity = open(4, 2);
        // Saving works with no edit made first.
        activity.findViewById(R.id.save_menu_button).performClick();
        // The share screen must be the next activity started, so saving starts nothing else before
        // it.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Uri uri = Uri.parse(share.getStringExtra("IMAGE_URI_FOR_SHARING"));
        File saved = new File(uri.getPath());
        // The path survives the round trip through a file Uri, as ShareHelper builds it.
        assertEquals(Uri.fromFile(saved).toString(), uri.toString());
        assertTrue(saved.length() > 0);
        assertEquals(ImageSaver.getSaveDirectory(), saved.getParent());
        // ImageSaver inserts exactly one media-store row, found by its DATA path.
        assertEquals(1, mediaRows(saved.getPath()));
        assertEquals(activity.getString(R.string.save_image), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Saving also finishes the editor with RESULT_OK.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithEditAsksAndOkCancels() throws Exception {
        MainEditorActivity activity = open(4, 2);
        // Opening the rotate tools, even without turning, already counts as an edit for the leave
        // prompt.
        activity.findViewById(R.id.rotate_menu_button).performClick();
        // With an edit, Back shows a prompt instead of finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        pressOk();
        // OK on the prompt leaves with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutEditFinishesAtOnce() throws Exception {
        MainEditorActivity activity = open(4, 2);
        activity.onBackPressed();
        // With no edit, Back finishes at once and no dialog was ever shown.
        assertNull(latestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upWithEditAsksAndOkCancels() throws Exception {
        MainEditorActivity activity = open(4, 2);
        // Opening the view adjuster also counts as an edit.
        activity.findViewById(R.id.view_adjuster_menu_button).performClick();
        // The Up arrow is the android.R.id.home menu item. It must take the same prompt path as
        // Back.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertFalse(activity.isFinishing());
        pressOk();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void licenceMenuShowsLicenceText() throws Exception {
        MainEditorActivity activity = open(4, 2);
        shadowOf(activity).clickMenuItem(R.id.action_license);
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must show the licence text, not a title or other string.
        assertEquals(activity.getText(R.string.license_text).toString(),
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void cropAfterRotationCutsTheTurnedImageClampedToIt() throws Exception {
        MainEditorActivity activity = open(4, 2);
        activity.findViewById(R.id.rotate_menu_button).performClick();
        // A right quarter turn makes the 4x2 image 2x4 and carries the red pixel from (0, 0) to
        // the top-right, (1, 0).
        clickAndWait(activity, R.id.rotateRight);
        activity.findViewById(R.id.crop_menu_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CropImageView crop = activity.findViewById(R.id.imageViewCrop);
        // The drag starts and ends 50 pixels outside the view, so the mapped rectangle overhangs
        // the bitmap. intersect cuts it to the whole turned image, (0, 0, 2, 4), which shows the
        // crop works on the turned bitmap and not on the 4x2 original.
        drag(crop, -50, -50, crop.getWidth() + 50, crop.getHeight() + 50);
        assertEquals(new Rect(0, 0, 2, 4), crop.getRegionOfInterest());
        Bitmap cropped = clickAndWait(activity, R.id.apply_button);
        // Cutting the whole turned image keeps the red pixel where the turn put it.
        assertEquals(RED, cropped.getPixel(1, 0));
    }

    @Test
    public void unreadableImageClosesTheEditorWithAMessage() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        Files.write(text.toPath(), "not an image".getBytes());
        // Two failures: a file Uri with nothing behind it, and a real file that decodes to no
        // image.
        for (String uri : new String[]{"file:///missing.png", Uri.fromFile(text).toString()}) {
            // No component is needed, because buildActivity fills in the class.
            Intent intent = new Intent().putExtra("IMAGE_URI", uri);
            Activity activity =
                    Robolectric.buildActivity(MainEditorActivity.class, intent).setup().get();
            // Both must end the editor during setup and show the image_open_failed toast.
            assertTrue(activity.isFinishing());
            assertEquals(activity.getString(R.string.image_open_failed),
                    ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void savesNeverOverwriteEachOther() {
        Bitmap image = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        String first = ImageSaver.save(image, RuntimeEnvironment.getApplication());
        // ImageSaver names files through File.createTempFile, so two saves of the same bitmap at
        // once still get different paths.
        assertFalse(first.equals(ImageSaver.save(image, RuntimeEnvironment.getApplication())));
    }
}
