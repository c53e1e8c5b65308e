/*
 * Gathers a chart's title, its points and its bands. Both lists start empty and have no setters,
 * so they are never null, and callers fill points through the live list that getPoints hands back.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Speed over time with the GMT bands drawn behind it.
 */
public class SpeedGmtChartDataModel implements Serializable {
    private String title;
    private List<ChartPoint> points = new ArrayList<>();
    private List<PlotBandModel> plotBands = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChartPoint> getPoints() {
        return points;
    }

    public List<PlotBandModel> getPlotBands() {
        return plotBands;
    }

    /**
     * Appends in call order and keeps duplicates.
     */
    public void addPlotBand(PlotBandModel plotBand) {
        plotBands.add(plotBand);
    }
}
