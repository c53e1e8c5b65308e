// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): defaults for all series
// and for each series type.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPlotOptions {

    private HISeries series;
    private HIColumn column;
    private HIPie pie;

    public HISeries getSeries() {
        return series;
    }

    public void setSeries(HISeries series) {
        this.series = series;
    }

    public HIColumn getColumn() {
        return column;
    }

    public void setColumn(HIColumn column) {
        this.column = column;
    }

    public HIPie getPie() {
        return pie;
    }

    public void setPie(HIPie pie) {
        this.pie = pie;
    }
}
