/*
 * Holds one user's results in a session as read from JSON: a full profile copy plus pieces,
 * overall results and alternative sports. Each of the three result parts is wrapped in a
 * DataObjectDto, and two of them hold lists. The profile fields mirror FileUsersDto, but the
 * identifier comes from "user_id" rather than "id". Any wrapper is null when its key is missing,
 * so callers must check before unwrapping. Primitive fields such as maxHr and emailVerified fall
 * back to 0 and false instead of null. There are no setters, so a change to this data needs a new
 * payload.
 */
package rs.rowe.coremodels.dtos.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.results.ResultPieceDto;
import rs.rowe.coremodels.model.realm.general.Picture;

/**
 * A user's results in a session: the pieces, the overall results and any alternative sports.
 */
public class ResultUserDto implements Serializable {
    /**
     * Keyed as "user_id", so a payload that sends "id" leaves this at 0.
     */
    @SerializedName("user_id")
    private int userId;
    private String email;
    @SerializedName("secondary_email")
    private String secondaryEmail;
    @SerializedName("email_verified")
    private boolean emailVerified;
    private String username;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("full_name")
    private String fullName;
    private String timezone;
    @SerializedName("date_of_birth")
    private Date dateOfBirth;
    private String gender;
    /**
     * The Picture model is nested as-is, the same type that FileUsersDto uses.
     */
    private Picture picture;
    @SerializedName("contact_number")
    private String contactNumber;
    private String height;
    private String weight;
    @SerializedName("started_rowing")
    private Date startedRowing;
    @SerializedName("max_hr")
    private int maxHr;
    @SerializedName("free_trial_started")
    private Date freeTrialStarted;
    @SerializedName("free_trial_ended")
    private Date freeTrialEnded;
    @SerializedName("last_login")
    private Date lastLogin;
    private DataObjectDto<List<ResultPieceDto>> pieces;
    @SerializedName("overall_results")
    private DataObjectDto<OverallResultsDto> overallResults;
    /**
     * Read from "alternative_sports" as a wrapped list, which is null when the user has no entry
     * under that key.
     */
    @SerializedName("alternative_sports")
    private DataObjectDto<List<AlternativeSportDto>> alternativeSports;

    public int getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getTimezone() {
        return timezone;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public Picture getPicture() {
        return picture;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public Date getStartedRowing() {
        return startedRowing;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public Date getFreeTrialStarted() {
        return freeTrialStarted;
    }

    public Date getFreeTrialEnded() {
        return freeTrialEnded;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public DataObjectDto<List<ResultPieceDto>> getPieces() {
        return pieces;
    }

    public DataObjectDto<OverallResultsDto> getOverallResults() {
        return overallResults;
    }

    public DataObjectDto<List<AlternativeSportDto>> getAlternativeSports() {
        return alternativeSports;
    }
}
