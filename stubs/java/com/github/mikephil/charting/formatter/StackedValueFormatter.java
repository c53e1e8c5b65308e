// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): labels the segments
// of stacked bars with a fixed number of decimals and a suffix.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class StackedValueFormatter extends ValueFormatter {

    private final boolean drawWholeStack;
    private final String suffix;
    private final int decimals;

    /** drawWholeStack: every segment is labelled, not only the stack's total. */
    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        this.drawWholeStack = drawWholeStack;
        this.suffix = suffix;
        this.decimals = decimals;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%." + decimals + "f", value) + suffix;
    }
}
