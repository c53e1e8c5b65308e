// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): CSS-like text style.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Stores colour, font family and opacity as plain fields, each null until set.
 */
public class HICSSObject {

    private String color;
    private String fontFamily;
    private Number opacity;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public Number getOpacity() {
        return opacity;
    }

    public void setOpacity(Number opacity) {
        this.opacity = opacity;
    }
}
