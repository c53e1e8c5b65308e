// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): a series of type "spline".
package com.highsoft.highcharts.common.hichartsclasses;

public class HISpline extends HISeries {

    public HISpline() {
        super("spline");
    }
}
