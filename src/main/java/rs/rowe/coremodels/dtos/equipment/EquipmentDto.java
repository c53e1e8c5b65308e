/*
 * Holds one club equipment record as read from JSON, with @SerializedName mapping snake_case keys
 * such as type_id and date_bought onto these fields. There are no setters or constructors, so
 * values arrive only through reflective deserialization such as Gson's, and callers only read
 * them. When a key is absent, the int fields stay 0 and the object fields stay null. Additional
 * info, a category and a usage history list arrive nested in the same payload.
 */
package rs.rowe.coremodels.dtos.equipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * An equipment item of a club, with its category and usage history.
 */
public class EquipmentDto implements Serializable {
    private int id;
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("club_id")
    private int clubId;
    private String name;
    @SerializedName("serial_number")
    private String serialNumber;
    private String description;
    /**
     * The value is held as text, not as a number, so any arithmetic on it needs a parse first and
     * must handle null.
     */
    private String value;
    @SerializedName("date_bought")
    private DateTime dateBought;
    @SerializedName("date_sold")
    private DateTime dateSold;
    @SerializedName("created_at")
    private DateTime createdAt;
    @SerializedName("updated_at")
    private DateTime updatedAt;
    @SerializedName("additional_info")
    private CreateEquipmentAdditionalDetails additionalInfo;
    /**
     * Read from the JSON key "type", not "category", so the full category object sits beside the
     * plain type_id number kept in typeId.
     */
    @SerializedName("type")
    private CategoryDto category;
    @SerializedName("usage_history")
    private List<UsageHistoryItemDto> usageHistory;

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getClubId() {
        return clubId;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public DateTime getDateBought() {
        return dateBought;
    }

    public DateTime getDateSold() {
        return dateSold;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public CreateEquipmentAdditionalDetails getAdditionalInfo() {
        return additionalInfo;
    }

    public CategoryDto getCategory() {
        return category;
    }

    public List<UsageHistoryItemDto> getUsageHistory() {
        return usageHistory;
    }
}
