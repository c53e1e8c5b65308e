/*
 * Carries the display settings for a bar chart screen (y-axis minimum, label and format, tooltip
 * unit and prefix, screen title) together with the BarChartDataModel to draw.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;

public class BarChartOptions implements Serializable {

	/**
	 * As a float field this is 0 until setyAxisMin is called.
	 */
	private float yAxisMin;
	private String yLabel;
	private String yFormat;
	private String tooltipValueUnit;
	private String tooltipPrefix;
	private String screenTitle;
	private BarChartDataModel data;

	public float getyAxisMin() {
		return yAxisMin;
	}

	public void setyAxisMin(float yAxisMin) {
		this.yAxisMin = yAxisMin;
	}

	public String getyLabel() {
		return yLabel;
	}

	public void setyLabel(String yLabel) {
		this.yLabel = yLabel;
	}

	public String getyFormat() {
		return yFormat;
	}

	public void setyFormat(String yFormat) {
		this.yFormat = yFormat;
	}

	public BarChartDataModel getData() {
		return data;
	}

	public void setData(BarChartDataModel data) {
		this.data = data;
	}

	public String getTooltipValueUnit() {
		return tooltipValueUnit;
	}

	public void setTooltipValueUnit(String tooltipValueUnit) {
		this.tooltipValueUnit = tooltipValueUnit;
	}

	public String getTooltipPrefix() {
		return tooltipPrefix;
	}

	public void setTooltipPrefix(String tooltipPrefix) {
		this.tooltipPrefix = tooltipPrefix;
	}
	
	/**
	 * This is only a null check, so an empty format string still counts as set.
	 */
	public boolean hasYFormat() {
		return yFormat != null;
	}

	public String getScreenTitle() {
		return screenTitle;
	}

	public void setScreenTitle(String screenTitle) {
		this.screenTitle = screenTitle;
	}
}
