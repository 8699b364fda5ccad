/*
 * Entry screen: it initialises the image loader, passes app settings to com.c.a.a.e.a, shows
 * ImageListFragment and starts a new edit from the add menu item. The chooser dialog's buttons
 * call openGallery or openCamera. Each result returns to onActivityResult, which hands a Uri
 * string to openEditor to start MainEditorActivity with request code 12. When that editor returns
 * RESULT_OK, a rating dialog appears. Exiting needs two back presses within the 2000 ms window
 * that BackPressResetTask closes.
 */
package com.galnezo.defotoeditor.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.galnezo.defotoeditor.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;

public class MainActivity extends AppCompatActivity {
    /**
     * Set by the first back press and cleared by BackPressResetTask after the delay; onBackPressed
     * reads it to decide whether to exit.
     */
    boolean backPressedOnce = false;

    private MaterialDialog chooserDialog;
    /**
     * Request codes matched in onActivityResult; the editor request uses the literal 12.
     */
    private static final int SELECT_PHOTO = 1;
    private static final int CAMERA_REQUEST = 2;

    private ImageButton galleryButton;
    private ImageButton cameraButton;
    private Handler handler = new Handler();
    private Runnable resetBackPressTask = new BackPressResetTask(this);

    /**
     * Reassigned in every onResume; ShareActivity reads this static field directly.
     */
    public static com.c.a.a.e facebook;

    @Override
    public void onBackPressed() {
        // A second press inside the window cancels the pending reset and drops the handler before
        // the superclass exits the activity.
        if (backPressedOnce) {
            handler.removeCallbacks(resetBackPressTask);
            handler = null;
            super.onBackPressed();
        } else {
            // A first press arms the flag, shows a toast and schedules the reset 2000 ms later, so
            // a press after that counts as a first press again.
            backPressedOnce = true;
            Toast.makeText(this, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT).show();
            handler.postDelayed(resetBackPressTask, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Images load with a placeholder, are cached on disk but not in memory, ignore EXIF
        // orientation, and decode downsampled by powers of two as ARGB_8888. The global loader
        // must be initialised before any display call uses it.
        DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .resetViewBeforeLoading(true)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .handler(new Handler())
                .build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(imageOptions).build();
        ImageLoader.getInstance().init(configuration);

        // Runs on every creation, before onResume first assigns com.c.a.a.e.a(this) to facebook.
        com.c.a.a.a_2[] facebookPermissions =
                new com.c.a.a.a_2[]{com.c.a.a.a_2.USER_PHOTOS, com.c.a.a.a_2.EMAIL, com.c.a.a.a_2.PUBLISH_ACTION};

        com.c.a.a.e.a(new com.c.a.a.g()
                .a(getString(R.string.fb_app_id))
                .b(getString(R.string.fb_namespace))
                .a(facebookPermissions)
                .a());

        // Adds the list fragment only on first creation; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new ImageListFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            showChooserDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        facebook = com.c.a.a.e.a(this);
    }

    // Builds a camera intent that writes the photo to outputUri
    private Intent createCaptureIntent(Uri outputUri) {
        // Create the capture image intent
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Set the output image file path
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        return captureIntent;
    }

    /**
     * Always the same file, temp_photo.jpg, in a folder named after the package at the root of
     * external storage, so each capture overwrites the last. openCamera and the CAMERA_REQUEST
     * result both rebuild this path instead of storing it.
     */
    private File getTempPhotoFile(Context context) {
        File dir = new File(Environment.getExternalStorageDirectory(),
                context.getPackageName());
        if (!dir.exists()) {
            dir.mkdir();
        }

        return new File(dir, "temp_photo.jpg");
    }

    /**
     * Builds a fresh dialog on each tap and keeps it in chooserDialog so that openEditor can
     * dismiss it once a picture returns.
     */
    private void showChooserDialog() {
        chooserDialog = new MaterialDialog.Builder(this)
                .title(R.string.choose)
                .titleColorRes(R.color.blue)
                .customView(R.layout.camera_or_gallery_dialog, true)
                .theme(Theme.LIGHT)
                .build();

        View chooserDialogContainer = chooserDialog.getCustomView();
        galleryButton = (ImageButton) chooserDialogContainer.findViewById(R.id.dialog_btn_gallery);
        cameraButton = (ImageButton) chooserDialogContainer.findViewById(R.id.dialog_btn_camera);
        galleryButton.setOnClickListener(new GalleryClickListener(this));
        cameraButton.setOnClickListener(new CameraClickListener(this));

        chooserDialog.show();
    }

    final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, SELECT_PHOTO);
    }

    final void openCamera() {
        Uri photoUri = Uri.fromFile(getTempPhotoFile(getApplicationContext()));
        startActivityForResult(createCaptureIntent(photoUri), CAMERA_REQUEST);
    }

    /**
     * The editor gets the image as the IMAGE_URI string extra; its RESULT_OK on return triggers
     * the rating prompt.
     */
    public void openEditor(String uri) {
        Intent intent = new Intent(this, MainEditorActivity.class);
        intent.putExtra("IMAGE_URI", uri);

        // Null when the system recreated this screen while the camera or gallery was in front.
        if (chooserDialog != null) {
            chooserDialog.dismiss();
        }
        startActivityForResult(intent, 12);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SELECT_PHOTO:
                if (resultCode == RESULT_OK) {
                    String selectedImage = data.toUri(0);
                    openEditor(selectedImage);
                }
                break;
            case CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The camera wrote to the temp file named in the capture intent, so the path
                    // is rebuilt here instead of read from data, which may be null when
                    // EXTRA_OUTPUT was given.
                    Uri selectedImage = Uri.fromFile(getTempPhotoFile(getApplicationContext()));
                    openEditor(selectedImage.toString());
                }
                break;
            case 12:
                if (resultCode == RESULT_OK) {
                    // Shown only after the editor reports RESULT_OK; RateUsCallback handles the
                    // buttons.
                    new MaterialDialog.Builder(this)
                            .title(R.string.rate_us_title)
                            .content(R.string.rate_us_content)
                            .positiveText(R.string.rate_us_positive)
                            .negativeText(R.string.rate_us_negative)
                            .theme(Theme.LIGHT)
                            .callback(new RateUsCallback(this))
                            .show();
                }
                break;
        }

        // Forwards every result to the superclass so that fragments which started requests still
        // receive theirs.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
