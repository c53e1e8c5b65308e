/*
 * Holds the display settings for the speed-and-GMT chart (y label and format, tooltip unit and
 * prefix, screen title) plus its SpeedGmtChartDataModel.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;

public class SpeedAndGmtChartOptions implements Serializable{


	private String yLabel;
	private String yFormat;
	private String tooltipValueUnit;
	private String tooltipPrefix;
	private String screenTitle;
	private SpeedGmtChartDataModel data;

	public String getScreenTitle() {
		return screenTitle;
	}

	public void setScreenTitle(String screenTitle) {
		this.screenTitle = screenTitle;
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
	public SpeedGmtChartDataModel getData() {
		return data;
	}
	public void setData(SpeedGmtChartDataModel data) {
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
	 * True whenever yFormat is non-null, including an empty string; this is the same check as
	 * BarChartOptions.hasYFormat.
	 */
	public boolean hasYFormat(){
		return yFormat != null;
	}

}
