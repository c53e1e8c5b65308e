// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): a series of type "pie".
package com.highsoft.highcharts.common.hichartsclasses;

public class HIPie extends HISeries {

    public HIPie() {
        super("pie");
    }
}
