/*
 * Gson fills this record, binding snake_case JSON keys to camelCase fields through
 * @SerializedName, and it exposes getters only. Absent int keys leave 0 and absent object keys
 * leave null. The four Date fields are parsed with the date format of the Gson instance in use, so
 * a value that format cannot read makes the whole item fail to deserialize.
 */
package rs.rowe.coremodels.dtos.session.structure.crew.equipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * An equipment item assigned to a crew.
 */
public class StructureEquipmentDto implements Serializable {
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
     * Kept as text exactly as sent; a caller that needs arithmetic must parse it first.
     */
    private String value;
    @SerializedName("date_bought")
    private Date dateBought;
    /**
     * Null when date_sold is missing or null in the JSON.
     */
    @SerializedName("date_sold")
    private Date dateSold;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;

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

    public Date getDateBought() {
        return dateBought;
    }

    public Date getDateSold() {
        return dateSold;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
