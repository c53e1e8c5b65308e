// Stand-in for crystal rangeseekbar (com.crystal:crystalrangeseekbar, not served): reads the
// seekbar's layout attributes (app:min_value, app:max_value, app:min_start_value,
// app:max_start_value, app:steps, app:bar_color, app:bar_highlight_color, app:left_thumb_color,
// app:right_thumb_color) by name, so no library R class is needed.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

class SeekbarAttrs {

    private final Context context;
    private final Map<String, Integer> index = new HashMap<>();
    private final AttributeSet attrs;

    SeekbarAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                index.put(attrs.getAttributeName(i), i);
            }
        }
    }

    float getFloat(String name, float defaultValue) {
        Integer i = index.get(name);
        if (i == null) {
            return defaultValue;
        }
        try {
            // A reference such as @integer/x comes back as @ plus a resource number, which
            // parseFloat rejects, so the default is used; a TypedArray would resolve it.
            return Float.parseFloat(attrs.getAttributeValue(i));
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    int getColor(String name, int defaultValue) {
        Integer i = index.get(name);
        if (i == null) {
            return defaultValue;
        }
        int resId = attrs.getAttributeResourceValue(i, 0);
        if (resId != 0) {
            return context.getResources().getColor(resId, context.getTheme());
        }
        try {
            return Color.parseColor(attrs.getAttributeValue(i));
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
