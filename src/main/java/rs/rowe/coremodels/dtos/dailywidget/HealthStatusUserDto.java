package rs.rowe.coremodels.dtos.dailywidget;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.user.PictureDto;

/**
 * An ill or injured athlete of the daily report, with the kinds of illness or injury.
 */
public class HealthStatusUserDto implements Serializable {
    private int id;
    @SerializedName("full_name")
    private String fullName;
    private PictureDto picture;
    @SerializedName("health_status_details")
    private List<HealthStatusDetailsDto> healthStatusDetails;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public PictureDto getPicture() {
        return picture;
    }

    public List<HealthStatusDetailsDto> getHealthStatusDetails() {
        return healthStatusDetails;
    }
}
