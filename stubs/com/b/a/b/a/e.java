// Stand-in for the image loader's scale type; hands on to Universal Image Loader's
// ImageScaleType of the same name.
package com.b.a.b.a;

public enum e {
    IN_SAMPLE_POWER_OF_2
}
