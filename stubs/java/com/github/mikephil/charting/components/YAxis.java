// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a y axis, left or
// right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The axis a data set is measured against. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private float spaceTop = 10f;

    /** Room left above the highest value, in percent of the range. */
    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }
}
