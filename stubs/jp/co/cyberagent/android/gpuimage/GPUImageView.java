// Stand-in for the GPU image library's preview view. No GL here: it shows the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows an image and keeps the filter set on it.
 */
public class GPUImageView extends ImageView {
    private final GPUImage gpuImage = new GPUImage();
    private GPUImage.ScaleType gpuScaleType;
    private GPUImageFilter filter;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the scale type and fits the image by it. */
    public void setScaleType(GPUImage.ScaleType scaleType) {
        gpuScaleType = scaleType;
        if (scaleType == GPUImage.ScaleType.CENTER_INSIDE) {
            setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /** Shows the image. */
    public void setImage(Bitmap bitmap) {
        gpuImage.image = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    /** Requests a redraw. */
    public void requestRender() {
        invalidate();
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }
}
