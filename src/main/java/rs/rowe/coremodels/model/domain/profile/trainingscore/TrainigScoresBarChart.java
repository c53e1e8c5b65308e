/*
 * Keeps a bar series as a list of category texts, a list of numbers and one colour for every bar.
 * The lists are stored and returned as the same objects, so changes made through them show here.
 */
package rs.rowe.coremodels.model.domain.profile.trainingscore;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Training scores per week or month as one bar series.
 */
public class TrainigScoresBarChart implements Serializable {
    private ArrayList<String> categories;
    private ArrayList<Number> numbers;
    private String barColor;

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public ArrayList<Number> getNumbers() {
        return numbers;
    }

    public void setNumbers(ArrayList<Number> numbers) {
        this.numbers = numbers;
    }

    public String getBarColor() {
        return barColor;
    }

    public void setBarColor(String barColor) {
        this.barColor = barColor;
    }
}
