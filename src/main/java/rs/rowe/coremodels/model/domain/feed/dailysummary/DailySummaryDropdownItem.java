/*
 * Defines one entry of a picker as an immutable object with value equality. equals and hashCode
 * both use type, text and itemId, so two entries built separately with the same values match in
 * lists, sets and selection checks. The nested enum separates the single all-athletes entry from
 * squad entries.
 */
package rs.rowe.coremodels.model.domain.feed.dailysummary;

import java.io.Serializable;
import java.util.Objects;

/**
 * An entry of the daily summary's athlete picker: all athletes (id -1) or one squad.
 */
public class DailySummaryDropdownItem implements Serializable {
    private EItemType type;
    private String text;
    private int itemId;

    public DailySummaryDropdownItem(EItemType type, String text, int itemId) {
        this.type = type;
        this.text = text;
        this.itemId = itemId;
    }

    /**
     * Always builds an ALL entry with id -1; only the display text varies.
     */
    public static DailySummaryDropdownItem createDefault(String text) {
        return new DailySummaryDropdownItem(EItemType.ALL, text, -1);
    }

    public EItemType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass is never equal to an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        DailySummaryDropdownItem that = (DailySummaryDropdownItem) o;
        // Text is compared with Objects.equals, so two null texts count as equal. hashCode uses
        // the same three fields, and both methods must change together to keep equal objects
        // hashing alike.
        return itemId == that.itemId && type == that.type && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, text, itemId);
    }

    public enum EItemType {
        ALL,
        SQUAD
    }
}
