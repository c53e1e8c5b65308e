// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): a series of type "line".
package com.highsoft.highcharts.common.hichartsclasses;

public class HILine extends HISeries {

    public HILine() {
        super("line");
    }
}
