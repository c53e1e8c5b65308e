// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): shows a value as a
// percentage with one decimal, e.g. "75.0 %".
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f %%", value);
    }
}
