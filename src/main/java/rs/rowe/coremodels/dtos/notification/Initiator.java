/*
 * Holds the id, display name and picture of the user who triggered a notification. The name comes
 * from the key "full_name", and the picture is nested as a PictureDto, which is null when absent.
 */
package rs.rowe.coremodels.dtos.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.user.PictureDto;

/**
 * The user whose action raised a notification.
 */
public class Initiator implements Serializable {
    private int id;
    @SerializedName("full_name")
    private String fullName;
    private PictureDto picture;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public PictureDto getPicture() {
        return picture;
    }
}
