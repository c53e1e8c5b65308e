// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): a colour given as hex
// digits (with or without '#') or as red, green and blue.
package com.highsoft.highcharts.common;

import android.graphics.Color;

public class HIColor {

    private final int argb;

    private HIColor(int argb) {
        this.argb = argb;
    }

    /** Hex digits such as "0f367a" or "#0f367a"; unreadable digits give black. */
    public static HIColor initWithHexValue(String hex) {
        try {
            return new HIColor(Color.parseColor(hex.startsWith("#") ? hex : "#" + hex));
        } catch (RuntimeException e) {
            return new HIColor(Color.BLACK);
        }
    }

    public static HIColor initWithRGB(int red, int green, int blue) {
        return new HIColor(Color.rgb(red, green, blue));
    }

    public int toArgb() {
        return argb;
    }
}
