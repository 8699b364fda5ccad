// Stand-in for the GPU image library's vignette filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

/**
 * Darkens towards the edges: centre (0..1 of the image), colour (red, green, blue), and the
 * distances where the fade starts and ends.
 */
public class bu extends GPUImageFilter {
    private PointF center;
    private float[] color;
    private float start;
    private float end;

    public bu(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }
}
