// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the tooltip.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * This stub's HIChartView draws no tooltip, so none of these fields has an effect, unlike
 * Highcharts, which shows one on touch.
 */
public class HITooltip {

    private Boolean enabled;
    private Boolean shared;
    private Boolean useHTML;
    private String headerFormat;
    private String pointFormat;
    private String footerFormat;
    private String valueSuffix;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getShared() {
        return shared;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    public Boolean getUseHTML() {
        return useHTML;
    }

    public void setUseHTML(Boolean useHTML) {
        this.useHTML = useHTML;
    }

    public String getHeaderFormat() {
        return headerFormat;
    }

    public void setHeaderFormat(String headerFormat) {
        this.headerFormat = headerFormat;
    }

    public String getPointFormat() {
        return pointFormat;
    }

    public void setPointFormat(String pointFormat) {
        this.pointFormat = pointFormat;
    }

    public String getFooterFormat() {
        return footerFormat;
    }

    public void setFooterFormat(String footerFormat) {
        this.footerFormat = footerFormat;
    }

    public String getValueSuffix() {
        return valueSuffix;
    }

    public void setValueSuffix(String valueSuffix) {
        this.valueSuffix = valueSuffix;
    }
}
