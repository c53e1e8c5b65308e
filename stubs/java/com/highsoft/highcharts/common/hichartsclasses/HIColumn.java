// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): a series of type "column".
package com.highsoft.highcharts.common.hichartsclasses;

public class HIColumn extends HISeries {

    public HIColumn() {
        super("column");
    }
}
