// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): a label of a series or a
// plot band.
package com.highsoft.highcharts.common.hichartsclasses;

public class HILabel {

    private Boolean connectorAllowed;
    private String text;
    private HICSSObject style;

    public Boolean getConnectorAllowed() {
        return connectorAllowed;
    }

    public void setConnectorAllowed(Boolean connectorAllowed) {
        this.connectorAllowed = connectorAllowed;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public HICSSObject getStyle() {
        return style;
    }

    public void setStyle(HICSSObject style) {
        this.style = style;
    }
}
