// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): bars and lines drawn
// in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super(null);
    }

    public void setData(BarData data) {
        this.barData = data;
        refill();
    }

    public void setData(LineData data) {
        this.lineData = data;
        refill();
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    /**
     * Lists bar sets before line sets, while MPAndroidChart's combined data puts line sets first.
     */
    private void refill() {
        dataSets.clear();
        if (barData != null) {
            dataSets.addAll(barData.getDataSets());
        }
        if (lineData != null) {
            dataSets.addAll(lineData.getDataSets());
        }
    }
}
