package com.galnezo.defotoeditor.adapters;

/**
 * The kinds of filter the registry lists, in the registry's order. FilterAdapter.createFilter
 * builds one filter for each.
 */
public enum FilterType {
    CONTRAST,
    GAMMA,
    INVERT,
    PIXELATION,
    HUE,
    BRIGHTNESS,
    SEPIA,
    GRAYSCALE,
    SHARPEN,
    SOBEL_EDGE_DETECTION,
    THREE_X_THREE_CONVOLUTION,
    EMBOSS,
    POSTERIZE,
    FILTER_GROUP,
    SATURATION,
    EXPOSURE,
    HIGHLIGHT_SHADOW,
    MONOCHROME,
    RGB,
    WHITE_BALANCE,
    VIGNETTE,
    TONE_CURVE,
    COLOR_BALANCE,
    LOOKUP_AMATORKA,
    GAUSSIAN_BLUR,
    CROSSHATCH,
    BOX_BLUR,
    CGA_COLORSPACE,
    DILATION,
    KUWAHARA,
    RGB_DILATION,
    SKETCH,
    TOON,
    BULGE_DISTORTION,
    GLASS_SPHERE,
    HAZE,
    LAPLACIAN,
    NON_MAXIMUM_SUPPRESSION,
    SWIRL,
    WEAK_PIXEL_INCLUSION,
    FALSE_COLOR
}
