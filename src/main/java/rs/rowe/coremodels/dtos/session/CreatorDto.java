/*
 * Holds the identity and email details of the user who created a session, read from JSON.
 * Snake_case keys are mapped through @SerializedName, and no setters exist.
 */
package rs.rowe.coremodels.dtos.session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreatorDto implements Serializable {
    private int id;
    private String email;
    @SerializedName("secondary_email")
    private String secondaryEmail;
    /**
     * Kept as a String here, while FileUsersDto and ResultUserDto read the same "email_verified"
     * key into a boolean.
     */
    @SerializedName("email_verified")
    private String emailVerified;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
