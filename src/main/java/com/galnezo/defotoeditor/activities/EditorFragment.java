/*
 * Runs the photo editor screen. It loads the image named by the intent's IMAGE_URI extra into the
 * shared ImageEditorSession, shows it in an EditableImageView with a CornerFrameView on top, and
 * drives the crop, rotate, frame and margin/corner panels from the menu buttons. The mode field
 * records which panel is open; opening one panel first closes the others. Crop and rotate go
 * through the session's applyOperation with this fragment as ProcessingListener, and
 * onProcessingFinished puts each result on the overlay. Saving captures the on-screen container,
 * then commits, saves, shares and finishes with RESULT_OK.
 */
package com.galnezo.defotoeditor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.processing.ImageEditorSession;
import com.galnezo.defotoeditor.processing.ProcessingListener;
import com.galnezo.defotoeditor.cutomviews.CornerFrameView;
import com.galnezo.defotoeditor.cutomviews.CropImageView;
import com.galnezo.defotoeditor.cutomviews.image.EditableImageView;
import com.galnezo.defotoeditor.utils.BitmapLoader;
import com.galnezo.defotoeditor.utils.CropOperation;
import com.galnezo.defotoeditor.utils.ImageSaver;
import com.galnezo.defotoeditor.utils.RotateOperation;
import com.galnezo.defotoeditor.utils.ShareHelper;

import java.io.IOException;

/**
 * This is the Main Editor Fragment where editing operations are performed.
 */

public class EditorFragment extends Fragment implements View.OnClickListener, ProcessingListener {
  /**
   * Set by openImage each time an image is opened.
   */
  private EditableImageView editingImageOverlay;
  private ImageButton cropMenuButton;
  private ImageButton rotateMenuButton;
  private ImageButton frameMenuButton;
  private ImageButton adjusterMenuButton;
  private ImageButton filtersMenuButton;
  private ImageButton saveMenuButton;
  private LinearLayout rotateOptionContainer;
  private LinearLayout adjusterContainer;

  /**
   * Package-visible so MarginSeekBarListener can change its margins.
   */
  FrameLayout editingImageContainer;
  private RelativeLayout applyCancelContainer;
  private LinearLayout framesContainer;
  private CropImageView cropView;
  private Button applyButton;
  private Button cancelButton;
  private ImageEditorSession imageSession;
  /**
   * Running total of all rotate taps, kept in 0..359 because only 90 and 270 are ever added.
   */
  private int rotation = 0;
  /* MODE: 0 : Nothing, 1 : Croping, 2; Rotate Panel, 3: Frames,4 : Adjuster */
  int mode = 0;
  private String savedImagePath;
  /**
   * Filled by initLayout from the default display; used for the square image container and the
   * margin seek bar's maximum.
   */
  int screenWidth;
  int screenHeight;
  /**
   * Package-visible so FrameSelectListener can set the chosen frame as its background.
   */
  ImageView frameImageView;
  private RelativeLayout frameImageContainer;
  /**
   * Created in openImage and resized by CornerRadiusSeekBarListener.
   */
  CornerFrameView cornerFrameView;
  com.c.a.a.c.e publishCallback = new PublishCallback(this);

  /**
   * Operates the View Rotation and assign rotation operations
   *
   * @param degrees Degree value for rotation
   */
  void rotateImage(int degrees) {
    final RotateOperation op = new RotateOperation();
    // The operation gets the total angle, not the step: from 0, a left tap (270) gives 270, and a
    // right tap after it (90) gives 0.
    rotation = (rotation + degrees) % 360;
    op.setAngle(rotation);
    // The listener and activity are set on the singleton session before every operation so its
    // processing callbacks reach this fragment.
    imageSession.setProcessingListener(this);
    imageSession.setActivity(getActivity());
    imageSession.applyOperation(op);
  }

  /**
   * Initializes View
   *
   * @param view Editor Fragments Root View
   */
  private void initViews(View view) {
    // The session is a singleton; openImage and saveImage reach the same instance through
    // getInstance.
    imageSession = ImageEditorSession.getInstance();
    frameImageContainer = (RelativeLayout) view.findViewById(R.id.frame_image_container);
    frameImageView = (ImageView) view.findViewById(R.id.frameImageView);
    cropView = (CropImageView) view.findViewById(R.id.imageViewCrop);
    editingImageContainer = (FrameLayout) view.findViewById(R.id.editing_image_container);
    adjusterContainer = (LinearLayout) view.findViewById(R.id.image_adjuster_container);
    framesContainer = (LinearLayout) view.findViewById(R.id.frames_container);
    rotateOptionContainer = (LinearLayout) view.findViewById(R.id.rotateOptionBar);
    applyCancelContainer = (RelativeLayout) view.findViewById(R.id.apply_cancel_container);
    applyButton = (Button) view.findViewById(R.id.apply_button);
    cancelButton = (Button) view.findViewById(R.id.cancel_button);
    adjusterMenuButton = (ImageButton) view.findViewById(R.id.view_adjuster_menu_button);
    frameMenuButton = (ImageButton) view.findViewById(R.id.frame_menu_button);
    cropMenuButton = (ImageButton) view.findViewById(R.id.crop_menu_button);
    rotateMenuButton = (ImageButton) view.findViewById(R.id.rotate_menu_button);
    filtersMenuButton = (ImageButton) view.findViewById(R.id.filters_menu_button);
    saveMenuButton = (ImageButton) view.findViewById(R.id.save_menu_button);

    adjusterMenuButton.setOnClickListener(this);
    frameMenuButton.setOnClickListener(this);
    cropMenuButton.setOnClickListener(this);
    rotateMenuButton.setOnClickListener(this);
    filtersMenuButton.setOnClickListener(this);
    saveMenuButton.setOnClickListener(this);
    // initLayout ends by opening the image, so every view that it and openImage use must be looked
    // up before this call.
    initLayout();

  }

  /**
   * Opens the image for editing
   *
   * @param imageUri URI of the image file
   */
  private void openImage(String imageUri) {

    try {
      final Bitmap bitmap = BitmapLoader
              .loadBitmap(getActivity(), Uri.parse(imageUri));
      // A null bitmap only skips the log line; it is still stored in the session and wrapped in
      // the overlay.
      if (bitmap != null) {
        Log.i("DeFotoEditor", "Opened Bitmap Size: " + bitmap.getWidth()
                + " " + bitmap.getHeight()
        );
      }
      ImageEditorSession.getInstance().setBitmap(bitmap);

      editingImageOverlay = new EditableImageView(getActivity(), bitmap);

      // A FrameLayout draws its children in the order they are added, so the corner view added
      // next sits over the image.
      editingImageContainer.addView(editingImageOverlay);
      cornerFrameView = new CornerFrameView(getActivity());
      // The radius stays 0 until the corner seek bar changes it.
      cornerFrameView.setRadius(0);
      editingImageContainer.addView(cornerFrameView);

    } catch (final IOException e) {
      // Nothing can be edited, so the editor closes with a message.
      e.printStackTrace();
      Toast.makeText(getActivity(), R.string.image_open_failed, Toast.LENGTH_LONG).show();
      getActivity().finish();
    }
  }

  /**
   * Get the Bitmap of a view
   * @param v View to extract image
   * @return Image corresponding to a view as a Bitmap
   */
  private Bitmap getViewBitmap(View v) {
    // Focus and pressed state are cleared so they are not drawn into the capture.
    v.clearFocus();
    v.setPressed(false);

    // Caching is forced on for the capture; the old flag is restored at the end.
    final boolean willNotCache = v.willNotCacheDrawing();
    v.setWillNotCacheDrawing(false);

    // Reset the drawing cache background color to fully transparent
    // for the duration of this operation
    final int color = v.getDrawingCacheBackgroundColor();
    v.setDrawingCacheBackgroundColor(0);

    // A cache built with a non-transparent background is discarded so the rebuild uses the
    // transparent one.
    if (color != 0) {
      v.destroyDrawingCache();
    }
    v.buildDrawingCache();
    final Bitmap cacheBitmap = v.getDrawingCache();
    // If no cache can be built, it logs with a stack trace and returns null.
    if (cacheBitmap == null) {
      Log.e("TAG", "failed getViewBitmap(" + v + ")",
              new RuntimeException());
      return null;
    }

    // The copy is taken before the cache is destroyed, and then the view's caching flag and
    // background color are put back.
    final Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
    // Restore the view
    v.destroyDrawingCache();
    v.setWillNotCacheDrawing(willNotCache);
    v.setDrawingCacheBackgroundColor(color);

    return bitmap;
  }

  /**
   * Initialize layout
   */
  @SuppressLint("NewApi")
  @SuppressWarnings("deprecation")
  private void initLayout() {
    // Display.getSize exists from API 13, so older releases use the deprecated width and height
    // getters.
    if (Build.VERSION.SDK_INT < 13) {
      Display display = getActivity().getWindowManager().getDefaultDisplay();
      screenWidth = display.getWidth();
      screenHeight = display.getHeight();
    } else {

      Display display = getActivity().getWindowManager().getDefaultDisplay();
      Point size = new Point();
      display.getSize(size);
      screenWidth = size.x;
      screenHeight = size.y;
    }
    // The image container is a square as wide as the screen, e.g. 1080 by 1080 on a 1080x1920
    // display.
    final RelativeLayout.LayoutParams imageContainerLayoutParam = new RelativeLayout.LayoutParams(
            screenWidth, screenWidth);
    frameImageContainer.setLayoutParams(imageContainerLayoutParam);
    // The crop view and the apply/cancel bar start hidden; startCrop shows them.
    cropView.setVisibility(View.GONE);
    applyCancelContainer.setVisibility(View.GONE);
    openImage(getActivity().getIntent().getStringExtra("IMAGE_URI"));
  }

  /**
   * Crop Operation
   */
  private void cropToRegion() {
    // The region is the crop view's current selection; the result arrives in onProcessingFinished,
    // which ends crop mode.
    final CropOperation operation = new CropOperation(cropView.getRegionOfInterest());
    imageSession.setProcessingListener(this);
    imageSession.setActivity(getActivity());
    imageSession.applyOperation(operation);
  }

  /**
   * Clear the Adjuster Container
   */
  private void clearAdjusterContainer() {
    // Mode is reset only when a panel was actually removed, so calling this on an empty container
    // leaves another panel's mode as it is.
    if (adjusterContainer.getChildCount() != 0) {
      adjusterContainer.removeAllViews();
      mode = 0;
    }
  }

  /**
   * Show Adjuster View in the Adjuster Container
   */
  private void showAdjuster() {
    // The panel is inflated again each time it opens and is removed by clearAdjusterContainer.
    mode = 4;
    final LayoutInflater inflater = (LayoutInflater) getActivity().getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final View imageAdjuster = inflater.inflate(R.layout.image_adjuster, null);
    adjusterContainer.addView(imageAdjuster);
    final SeekBar marginSeekBar = (SeekBar) imageAdjuster.findViewById(R.id.margin_seekbar);
    final SeekBar cornerRadiusSeekBar = (SeekBar) imageAdjuster.findViewById(R.id.corner_radius_seekbar);
    // The margin can reach half the screen width, e.g. 540 on a 1080-pixel screen, and is applied
    // to each side of the image container.
    marginSeekBar.setMax(screenWidth / 2);
    marginSeekBar.setOnSeekBarChangeListener(new MarginSeekBarListener(this));
    cornerRadiusSeekBar.setOnSeekBarChangeListener(new CornerRadiusSeekBarListener(this));
  }

  /**
   * Clear Frames Container
   */
  private void clearFramesContainer() {
    if (framesContainer.getChildCount() != 0) {
      framesContainer.removeAllViews();
      mode = 0;
    }
  }

  /**
   * Show frames in the container
   */
  private void showFrames() {
    mode = 3;
    // Thumbnails appear in this order, and FrameSelectListener looks up its drawable by position,
    // with index 0 handled as no frame.
    final int[] frames = {R.drawable.frame_0, R.drawable.frame_20, R.drawable.frame_21, R.drawable.frame_22, R.drawable.frame_23, R.drawable.frame_24, R.drawable.frame_25,
            R.drawable.frame_26, R.drawable.frame_27, R.drawable.frame_28, R.drawable.frame_29, R.drawable.frame_30, R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_4,
            R.drawable.frame_5, R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8, R.drawable.frame_9, R.drawable.frame_10, R.drawable.frame_11, R.drawable.frame_12,
            R.drawable.frame_13, R.drawable.frame_14, R.drawable.frame_15, R.drawable.frame_16, R.drawable.frame_17, R.drawable.frame_18, R.drawable.frame_19};

    // Apply and cancel are used only for cropping, so the frames panel hides them.
    applyCancelContainer.setVisibility(View.GONE);
    final LayoutInflater inflater = (LayoutInflater) getActivity().getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final View framePicker = inflater.inflate(R.layout.frame_picker, null);
    framesContainer.addView(framePicker);
    final LinearLayout framesLayout = (LinearLayout) framePicker.findViewById(R.id.frames_linearLayout);

    for (int i = 0; i < frames.length; i++) {
      final ImageView frame = new ImageView(getActivity());
      frame.setPadding(0, 0, 5, 0);
      if (Build.VERSION.SDK_INT > 15) {
        frame.setBackgroundResource(frames[i]);
      } else {
        frame.setBackgroundDrawable(getResources().getDrawable(frames[i]));
      }
      // Each thumbnail's listener gets its position and the whole array so it can find the
      // drawable to use.
      frame.setOnClickListener(new FrameSelectListener(this, i, frames));
      framesLayout.addView(frame);
    }

  }

  /**
   * Apply operations to image
   */
  final void confirmCrop() {
    // Outside crop mode the apply button does nothing. Mode stays 1 and the crop view stays
    // visible here; onProcessingFinished hides the view, commits and resets mode once the crop
    // result arrives.
    if (mode == 1) {
    cropToRegion();
    editingImageOverlay.setVisibility(View.VISIBLE);
    frameImageView.setVisibility(View.VISIBLE);

    applyCancelContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Drops the crop selection without calling the session and restores the overlay and frame views.
   * It acts only in mode 1, so onClick and onActivityResult can call it whatever panel is open.
   */
  final void cancelCrop() {
    if (mode == 1) {
    cropView.invalidate();
    editingImageOverlay.setVisibility(View.VISIBLE);
    frameImageView.setVisibility(View.VISIBLE);
    cropView.setVisibility(View.GONE);
    applyCancelContainer.setVisibility(View.GONE);
    mode = 0;
    }
  }

  /**
   * Replaces the overlay and frame with the crop view, which is loaded with the session's current
   * bitmap.
   */
  private void startCrop() {
    mode = 1;
    editingImageOverlay.invalidate();
    editingImageOverlay.setVisibility(View.GONE);
    frameImageView.setVisibility(View.GONE);
    cropView.setVisibility(View.VISIBLE);
    applyCancelContainer.setVisibility(View.VISIBLE);
    cropView.setImageBitmap(imageSession.getBitmap());
    // New apply and cancel listeners are attached on every start and replace the earlier ones.
    applyButton.setOnClickListener(new CropApplyListener(this));
    cancelButton.setOnClickListener(new CropCancelListener(this));
  }

  private void clearRotateOptions() {
    if (rotateOptionContainer.getChildCount() != 0) {
      rotateOptionContainer.removeAllViews();
      mode = 0;

    }
  }

  /**
   * The rotate panel is inflated again on each opening; its buttons call rotateImage through the
   * two listeners.
   */
  private void showRotateOptions() {
    mode = 2;
    final LayoutInflater inflater = (LayoutInflater) getActivity().getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    final View rotateOptions = inflater.inflate(R.layout.fragment_rotate_options, null);
    rotateOptionContainer.addView(rotateOptions);
    final ImageButton rotateLeft = (ImageButton) rotateOptions.findViewById(R.id.rotateLeft);
    final ImageButton rotateRight = (ImageButton) rotateOptions.findViewById(R.id.rotateRight);
    rotateLeft.setOnClickListener(new RotateLeftListener(this));
    rotateRight.setOnClickListener(new RotateRightListener(this));
  }

  private void openFilters() {
    // Request code 3 is the one onActivityResult handles.
    startActivityForResult(new Intent(getActivity(),
            GPUImageEditorActivity.class), 3);
  }

  private void saveImage() {
    MainEditorActivity.editStatus = 0;
    // The saved image is the rendered frame container, so what the container shows on screen
    // replaces the session bitmap before the commit.
    imageSession.setBitmap(getViewBitmap(frameImageContainer));
    imageSession.commit();
    savedImagePath = ImageSaver.save(ImageEditorSession.getInstance().getBitmap(), getActivity());
    final ShareHelper shareHelper = new ShareHelper(getActivity());
    shareHelper.share(savedImagePath);
    // The session is reset only after the path has been saved and passed to ShareHelper.
    ImageEditorSession.getInstance().reset();
    Toast.makeText(getActivity(), R.string.save_image, Toast.LENGTH_LONG).show();
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  @Override
  public void onProcessingStarted() {
    Log.i("Crop", "Start Processing");
    // Apply and cancel stay disabled while an operation runs, so they cannot be pressed again
    // until it finishes.
    applyButton.setEnabled(false);
    cancelButton.setEnabled(false);

  }

  @Override
  public void onProcessingFinished(Bitmap bitmap) {
    Log.i("Crop", "Stop Processing");
    applyButton.setEnabled(true);
    cancelButton.setEnabled(true);
    // The overlay is updated for every operation; hiding the crop view, committing and ending the
    // crop happen only in crop mode.
    editingImageOverlay.setImage(bitmap);
    // After a rotation, mode is 2, so the overlay is updated but nothing is committed here.
    if (mode == 1) {
      cropView.invalidate();
      cropView.setVisibility(View.GONE);
      imageSession.commit();
      mode = 0;
    }

  }


  /**
   * Sets the same margin on all four sides; views whose layout params have no margins are left
   * unchanged. requestLayout makes the new margins take effect.
   */
  public void setMargin(View v, int margin) {
    if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(margin, margin, margin, margin);
      v.requestLayout();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    switch (requestCode) {
      // Only a successful return from the filters activity updates the overlay, which reads the
      // bitmap back from the session; the crop, rotate and frame panels are then closed.
      case 3:
        if (resultCode == Activity.RESULT_OK) {
          editingImageOverlay.setImage(imageSession.getBitmap());
          cancelCrop();
          clearRotateOptions();
          clearFramesContainer();
        }
        break;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onClick(View v) {
    // The adjuster, frame, rotate and crop buttons toggle: tapping the button of the open panel
    // closes it, and otherwise the other panels are closed before this one opens.
    switch (v.getId()) {
      case R.id.view_adjuster_menu_button:
        if (mode == 4) {
          clearAdjusterContainer();
        } else {
          clearRotateOptions();
          cancelCrop();
          clearFramesContainer();
          showAdjuster();
          // Opening any panel sets editStatus to 1; saveImage and the cancel dialog set it back to
          // 0.
          MainEditorActivity.editStatus = 1;
        }

        break;
      case R.id.frame_menu_button:
        if (mode == 3) {
          clearFramesContainer();
        } else {
          clearRotateOptions();
          cancelCrop();
          clearAdjusterContainer();
          showFrames();
          MainEditorActivity.editStatus = 1;
        }
        break;
      case R.id.rotate_menu_button:
        if (mode == 2) {
          clearRotateOptions();
        } else {
          clearFramesContainer();
          cancelCrop();
          clearAdjusterContainer();
          showRotateOptions();
          MainEditorActivity.editStatus = 1;
        }
        break;
      case R.id.crop_menu_button:
        if (mode == 1) {
          cancelCrop();
        } else {
          clearFramesContainer();
          clearRotateOptions();
          clearAdjusterContainer();
          startCrop();
          MainEditorActivity.editStatus = 1;
        }
        break;
      // Filters and save act at once and do not change mode.
      case R.id.filters_menu_button:
        openFilters();
        break;
      case R.id.save_menu_button:
        saveImage();
        break;
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View rootView = inflater.inflate(R.layout.fragment_main_editor, container,
            false);
    // initViews runs the whole setup chain, including loading the image, before the view is
    // returned.
    initViews(rootView);
    return rootView;
  }

}
