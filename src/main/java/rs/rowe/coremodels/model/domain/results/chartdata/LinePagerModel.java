/*
 * Holds a title, x- and y-axis formats, a y-axis label and an ordered list of line data sets,
 * filled through addLine or replaced with setData.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LinePagerModel implements Serializable {

	private String title;
	private String xAxisFormat;
	private String yAxisLabel;
	private String yAxisFormat;
	/**
	 * Lines keep insertion order. getData exposes this list directly, so edits made through it
	 * change the model.
	 */
	private List<LineChartDataModel> data = new ArrayList<>();

	public String getxAxisFormat() {
		return xAxisFormat;
	}

	public void setxAxisFormat(String xAxisFormat) {
		this.xAxisFormat = xAxisFormat;
	}

	public String getyAxisLabel() {
		return yAxisLabel;
	}

	public void setyAxisLabel(String yAxisLabel) {
		this.yAxisLabel = yAxisLabel;
	}

	public String getyAxisFormat() {
		return yAxisFormat;
	}

	public void setyAxisFormat(String yAxisFormat) {
		this.yAxisFormat = yAxisFormat;
	}

	public List<LineChartDataModel> getData() {
		return data;
	}

	public void setData(List<LineChartDataModel> data) {
		this.data = data;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public void addLine(LineChartDataModel ld){
		this.data.add(ld);
	}
}
