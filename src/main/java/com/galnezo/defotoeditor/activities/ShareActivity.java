/*
 * Shows one saved image and shares it either through MainActivity's static facebook object or
 * through the system share chooser. The image arrives as the IMAGE_URI_FOR_SHARING string extra,
 * is kept in imageUri and is displayed in a square container as wide as the screen. Both share
 * paths parse that same string again, so they depend on loadImageFromIntent having run in
 * onCreate.
 */
package com.galnezo.defotoeditor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.utils.FacebookAppChecker;
import com.galnezo.defotoeditor.utils.NetworkStatus;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageButton shareFacebookButton;
    private ImageButton shareIntentButton;

    private String imageUri;
    private ImageView imageView;
    private RelativeLayout imageContainer;

    /**
     * Handed to MainActivity.facebook.a with each photo shared.
     */
    com.c.a.a.c.e shareCallback = new SharePublishCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        imageContainer = (RelativeLayout) findViewById(R.id.image_for_sharing_container);
        imageView = (ImageView) findViewById(R.id.image_for_sharing);
        shareFacebookButton = (ImageButton) findViewById(R.id.share_on_fb);
        shareIntentButton = (ImageButton) findViewById(R.id.share_with_intent);
        shareFacebookButton.setOnClickListener(this);
        shareIntentButton.setOnClickListener(this);

        loadImageFromIntent();
    }

    private void loadImageFromIntent() {
        int width, height;


        // Display.getSize is not available below API level 13, so the older getWidth and getHeight
        // calls are used there.
        if (Build.VERSION.SDK_INT < 13) {
            Display display = getWindowManager().getDefaultDisplay();
            width = display.getWidth();
            height = display.getHeight();
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        }

        // Width is used for both sides, so the container is square: 1080 by 1080 on a display 1080
        // pixels wide.
        RelativeLayout.LayoutParams imageContainerParams = new RelativeLayout.LayoutParams(width, width);
        imageContainer.setLayoutParams(imageContainerParams);

        Intent intent = getIntent();
        imageUri = intent.getStringExtra("IMAGE_URI_FOR_SHARING");
        // The extra must be present, because Uri.parse throws on a null string.
        imageView.setImageURI(Uri.parse(imageUri));
    }

    private void shareToFacebook() {
        // Checks run in order: app installed, network connected, file decodable. Each failure
        // shows a toast except a failed decode, which only logs the path.
        FacebookAppChecker.init(this);
        if (FacebookAppChecker.isAppInstalled()) {
            if (NetworkStatus.getInstance(this).isConnected()) {
                // decodeFile takes a filesystem path, so this relies on file Uris such as the ones
                // ImageListFragment builds; a path that names no readable image decodes to null.
                Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(imageUri).getPath());
                if (bitmap != null) {
                    com.c.a.a.b.a_2 sharePhoto = new com.c.a.a.b.b()
                            .a(bitmap)
                            .a();
                    // MainActivity.facebook is static and assigned in MainActivity.onResume, so
                    // this call depends on MainActivity having resumed earlier in this process.
                    MainActivity.facebook.a(sharePhoto, true, shareCallback);
                } else {
                    Log.v("BITMAP STATUS", Uri.parse(imageUri).getPath());
                }
            } else {
                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, R.string.no_fb_app, Toast.LENGTH_SHORT).show();
        }
    }

    private void shareWithIntent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri shareImageUri = Uri.parse(imageUri);

        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareImageUri);
        // Wraps the send intent in a chooser, so the user picks a target every time, with this
        // title text shown as written.
        startActivity(Intent.createChooser(shareIntent, "Share image using intent"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case (R.id.share_on_fb):
                shareToFacebook();
                break;
            case (R.id.share_with_intent):
                shareWithIntent();
        }
    }

}
