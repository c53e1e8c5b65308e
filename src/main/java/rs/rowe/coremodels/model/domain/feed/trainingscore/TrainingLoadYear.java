/*
 * Groups one year's training load containers. The list stays null until setItems is called, and
 * the setter stores the given list without copying it.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore;

import java.io.Serializable;
import java.util.List;

public class TrainingLoadYear implements Serializable {
    private int year;
    private List<TrainingLoadItemContainer> items;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<TrainingLoadItemContainer> getItems() {
        return items;
    }

    public void setItems(List<TrainingLoadItemContainer> items) {
        this.items = items;
    }
}
