package rs.rowe.coremodels.model.domain.feed.trainingscore;

import java.io.Serializable;

/**
 * A training load item with its week or month number in the year.
 */
public class TrainingLoadItemContainer implements Serializable {
    private TrainingLoadItem item;
    private int itemNumber;

    public TrainingLoadItem getItem() {
        return item;
    }

    public void setItem(TrainingLoadItem item) {
        this.item = item;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }
}
