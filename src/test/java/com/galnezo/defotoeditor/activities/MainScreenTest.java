/*
 * Exercises the home screen from the outside: the list of images in ImageSaver's folder, the add
 * chooser with gallery and camera, the hand-off to the editor, the rating prompt after a saved
 * edit, the share screen opened from a thumbnail, swipe to delete with a confirmation, and
 * pressing back twice to exit. The helpers wrap Robolectric steps. start builds MainActivity and
 * idles the main looper, chooser opens the add dialog, press clicks a dialog button and idles, and
 * dragFirstCard feeds a three-event touch gesture to the list. Native graphics mode lets the test
 * bitmaps and PNG files carry real pixels.
 */
package com.galnezo.defotoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.TestSupport;
import com.galnezo.defotoeditor.utils.ImageSaver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest extends TestSupport {
    /**
     * The folder ImageSaver saves into; files written here show up in the list.
     */
    private final File folder = new File(ImageSaver.getSaveDirectory());



    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs anything the activity posted during setup, so the list is filled before tests read
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private ImageListFragment list(MainActivity activity) {
        // The list fragment sits in R.id.container of the framework fragment manager.
        return (ImageListFragment) activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private TextView text(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    private AlertDialog chooser(MainActivity activity) {
        // Selecting the add menu item opens the chooser, which the test reads back as the latest
        // dialog.
        shadowOf(activity).clickMenuItem(R.id.action_add);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles so whatever the button posted has run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the image at uri in the gallery and returns the intent that opens the editor. */
    private Intent pickFromGallery(MainActivity activity, Uri uri) {
        chooser(activity).findViewById(R.id.dialog_btn_gallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result carries the chosen image as the intent's data; the screen answers by
        // starting the editor, which is returned.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        return shadowOf(activity).getNextStartedActivity();
    }

    private String saveOne() {
        // A blank 6x3 bitmap; save returns the path of the written file, which tests compare
        // against later.
        Bitmap bitmap = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        return ImageSaver.save(bitmap, RuntimeEnvironment.getApplication());
    }

    /** Taps the first card's thumbnail and opens the share screen it asks for. */
    private ShareActivity shareFirst(MainActivity activity) {
        // Child 0 is the newest card, as listsSavedPhotosNewestFirst shows.
        list(activity).recyclerView.getChildAt(0).findViewById(R.id.recent_image).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        return Robolectric.buildActivity(ShareActivity.class, share).setup().get();
    }

    @Test
    public void listsSavedPhotosNewestFirst() throws Exception {
        // Explicit times, 100,000,000,000 ms apart, so the order comes from modification time and
        // does not rest on how close together the two files were written.
        writePng(new File(folder, "old.png"), 4, 4).setLastModified(1_000_000_000_000L);
        File newer = writePng(new File(folder, "new.png"), 4, 4);
        newer.setLastModified(1_100_000_000_000L);
        ImageListFragment fragment = list(start());
        assertEquals(2, fragment.recyclerView.getChildCount());
        View first = fragment.recyclerView.getChildAt(0);
        assertEquals("new.png", text(first, R.id.file_name).getText());
        // The card must show the file's modification time in the yyyy-MM-dd HH:mm:ss pattern,
        // built here the same way for comparison.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        .format(new Date(newer.lastModified())),
                text(first, R.id.file_created_on).getText().toString());
        assertEquals("old.png", text(fragment.recyclerView.getChildAt(1), R.id.file_name).getText());
        // The empty message stays hidden while there are cards.
        assertEquals(View.GONE, fragment.emptyMessage.getVisibility());
    }

    @Test
    public void showsEmptyMessageWithoutPhotos() {
        // No file is written in this test, so the empty message is shown.
        assertEquals(View.VISIBLE, list(start()).emptyMessage.getVisibility());
    }

    @Test
    public void addOpensChooserWithGalleryAndCamera() {
        AlertDialog dialog = chooser(start());
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.dialog_btn_gallery));
        assertNotNull(dialog.findViewById(R.id.dialog_btn_camera));
    }

    @Test
    public void galleryPickOpensEditorOnThatImage() throws Exception {
        MainActivity activity = start();
        File png = writePng(new File(activity.getCacheDir(), "picked.png"), 5, 3);
        ContentValues values = new ContentValues();
        // Registers the PNG in the media store with its file path; the content URI returned is
        // what the gallery pick hands back.
        values.put(MediaStore.Images.Media.DATA, png.getPath());
        Uri uri = activity.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent editor = pickFromGallery(activity, uri);
        assertEquals(MainEditorActivity.class.getName(), editor.getComponent().getClassName());
        // Building the editor decodes the picked image into the session; 5x3 proves it resolved
        // the content URI to this file.
        Robolectric.buildActivity(MainEditorActivity.class, editor).setup();
        Bitmap opened = com.galnezo.defotoeditor.processing.ImageEditorSession.getInstance().getBitmap();
        assertEquals(5, opened.getWidth());
        assertEquals(3, opened.getHeight());
    }

    @Test
    public void cameraCaptureOpensEditorOnTempPhoto() {
        MainActivity activity = start();
        chooser(activity).findViewById(R.id.dialog_btn_camera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes to temp_photo.jpg given in EXTRA_OUTPUT.
        assertEquals("temp_photo.jpg", output.getLastPathSegment());

        // The capture result has no data, so the editor can only get the image from the output URI
        // the screen kept.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(output.toString(), editor.getStringExtra("IMAGE_URI"));
    }

    @Test
    public void captureReturningToARecreatedScreenStillOpensEditor() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        chooser(controller.get()).findViewById(R.id.dialog_btn_camera).performClick();
        Intent capture = shadowOf(controller.get()).getNextStartedActivity();
        // recreate() destroys and rebuilds the activity, so the capture result reaches a new
        // instance that must still know where the photo went.
        MainActivity recreated = controller.recreate().get();
        shadowOf(recreated).receiveResult(capture, Activity.RESULT_OK, null);
        Intent editor = shadowOf(recreated).getNextStartedActivity();
        assertEquals(MainEditorActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void savedEditShowsRateUsThatOpensStorePage() {
        MainActivity activity = start();
        // No media row backs this URI; the test only needs the editor intent so it can answer it.
        Intent editor = pickFromGallery(activity, Uri.parse("content://media/external/images/media/1"));
        // RESULT_OK from the editor counts as a saved edit, after which the rating dialog appears.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog rateUs = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rateUs.isShowing());
        press(rateUs, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button opens the store page for this app's own package.
        assertEquals("market://details?id=com.galnezo.defotoeditor", store.getDataString());
    }

    @Test
    public void thumbnailOpensShareScreenOnItsFile() {
        String path = saveOne();
        MainActivity activity = start();
        ShareActivity share = shareFirst(activity);
        // The share screen gets the file's URI as a string in IMAGE_URI_FOR_SHARING.
        assertEquals(Uri.fromFile(new File(path)).toString(),
                share.getIntent().getStringExtra("IMAGE_URI_FOR_SHARING"));
    }

    @Test
    public void shareButtonSendsImageThroughChooser() {
        String path = saveOne();
        ShareActivity share = shareFirst(start());
        share.findViewById(R.id.share_with_intent).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The image goes to the chooser's inner ACTION_SEND intent as an EXTRA_STREAM file URI.
        assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void facebookShareNeedsAppAndNetworkThenPublishes() {
        saveOne();
        ShareActivity share = shareFirst(start());
        View facebook = share.findViewById(R.id.share_on_fb);

        facebook.performClick();
        // With the app not installed, the click only shows a toast.
        assertEquals(share.getString(R.string.no_fb_app), ShadowToast.getTextOfLatestToast());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.katana";
        // Installing this package passes the app check, so the network check comes next.
        shadowOf(share.getPackageManager()).installPackage(app);
        ConnectivityManager network = share.getSystemService(ConnectivityManager.class);
        // Saved so the network can be restored after the offline case.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        facebook.performClick();
        assertEquals(share.getString(R.string.no_internet_connection),
                ShadowToast.getTextOfLatestToast());

        shadowOf(network).setActiveNetworkInfo(online);
        // Clears earlier toasts so the count reflects only the next click.
        ShadowToast.reset();
        facebook.performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        // With app and network both present, no toast appears and the first log under this tag
        // reports the publish.
        assertTrue(ShadowLog.getLogsForTag("FB Photo Publish").get(0).msg
                .startsWith("Published successfully. id = "));
    }

    /** Drags the first card by (dx, dy) and lifts the finger. */
    private void dragFirstCard(ImageListFragment fragment, float dx, float dy) {
        View card = fragment.recyclerView.getChildAt(0);
        // A fixed x inside the card and its vertical centre as y.
        float x = 160;
        float y = card.getTop() + card.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Down, a move halfway, then up at the full offset, 50 ms apart, form the drag; with dx of
        // -100 the finger goes 160, 110, 60.
        fragment.recyclerView.dispatchTouchEvent(
                MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        fragment.recyclerView.dispatchTouchEvent(MotionEvent.obtain(
                time, time + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        fragment.recyclerView.dispatchTouchEvent(
                MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Lets the swipe handling and its dialog run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipeAsksThenYesDeletesFileAndRecord() {
        String path = saveOne();
        MainActivity activity = start();
        ImageListFragment fragment = list(activity);
        dragFirstCard(fragment, -100, 0);
        // A 100 px left swipe removes the card before the user answers.
        assertEquals(0, fragment.imageAdapter.getItemCount());

        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(path).exists());
        // Yes deletes both the file and its media store rows.
        assertEquals(0, mediaRows(path));
    }

    @Test
    public void swipeThenNoBringsCardBack() {
        String path = saveOne();
        MainActivity activity = start();
        ImageListFragment fragment = list(activity);
        // A right swipe also removes the card, so the empty message shows while the dialog waits.
        dragFirstCard(fragment, 100, 0);
        assertEquals(View.VISIBLE, fragment.emptyMessage.getVisibility());

        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        // No puts the card back and leaves the file and its row in place.
        assertEquals(1, fragment.imageAdapter.getItemCount());
        assertTrue(new File(path).exists());
        assertEquals(1, mediaRows(path));
    }

    @Test
    public void upOrDownDragIsNoSwipe() {
        saveOne();
        ImageListFragment fragment = list(start());
        // A drag of 40 across and 60 down is mostly vertical, so no card is removed and no dialog
        // is shown.
        dragFirstCard(fragment, 40, 60);
        assertEquals(1, fragment.imageAdapter.getItemCount());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.press_back_again_to_exit),
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // 2100 ms is past the two-second window, so the next back only shows the toast again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // A back right after the previous one falls inside the window and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
