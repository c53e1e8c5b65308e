// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): one data point.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** The object the app attached to this point. */
    public Object getData() {
        return data;
    }
}
