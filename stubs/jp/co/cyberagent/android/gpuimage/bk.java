// Stand-in for the GPU image library's tone curve filter. No GL here: it does no filtering.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Tone curve filter whose curves come from a tone-curve (ACV) file.
 */
public class bk extends GPUImageFilter {
    private List<PointF[]> curves = new ArrayList<>();

    /**
     * Reads the curves from an ACV stream and closes it. The layout is big-endian shorts: version,
     * curve count, then per curve a point count and that many (output, input) pairs, each
     * 0..255. Each point is kept as (input, output). Throws IllegalArgumentException when the
     * stream is not such a file.
     */
    public void a(InputStream stream) {
        List<PointF[]> read = new ArrayList<>();
        try (DataInputStream in = new DataInputStream(stream)) {
            in.readShort();
            int count = in.readShort();
            if (count < 1) {
                throw new IllegalArgumentException("Bad curve count: " + count);
            }
            for (int c = 0; c < count; c++) {
                int points = in.readShort();
                if (points < 2) {
                    throw new IllegalArgumentException("Bad point count: " + points);
                }
                PointF[] curve = new PointF[points];
                for (int i = 0; i < points; i++) {
                    int output = in.readShort();
                    int input = in.readShort();
                    if (output < 0 || output > 255 || input < 0 || input > 255) {
                        throw new IllegalArgumentException("Point out of range");
                    }
                    curve[i] = new PointF(input, output);
                }
                read.add(curve);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a tone curve file", e);
        }
        curves = read;
    }
}
