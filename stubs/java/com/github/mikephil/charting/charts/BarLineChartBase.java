// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a chart with an x
// axis and a left and right y axis, drawing bar and line series.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    /**
     * Borders, grid background and pinch zoom are only recorded; no border or grid is drawn and no
     * touch zoom is handled.
     */
    private boolean drawBorders;
    private boolean drawGridBackground;
    private boolean pinchZoom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        T data = getData();
        if (data == null) {
            return;
        }
        BarData bars = data instanceof BarData ? (BarData) data
                : data instanceof CombinedData ? ((CombinedData) data).getBarData() : null;
        LineData lines = data instanceof CombinedData ? ((CombinedData) data).getLineData() : null;
        float[] x = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] left = {0f, 0f};
        float[] right = {0f, 0f};
        for (Object o : data.getDataSets()) {
            IDataSet<?> set = (IDataSet<?>) o;
            float[] y = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                x[0] = Math.min(x[0], e.getX());
                x[1] = Math.max(x[1], e.getX());
                y[0] = Math.min(y[0], e.getY());
                y[1] = Math.max(y[1], e.getY());
            }
        }
        if (x[0] > x[1]) {
            return;
        }
        float minX = Float.isNaN(xAxis.getAxisMinimum()) ? x[0] - xAxis.getSpaceMin() : xAxis.getAxisMinimum();
        float maxX = Float.isNaN(xAxis.getAxisMaximum()) ? x[1] + xAxis.getSpaceMax() : xAxis.getAxisMaximum();
        float halfBar = bars != null ? bars.getBarWidth() / 2 : 0f;
        Scale sx = new Scale(minX - halfBar, maxX + halfBar, getPaddingLeft(), getWidth() - getPaddingRight());
        Scale sLeft = yScale(axisLeft, left);
        Scale sRight = yScale(axisRight, right);
        paint.setStyle(Paint.Style.FILL);
        // Bars use only phaseY, so animateX leaves them fully drawn, whereas the library also
        // reveals bars along x.
        if (bars != null) {
            for (IBarDataSet set : bars.getDataSets()) {
                Scale sy = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? sRight : sLeft;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    float[] segments = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                    float base = 0f;
                    for (int k = 0; k < segments.length; k++) {
                        paint.setColor(set.getColor(e.getYVals() != null ? k : i));
                        canvas.drawRect(sx.at(e.getX() - halfBar), sy.at((base + segments[k]) * phaseY),
                                sx.at(e.getX() + halfBar), sy.at(base * phaseY), paint);
                        base += segments[k];
                    }
                }
            }
        }
        // Each line is plain straight segments in the set's first colour; the library also draws a
        // circle at each point by default, which this stub never does.
        if (lines != null) {
            paint.setStyle(Paint.Style.STROKE);
            for (ILineDataSet set : lines.getDataSets()) {
                Scale sy = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? sRight : sLeft;
                paint.setColor(set.getColor(0));
                paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
                int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
                for (int i = 1; i < shown; i++) {
                    Entry a = set.getEntryForIndex(i - 1);
                    Entry b = set.getEntryForIndex(i);
                    canvas.drawLine(sx.at(a.getX()), sy.at(a.getY() * phaseY), sx.at(b.getX()), sy.at(b.getY() * phaseY), paint);
                }
            }
        }
    }

    private Scale yScale(YAxis axis, float[] range) {
        float min = Float.isNaN(axis.getAxisMinimum()) ? range[0] : axis.getAxisMinimum();
        float max = Float.isNaN(axis.getAxisMaximum())
                ? range[1] + (range[1] - min) * axis.getSpaceTop() / 100f : axis.getAxisMaximum();
        return new Scale(min, max, getHeight() - getPaddingBottom(), getPaddingTop());
    }

    /** Maps a value range onto a pixel range. */
    private static class Scale {
        private final float min;
        private final float span;
        private final float from;
        private final float to;

        Scale(float min, float max, float from, float to) {
            this.min = min;
            this.span = max > min ? max - min : 1f;
            this.from = from;
            this.to = to;
        }

        float at(float value) {
            return from + (value - min) / span * (to - from);
        }
    }
}
