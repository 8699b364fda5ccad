/*
 * Checks FilterAdapter's filters without any view. Each of the 42 positions maps to a FilterType
 * that the static createFilter turns into a non-null filter, and only six types give a filter that
 * AdjustableFilter reports as adjustable.
 */
package com.galnezo.defotoeditor.adapters;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.utils.AdjustableFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.EnumSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.m;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FilterAdapter adapter = new FilterAdapter(context, R.layout.filters_list_item, null);

    @Test
    public void everyPositionBuildsTheFilterOfItsType() {
        assertEquals(42, adapter.getCount());
        for (int i = 0; i < 42; i++) {
            assertNotNull(FilterAdapter.createFilter(context, adapter.getFilterType(i)));
        }
        // Compared by exact class, so a subclass built for position 23 would fail.
        assertEquals(m.class, FilterAdapter.createFilter(context, adapter.getFilterType(23)).getClass());
        // The lookup entry hands this image to its filter; a malformed one decodes to null.
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
    }

    @Test
    public void onlyTheSixStrengthFiltersAreAdjustable() {
        // The six types whose filters have a strength.
        Set<FilterType> adjustable = EnumSet.of(FilterType.CONTRAST, FilterType.GAMMA,
                FilterType.HUE, FilterType.SHARPEN, FilterType.SATURATION, FilterType.EXPOSURE);
        for (int i = 0; i < 42; i++) {
            FilterType type = adapter.getFilterType(i);
            // Checked both ways: listed types must be adjustable and all others must not, and the
            // type name labels a failure.
            assertEquals(type.toString(), adjustable.contains(type),
                    new AdjustableFilter(FilterAdapter.createFilter(context, type)).canAdjust());
        }
    }
}
