/*
 * Lets the user drag out a rectangle over a fitted bitmap and turns it back into bitmap pixels.
 * Touches store the start and end corners in view coordinates. onDraw outlines those corners as
 * they stand, and getRegionOfInterest maps them through the inverse of the image matrix. Setting a
 * new bitmap drops any selection, because the old corners would point into a different image.
 */
package com.galnezo.defotoeditor.cutomviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap and the rectangle selected on it. A drag selects the rectangle from the
 * touch-down point to the finger.
 */
public class CropImageView extends ImageView {
    /**
     * A yellow 3-pixel outline, set up in the constructor, drawn around the selection.
     */
    private final Paint paint = new Paint();
    private Bitmap bitmap;
    /**
     * Corners in view coordinates, padding included. Start and end may lie in either order, so
     * every reader takes min and max.
     */
    private float startX, startY, endX, endY;
    /**
     * False until the first touch after a bitmap is set. Until then the region is the whole
     * bitmap.
     */
    private boolean selected;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.YELLOW);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A rectangle chosen on the previous image would cut the wrong place in this one.
        selected = false;
        super.setImageBitmap(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // A down also runs the move and up code, so the end starts equal to the start. A tap
            // gives an empty rectangle, which getRegionOfInterest turns into the whole bitmap.
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                endX = event.getX();
                endY = event.getY();
                selected = true;
                invalidate();
                // Returning true keeps the rest of the gesture coming to this view.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The selected rectangle in bitmap pixels, clamped to the bitmap; the whole bitmap before any
     * drag.
     */
    public Rect getRegionOfInterest() {
        // Needs setImageBitmap to have run first, because bitmap is read here.
        Rect whole = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (!selected) {
            return whole;
        }
        Matrix toBitmap = new Matrix();
        // The image matrix maps bitmap pixels into the view's content area. Its inverse goes back,
        // once the padding has been taken off the touch points. Example: a 40x20 bitmap fitted at
        // scale 10 into a 400x200 view with no padding, with a drag from (100, 80) to (300, 120),
        // gives (10, 8, 30, 12).
        getImageMatrix().invert(toBitmap);
        RectF region = new RectF(Math.min(startX, endX) - getPaddingLeft(),
                Math.min(startY, endY) - getPaddingTop(),
                Math.max(startX, endX) - getPaddingLeft(),
                Math.max(startY, endY) - getPaddingTop());
        toBitmap.mapRect(region);
        Rect result = new Rect();
        region.round(result);
        // intersect trims the rectangle in place when it overlaps. A drag wholly off the image, or
        // one that rounds to zero size, falls back to the whole bitmap.
        if (!result.intersect(whole) || result.isEmpty()) {
            return whole;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected) {
            // Drawn in view coordinates, the same space the touches came in, so no mapping is
            // needed.
            canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY),
                    Math.max(startX, endX), Math.max(startY, endY), paint);
        }
    }
}
