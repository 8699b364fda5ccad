// Stand-in for the image loader's configuration builder: wraps Universal Image Loader's
// ImageLoaderConfiguration.Builder; a() builds the configuration (h).
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Default display options. */
    public j a(d_2 options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    /** Builds the configuration. */
    public h a() {
        return new h(builder.build());
    }
}
