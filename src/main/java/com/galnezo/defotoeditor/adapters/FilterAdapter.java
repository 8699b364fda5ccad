/*
 * Shows a scrollable set of filter thumbnails and turns a tap into a ready-built GPUImageFilter.
 * The constructor builds one FilterRegistry, which holds a drawable name, a display name and a
 * FilterType for each position. getView shows the drawable for a position and attaches a
 * FilterClickListener carrying that position's type and index. On a tap, createFilter builds a new
 * filter for the type and passes it to the FilterSelectionListener. getCount and getItem read the
 * same registry, so the registry's order decides which position means which filter.
 */
package com.galnezo.defotoeditor.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.activities.GPUImageEditorFragment;

import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.ae;
import jp.co.cyberagent.android.gpuimage.af;
import jp.co.cyberagent.android.gpuimage.ag;
import jp.co.cyberagent.android.gpuimage.ai;
import jp.co.cyberagent.android.gpuimage.aj;
import jp.co.cyberagent.android.gpuimage.ak;
import jp.co.cyberagent.android.gpuimage.al;
import jp.co.cyberagent.android.gpuimage.am;
import jp.co.cyberagent.android.gpuimage.an;
import jp.co.cyberagent.android.gpuimage.ao;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.ar;
import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.au;
import jp.co.cyberagent.android.gpuimage.av;
import jp.co.cyberagent.android.gpuimage.aw;
import jp.co.cyberagent.android.gpuimage.ax;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.be;
import jp.co.cyberagent.android.gpuimage.bf;
import jp.co.cyberagent.android.gpuimage.bg;
import jp.co.cyberagent.android.gpuimage.bh;
import jp.co.cyberagent.android.gpuimage.bj;
import jp.co.cyberagent.android.gpuimage.bk;
import jp.co.cyberagent.android.gpuimage.bn;
import jp.co.cyberagent.android.gpuimage.bu;
import jp.co.cyberagent.android.gpuimage.bv;
import jp.co.cyberagent.android.gpuimage.bw;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.i;
import jp.co.cyberagent.android.gpuimage.j;
import jp.co.cyberagent.android.gpuimage.k;
import jp.co.cyberagent.android.gpuimage.l;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.n;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.q;
import jp.co.cyberagent.android.gpuimage.r;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

public class FilterAdapter extends BaseAdapter
{
    /**
     * Used to inflate rows and resolve drawables in getView, and read by FilterClickListener when
     * createFilter needs to load resources.
     */
    Context context;
    int layoutId;
    /**
     * Built once per adapter. Only createFilterRegistry adds entries, so positions stay fixed for
     * the adapter's lifetime.
     */
    FilterRegistry registry;
    /**
     * Set from the fragment given to the constructor, so that fragment must implement
     * FilterSelectionListener. FilterClickListener calls it on each tap.
     */
    FilterSelectionListener listener;

    public View currentView;

    public FilterAdapter(Context context, int layoutId, GPUImageEditorFragment listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.listener = listener;
        registry = createFilterRegistry();
    }

    // Each entry: thumbnail drawable name, display name, filter type.
    public static FilterRegistry createFilterRegistry() {
        // Static, so every call builds a separate registry. The order of the add calls sets the
        // adapter positions, not the number in the drawable name: position 0 is Contrast, and
        // position 23 is Color Balance even though its drawable is bmp_effect_42. There are 42
        // entries, so positions run from 0 to 41.
        FilterRegistry registry = new FilterRegistry();
        registry.add("bmp_effect_1",  "Contrast",                   FilterType.CONTRAST);
        registry.add("bmp_effect_2",  "Gamma",                      FilterType.GAMMA);
        registry.add("bmp_effect_3",  "Invert",                     FilterType.INVERT);
        registry.add("bmp_effect_4",  "Pixelation",                 FilterType.PIXELATION);
        registry.add("bmp_effect_5",  "Hue",                        FilterType.HUE);
        registry.add("bmp_effect_6",  "Gamma",                      FilterType.GAMMA);
        registry.add("bmp_effect_7",  "Brightness",                 FilterType.BRIGHTNESS);
        registry.add("bmp_effect_8",  "Sepia",                      FilterType.SEPIA);
        registry.add("bmp_effect_9",  "Grayscale",                  FilterType.GRAYSCALE);
        registry.add("bmp_effect_10", "Sharpness",                  FilterType.SHARPEN);
        registry.add("bmp_effect_11", "Sobel Edge Detection",       FilterType.SOBEL_EDGE_DETECTION);
        registry.add("bmp_effect_12", "3x3 Convolution",            FilterType.THREE_X_THREE_CONVOLUTION);
        registry.add("bmp_effect_13", "Emboss",                     FilterType.EMBOSS);
        registry.add("bmp_effect_14", "Posterize",                  FilterType.POSTERIZE);
        registry.add("bmp_effect_15", "Grouped filters",            FilterType.FILTER_GROUP);
        registry.add("bmp_effect_16", "Saturation",                 FilterType.SATURATION);
        registry.add("bmp_effect_17", "Exposure",                   FilterType.EXPOSURE);
        registry.add("bmp_effect_18", "Highlight Shadow",           FilterType.HIGHLIGHT_SHADOW);
        registry.add("bmp_effect_19", "Monochrome",                 FilterType.MONOCHROME);
        registry.add("bmp_effect_20", "RGB",                        FilterType.RGB);
        registry.add("bmp_effect_21", "White Balance",              FilterType.WHITE_BALANCE);
        registry.add("bmp_effect_22", "Vignette",                   FilterType.VIGNETTE);
        registry.add("bmp_effect_23", "ToneCurve",                  FilterType.TONE_CURVE);
        registry.add("bmp_effect_42", "Color Balance",              FilterType.COLOR_BALANCE);
        registry.add("bmp_effect_24", "Lookup (Amatorka)",          FilterType.LOOKUP_AMATORKA);
        registry.add("bmp_effect_25", "Gaussian Blur",              FilterType.GAUSSIAN_BLUR);
        registry.add("bmp_effect_26", "Crosshatch",                 FilterType.CROSSHATCH);
        registry.add("bmp_effect_27", "Box Blur",                   FilterType.BOX_BLUR);
        registry.add("bmp_effect_28", "CGA Color Space",            FilterType.CGA_COLORSPACE);
        registry.add("bmp_effect_29", "Dilation",                   FilterType.DILATION);
        registry.add("bmp_effect_30", "Kuwahara",                   FilterType.KUWAHARA);
        registry.add("bmp_effect_31", "RGB Dilation",               FilterType.RGB_DILATION);
        registry.add("bmp_effect_32", "Sketch",                     FilterType.SKETCH);
        registry.add("bmp_effect_33", "Toon",                       FilterType.TOON);
        registry.add("bmp_effect_34", "Bulge Distortion",           FilterType.BULGE_DISTORTION);
        registry.add("bmp_effect_35", "Glass Sphere",               FilterType.GLASS_SPHERE);
        registry.add("bmp_effect_36", "Haze",                       FilterType.HAZE);
        registry.add("bmp_effect_37", "Laplacian",                  FilterType.LAPLACIAN);
        registry.add("bmp_effect_38", "Non Maximum Suppression",    FilterType.NON_MAXIMUM_SUPPRESSION);
        registry.add("bmp_effect_39", "Swirl",                      FilterType.SWIRL);
        registry.add("bmp_effect_40", "Weak Pixel Inclusion",       FilterType.WEAK_PIXEL_INCLUSION);
        registry.add("bmp_effect_41", "False Color",                FilterType.FALSE_COLOR);

        return registry;
    }

    /**
     * Builds a new instance on every call, so no filter object is shared between taps. Context is
     * used only by TONE_CURVE and LOOKUP_AMATORKA, which load resources. Each type registered in
     * createFilterRegistry has a case here, so a new registry entry needs a matching case. A null
     * type makes the switch throw NullPointerException.
     */
    static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case CONTRAST:
                return new p(2.0f);
            case GAMMA:
                return new af(2.0f);
            case INVERT:
                return new n();
            case PIXELATION:
                return new au();
            case HUE:
                return new am(90.0f);
            case BRIGHTNESS:
                return new j();
            case GRAYSCALE:
                return new aj();
            case SEPIA:
                return new be();
            case SHARPEN:
                // This type is configured with a call to a after construction rather than through
                // a constructor argument, so the instance is kept in a local before being
                // returned.
                bf sharpness = new bf();
                sharpness.a(2.0f);
                return sharpness;
            case SOBEL_EDGE_DETECTION:
                return new bh();
            case THREE_X_THREE_CONVOLUTION:
                g convolution = new g();
                // Nine kernel values are given row by row, as three rows of three.
                convolution.a(new float[] {
                        -1.0f, 0.0f, 1.0f,
                        -2.0f, 0.0f, 2.0f,
                        -1.0f, 0.0f, 1.0f
                });
                return convolution;
            case EMBOSS:
                return new u();
            case POSTERIZE:
                return new av();
            case FILTER_GROUP:
                // Three filters are added in a fixed order, and the whole list is passed to ae.
                List<GPUImageFilter> filters = new LinkedList<>();
                filters.add(new p());
                filters.add(new s());
                filters.add(new aj());
                return new ae(filters);
            case SATURATION:
                return new bd(1.0f);
            case EXPOSURE:
                return new v(0.0f);
            case HIGHLIGHT_SHADOW:
                return new al(0.0f, 1.0f);
            case MONOCHROME:
                return new ar(1.0f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
            case RGB:
                return new ax(1.0f, 1.0f, 1.0f);
            case WHITE_BALANCE:
                return new bw(5000.0f, 0.0f);
            case VIGNETTE:
                // The center point is set field by field to x 0.5 and y 0.5 before being passed to
                // the constructor.
                PointF center = new PointF();
                center.x = 0.5f;
                center.y = 0.5f;
                return new bu(center, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
            case TONE_CURVE:
                bk toneCurve = new bk();
                // A new stream on the raw resource is opened for each TONE_CURVE request and
                // handed straight to the filter.
                toneCurve.a(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                return toneCurve;
            case LOOKUP_AMATORKA:
                ap amatorka = new ap();
                // Decodes the lookup drawable into a new Bitmap on each request, so every tap
                // decodes it again.
                amatorka.a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                return amatorka;
            case GAUSSIAN_BLUR:
                return new ag();
            case CROSSHATCH:
                return new q();
            case BOX_BLUR:
                return new i();
            case CGA_COLORSPACE:
                return new l();
            case DILATION:
                return new r();
            case KUWAHARA:
                return new an();
            case RGB_DILATION:
                return new aw();
            case SKETCH:
                return new bg();
            case TOON:
                return new bn();
            case BULGE_DISTORTION:
                return new k();
            case GLASS_SPHERE:
                return new ai();
            case HAZE:
                return new ak();
            case LAPLACIAN:
                return new ao();
            case NON_MAXIMUM_SUPPRESSION:
                return new as();
            case SWIRL:
                return new bj();
            case WEAK_PIXEL_INCLUSION:
                return new bv();
            case FALSE_COLOR:
                return new w();
            case COLOR_BALANCE:
                return new m();
            // Reached only for a FilterType with no case above.
            default:
                throw new IllegalStateException("No filter of that type!");

        }
    }

    /**
     * An index outside 0 to getCount()-1 throws IndexOutOfBoundsException from the list. Each get
     * walks the LinkedList from one end, so the cost grows with the index.
     */
    public FilterType getFilterType(int i) {
        return registry.types.get(i);
    }

    @Override
    public int getCount() {
        // Only the size of names is used. add grows all three registry lists together, so any of
        // them gives the same count of 42.
        return registry.names.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the FilterType at this position rather than a name or a view.
        return getFilterType(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        RelativeLayout root;
        FilterViewHolder holder;

        // A null view means there is no row to reuse, so a new one is inflated with no parent and
        // its holder is stored as the row's tag for later calls.
        if (view == null) {
            root = (RelativeLayout) View.inflate(context, this.layoutId, null);
            holder = new FilterViewHolder(this);

            holder.thumbnail = (ImageView)root.findViewById(R.id.imgFilterSource);
            root.setTag(holder);
        } else {
            // A reused row already carries its holder in its tag, so only the image and the click
            // listener need resetting below.
            root = (RelativeLayout) view;
            currentView = view;
            holder = (FilterViewHolder) root.getTag();
        }

        // Resolves the drawable id from its name at runtime; position 0 looks up the drawable
        // named bmp_effect_1. getIdentifier returns 0 when no drawable has that name.
        holder.thumbnail.setImageResource(context.getResources().
                getIdentifier(
                        registry.ids.get(i), "drawable",  context.getPackageName()));

        FilterType type = getFilterType(i);
        // A new listener on each call binds this position's type and index, replacing the listener
        // left on a reused thumbnail.
        holder.thumbnail.setOnClickListener(new FilterClickListener(this, type, i));

        return root;
    }

}
