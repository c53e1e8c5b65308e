/*
 * Request body built through setters only; Gson reads the private fields, and the SerializedName
 * keys fix their JSON names.
 */
package rs.rowe.coremodels.dtos.equipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Body of the create and update equipment requests.
 */
public class CreateEquipmentDto implements Serializable {
    /**
     * Both ids are primitives, so they are always written, as 0 when never set.
     */
    @SerializedName("club_id")
    private int clubId;
    @SerializedName("type_id")
    private int typeId;
    private String name;
    /**
     * Sent as serial_number although the field is serialNo.
     */
    @SerializedName("serial_number")
    private String serialNo;
    private String description;
    /**
     * The value travels as text, exactly as the caller set it.
     */
    private String value;
    @SerializedName("date_bought")
    private DateTime dateBought;
    /**
     * Left null when never set; with Gson's default settings a null field is not written at all.
     */
    @SerializedName("date_sold")
    private DateTime dateSold;
    /**
     * Sent under additional_info, not additional_details.
     */
    @SerializedName("additional_info")
    private CreateEquipmentAdditionalDetails additionalDetails;

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDateBought(DateTime dateBought) {
        this.dateBought = dateBought;
    }

    public void setDateSold(DateTime dateSold) {
        this.dateSold = dateSold;
    }

    public void setAdditionalDetails(CreateEquipmentAdditionalDetails additionalDetails) {
        this.additionalDetails = additionalDetails;
    }
}
