/*
 * Serializable data holder for a combined training-score chart: two line series, a list of bar
 * series with a separate list of data flags, and titles, colours, labels and colour arrays for
 * display. It performs no calculation; all state is set and read through getters and setters.
 */
package rs.rowe.coremodels.model.domain.profile.trainingscore;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainingScoreCombinedChart implements Serializable {
    /**
     * The series lists start empty rather than null, so a chart that is never filled still returns
     * empty lists from its getters.
     */
    private ArrayList<Number[]> sevenDaysEntries = new ArrayList<>();
    private ArrayList<Number[]> twentyEightDdaysEntries = new ArrayList<>();
    private ArrayList<ArrayList<Number[]>> hiBars = new ArrayList<>();
    /**
     * Kept as a list separate from hiBars; nothing in this class keeps their sizes or order in
     * step.
     */
    private ArrayList<Boolean> hiBarsHaveData = new ArrayList<>();
    private String line1Title;
    private String line1Color;
    private String line2Title;
    private String line2Color;
    /**
     * Unlike the lists, labels and colors start null, and their setters store the caller's array
     * by reference.
     */
    private String [] labels;
    private String [] colors;
    public ArrayList<Number[]> getSevenDaysEntries() {
        return sevenDaysEntries;
    }

    public void setSevenDaysEntries(ArrayList<Number[]> sevenDaysEntries) {
        this.sevenDaysEntries = sevenDaysEntries;
    }

    public ArrayList<Number[]> getTwentyEightDdaysEntries() {
        return twentyEightDdaysEntries;
    }

    public void setTwentyEightDdaysEntries(ArrayList<Number[]> twentyEightDdaysEntries) {
        this.twentyEightDdaysEntries = twentyEightDdaysEntries;
    }

    public ArrayList<ArrayList<Number[]>> getHiBars() {
        return hiBars;
    }

    public void setHiBars(ArrayList<ArrayList<Number[]>> hiBars) {
        this.hiBars = hiBars;
    }

    public ArrayList<Boolean> getHiBarsHaveData() {
        return hiBarsHaveData;
    }

    public void setHiBarsHaveData(ArrayList<Boolean> hiBarsHaveData) {
        this.hiBarsHaveData = hiBarsHaveData;
    }

    public String getLine1Title() {
        return line1Title;
    }

    public void setLine1Title(String line1Title) {
        this.line1Title = line1Title;
    }

    public String getLine1Color() {
        return line1Color;
    }

    public void setLine1Color(String line1Color) {
        this.line1Color = line1Color;
    }

    public String getLine2Title() {
        return line2Title;
    }

    public void setLine2Title(String line2Title) {
        this.line2Title = line2Title;
    }

    public String getLine2Color() {
        return line2Color;
    }

    public void setLine2Color(String line2Color) {
        this.line2Color = line2Color;
    }

    public String[] getLabels() {
        return labels;
    }
    public void setLabels(String[] labels) {
        this.labels = labels;
    }
    public String[] getColors() {
        return colors;
    }
    public void setColors(String[] colors) {
        this.colors = colors;
    }
}
