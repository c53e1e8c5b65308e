// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the looks of a series when
// hovered, selected or inactive.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIStates {

    private HIHover hover;
    private HISelect select;
    private HIInactive inactive;

    public HIHover getHover() {
        return hover;
    }

    public void setHover(HIHover hover) {
        this.hover = hover;
    }

    public HISelect getSelect() {
        return select;
    }

    public void setSelect(HISelect select) {
        this.select = select;
    }

    public HIInactive getInactive() {
        return inactive;
    }

    public void setInactive(HIInactive inactive) {
        this.inactive = inactive;
    }
}
