/*
 * Follows the same shape as LineChartOptions for multi-line charts: display settings (y label and
 * format, colour, tooltip unit and prefix, screen title) plus a MultiLineChartModel as its data.
 * It can also hold other MultiLineChartOptions for comparison, each with its own settings and
 * data, appended through addComparableOptions.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiLineChartOptions implements Serializable {

	private String yLabel;
	private String yFormat;
	private String color;
	private String tooltipValueUnit;
	private String tooltipPrefix;
	private String screenTitle;
	private MultiLineChartModel data;
	/**
	 * Starts as an empty list and is returned as is by getComparableOptions. If the setter
	 * replaces it with null, addComparableOptions throws NullPointerException.
	 */
	private List<MultiLineChartOptions> comparableOptions = new ArrayList<>();

	public void addComparableOptions(MultiLineChartOptions options){
		comparableOptions.add(options);
	}

	public List<MultiLineChartOptions> getComparableOptions() {
		return comparableOptions;
	}

	public void setComparableOptions(List<MultiLineChartOptions> comparableOptions) {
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

	public MultiLineChartModel getData() {
		return data;
	}

	public void setData(MultiLineChartModel data) {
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
