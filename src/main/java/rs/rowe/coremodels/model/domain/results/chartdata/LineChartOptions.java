/*
 * Bundles the settings for one line chart (y label and format, colour, tooltip unit and prefix,
 * screen title) with its LineChartDataModel. It can also hold further LineChartOptions to compare
 * against. Each comparable entry is a full options object, so it carries its own colour and data
 * and may hold nested comparables of its own.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LineChartOptions implements Serializable {

	private String yLabel;
	private String yFormat;
	private String color;
	private String tooltipValueUnit;
	private String tooltipPrefix;
	private String screenTitle;
	private LineChartDataModel data;
	/**
	 * Starts empty. addComparableOptions appends to whatever list is current, so after
	 * setComparableOptions(null) it throws NullPointerException, and an unmodifiable list passed
	 * in makes it throw UnsupportedOperationException.
	 */
	private List<LineChartOptions> comparableOptions = new ArrayList<>();

	public void addComparableOptions(LineChartOptions options){
		comparableOptions.add(options);
	}

	public List<LineChartOptions> getComparableOptions() {
		return comparableOptions;
	}

	public void setComparableOptions(List<LineChartOptions> comparableOptions) {
		this.comparableOptions = comparableOptions;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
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

	public LineChartDataModel getData() {
		return data;
	}

	public void setData(LineChartDataModel data) {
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

	public String getScreenTitle() {
		return screenTitle;
	}

	public void setScreenTitle(String screenTitle) {
		this.screenTitle = screenTitle;
	}
}
