package com.galnezo.defotoeditor.cutomviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Lies over the image and paints, in the background colour, the corners outside a rounded
 * rectangle of the set radius, so the image shows rounded corners.
 */
public class CornerFrameView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path corners = new Path();
    private int radius;

    public CornerFrameView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public int getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        corners.reset();
        corners.setFillType(Path.FillType.EVEN_ODD);
        corners.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        corners.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.drawPath(corners, paint);
    }
}
