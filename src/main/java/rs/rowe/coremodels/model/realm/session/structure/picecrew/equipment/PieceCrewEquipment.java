/*
 * Realm entity for one item of club equipment. It stores its type and club ids, text details and
 * four dates, all read from snake_case JSON keys.
 */
package rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * A piece of club equipment assigned to a crew, keyed by id.
 */
public class PieceCrewEquipment extends RealmObject implements Serializable {

    /**
     * Primary key: an unset id is 0, and an update-style insert with an existing id overwrites
     * every field of the item.
     */
    @PrimaryKey
    private int id;
    /**
     * typeId and clubId are plain ints, not Realm links, and read as 0 when the JSON lacks them.
     */
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("club_id")
    private int clubId;
    private String name;
    @SerializedName("serial_number")
    private String serialNumber;
    private String description;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller, and null when absent.
     */
    private String value;
    /**
     * Each of the four dates is null when its key is missing and is parsed with the Gson date
     * format in use; a value that format cannot read makes parsing fail.
     */
    @SerializedName("date_bought")
    private Date dateBought;
    @SerializedName("date_sold")
    private Date dateSold;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Date getDateBought() {
        return dateBought;
    }

    public void setDateBought(Date dateBought) {
        this.dateBought = dateBought;
    }

    public Date getDateSold() {
        return dateSold;
    }

    public void setDateSold(Date dateSold) {
        this.dateSold = dateSold;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
