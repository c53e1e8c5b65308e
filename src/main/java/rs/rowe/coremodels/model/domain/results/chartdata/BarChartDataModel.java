/*
 * Collects a bar chart's title, label format, categories, colours and data sets. The lists start
 * empty, so addColor and addSet work at once.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart: its data sets, the category of each bar and the colours of the sets.
 */
public class BarChartDataModel implements Serializable {
    private String title;
    private String yLabelFormat;
    private List<String> categoryList = new ArrayList<>();
    private List<String> colors = new ArrayList<>();
    private List<BarChartDataSet> sets = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getyLabelFormat() {
        return yLabelFormat;
    }

    public void setyLabelFormat(String yLabelFormat) {
        this.yLabelFormat = yLabelFormat;
    }

    /**
     * There is no setter, so categories are added through the returned list itself.
     */
    public List<String> getCategoryList() {
        return categoryList;
    }

    public List<String> getColors() {
        return colors;
    }

    /**
     * Replaces the list that addColor appends to; passing null makes a later addColor throw
     * NullPointerException.
     */
    public void setColors(List<String> colors) {
        this.colors = colors;
    }

    public List<BarChartDataSet> getSets() {
        return sets;
    }

    public void addColor(String color) {
        colors.add(color);
    }

    public void addSet(BarChartDataSet set) {
        sets.add(set);
    }
}
