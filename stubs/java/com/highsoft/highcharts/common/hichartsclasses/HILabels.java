// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): axis labels.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Stores axis label format, text style, rotation and overflow, each null until set.
 */
public class HILabels {

    private String format;
    private HICSSObject style;
    private Number rotation;
    private String overflow;

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public HICSSObject getStyle() {
        return style;
    }

    public void setStyle(HICSSObject style) {
        this.style = style;
    }

    public Number getRotation() {
        return rotation;
    }

    public void setRotation(Number rotation) {
        this.rotation = rotation;
    }

    public String getOverflow() {
        return overflow;
    }

    public void setOverflow(String overflow) {
        this.overflow = overflow;
    }
}
