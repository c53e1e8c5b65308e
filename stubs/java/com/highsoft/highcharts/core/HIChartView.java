// Stand-in for Highcharts Android (com.highsoft.highcharts, not served; upstream it renders the
// chart with the Highcharts JavaScript library in a WebView). A plain View that keeps the options
// it is given and draws their series simply: lines (line, spline), bars (column) or pie slices.
package com.highsoft.highcharts.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HISeries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The plugins list is never read here, while Highcharts Android loads the named modules. Titles,
 * axes, legend and tooltips are not drawn.
 */
public class HIChartView extends View {

    /** Names of the Highcharts modules the chart asks for. */
    public ArrayList plugins;

    private HIOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HIChartView(Context context) {
        super(context);
    }

    public HIChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HIOptions getOptions() {
        return options;
    }

    public void setOptions(HIOptions options) {
        this.options = options;
        invalidate();
    }

    /** Draws the chart again from its (possibly changed) options. */
    public void reload() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (options == null || options.getSeries() == null) {
            return;
        }
        List<List<float[]>> points = new ArrayList<>();
        // maxY starts at zero, so negative values fall below the bottom edge instead of widening
        // the axis as Highcharts does.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (HISeries series : options.getSeries()) {
            List<float[]> p = pointsOf(series);
            points.add(p);
            for (float[] xy : p) {
                minX = Math.min(minX, xy[0]);
                maxX = Math.max(maxX, xy[0]);
                maxY = Math.max(maxY, xy[1]);
            }
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        for (int s = 0; s < points.size(); s++) {
            HISeries series = options.getSeries().get(s);
            List<float[]> p = points.get(s);
            if ("pie".equals(series.getType())) {
                drawPie(canvas, series, p, w, h);
                continue;
            }
            paint.setColor(colorOf(series, s));
            float spanX = maxX > minX ? maxX - minX : 1f;
            float scaleY = maxY > 0 ? h / maxY : 0f;
            float slot = w / Math.max(1, p.size() + 1);
            float prevX = 0, prevY = 0;
            for (int i = 0; i < p.size(); i++) {
                float x = getPaddingLeft() + (p.get(i)[0] - minX) / spanX * (w - slot) + slot / 2;
                float y = getPaddingTop() + h - p.get(i)[1] * scaleY;
                if ("column".equals(series.getType())) {
                    canvas.drawRect(x - slot / 3, y, x + slot / 3, getPaddingTop() + h, paint);
                } else if (i > 0) {
                    canvas.drawLine(prevX, prevY, x, y, paint);
                }
                prevX = x;
                prevY = y;
            }
        }
    }

    /**
     * Slices get no data labels and no legend here, which Highcharts pie charts show by default.
     */
    private void drawPie(Canvas canvas, HISeries series, List<float[]> p, float w, float h) {
        float total = 0f;
        for (float[] xy : p) {
            total += Math.max(0f, xy[1]);
        }
        if (total <= 0f) {
            return;
        }
        float r = Math.min(w, h) / 2;
        float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float start = -90f;
        for (int i = 0; i < p.size(); i++) {
            float sweep = Math.max(0f, p.get(i)[1]) / total * 360f;
            List<String> colors = series.getColors() != null ? series.getColors() : options.getColors();
            paint.setColor(colors != null && !colors.isEmpty() ? parse(colors.get(i % colors.size())) : palette(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }

    /** Reads data given as numbers, [x, y] pairs (arrays or lists) or maps with a "y" entry. */
    private static List<float[]> pointsOf(HISeries series) {
        List<float[]> p = new ArrayList<>();
        if (series.getData() == null) {
            return p;
        }
        int i = 0;
        for (Object item : series.getData()) {
            Object x = i, y = null;
            if (item instanceof Number) {
                y = item;
            } else if (item instanceof Object[] && ((Object[]) item).length >= 2) {
                x = ((Object[]) item)[0];
                y = ((Object[]) item)[1];
            } else if (item instanceof List && ((List<?>) item).size() >= 2) {
                x = ((List<?>) item).get(0);
                y = ((List<?>) item).get(1);
            } else if (item instanceof Map) {
                y = ((Map<?, ?>) item).get("y");
            }
            if (x instanceof Number && y instanceof Number) {
                p.add(new float[]{((Number) x).floatValue(), ((Number) y).floatValue()});
            }
            i++;
        }
        return p;
    }

    private int colorOf(HISeries series, int index) {
        if (series.getColor() != null) {
            return series.getColor().toArgb();
        }
        List<String> colors = options.getColors();
        return colors != null && !colors.isEmpty() ? parse(colors.get(index % colors.size())) : palette(index);
    }

    private static int parse(String color) {
        try {
            // Strings that Color.parseColor cannot read, such as the rgba(...) forms Highcharts
            // accepts, give gray.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (RuntimeException e) {
            return Color.GRAY;
        }
    }

    private static int palette(int index) {
        // A fixed four-colour cycle stands in for Highcharts' default series colours.
        int[] colors = {Color.rgb(15, 54, 122), Color.rgb(67, 67, 72), Color.rgb(144, 237, 125), Color.rgb(247, 163, 92)};
        return colors[index % colors.length];
    }
}
