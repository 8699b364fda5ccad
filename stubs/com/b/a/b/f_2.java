// Stand-in for the image loader's display-options builder: wraps Universal Image Loader's
// DisplayImageOptions.Builder; a() builds the options (d_2).
package com.b.a.b;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Image shown while loading. */
    public f_2 a(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    /** Reset the view before loading. */
    public f_2 a(boolean reset) {
        builder.resetViewBeforeLoading(reset);
        return this;
    }

    /** Cache in memory. */
    public f_2 b(boolean cache) {
        builder.cacheInMemory(cache);
        return this;
    }

    /** Cache on disk. */
    public f_2 c(boolean cache) {
        builder.cacheOnDisk(cache);
        return this;
    }

    /** Consider EXIF parameters. */
    public f_2 d(boolean consider) {
        builder.considerExifParams(consider);
        return this;
    }

    /** Scale type. */
    public f_2 a(com.b.a.b.a.e scaleType) {
        builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
        return this;
    }

    /** Bitmap config. */
    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    /** Handler that displays the images. */
    public f_2 a(Handler handler) {
        builder.handler(handler);
        return this;
    }

    /** Builds the options. */
    public d_2 a() {
        return new d_2(builder.build());
    }
}
