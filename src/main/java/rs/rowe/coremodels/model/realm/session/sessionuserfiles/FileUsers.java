/*
 * A plain serializable athlete record filled by Gson from snake_case keys and not persisted by
 * Realm. It joins the user's profile with a summary of the athlete's own recording in
 * sessionIndividualFiles. The three derived getters read only that nested IndividualFile and check
 * it for null first, so a user without a recording reports 0 time, 0 distance and no heart-rate
 * zone data instead of throwing. The profile fields are independent copies with no cross-checks,
 * so fullName is not rebuilt from firstName and lastName.
 */
package rs.rowe.coremodels.model.realm.session.sessionuserfiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import rs.rowe.coremodels.model.realm.general.Picture;

/**
 * An athlete of the session files, with the summary of the athlete's own recording.
 */
public class FileUsers implements Serializable {

    private int id;
    private String email;
    @SerializedName("secondary_email")
    private String secondaryEmail;
    /**
     * Boolean here, so a missing email_verified reads as false.
     */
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
    /**
     * The Date fields are parsed by the Gson instance's date handling, so the JSON text must match
     * the format that instance accepts; a value it cannot parse makes the whole parse fail.
     */
    @SerializedName("date_of_birth")
    private Date dateOfBirth;
    private String gender;
    private Picture picture;
    @SerializedName("contact_number")
    private String contactNumber;
    /**
     * Height and weight are strings kept unparsed, so their units and number format are whatever
     * the JSON carries.
     */
    private String height;
    private String weight;
    @SerializedName("started_rowing")
    private Date startedRowing;
    /**
     * Primitive int, so a missing max_hr reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("max_hr")
    private int maxHr;
    @SerializedName("free_trial_started")
    private Date freeTrialStarted;
    @SerializedName("free_trial_ended")
    private Date freeTrialEnded;
    @SerializedName("last_login")
    private Date lastLogin;
    /**
     * Holds a single IndividualFile despite the plural key; when it is null, getTotalTime and
     * getTotalDistance return 0 and hasHrZonesData returns false.
     */
    @SerializedName("session_individual_files")
    private IndividualFile sessionIndividualFiles;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Date getStartedRowing() {
        return startedRowing;
    }

    public void setStartedRowing(Date startedRowing) {
        this.startedRowing = startedRowing;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    public Date getFreeTrialStarted() {
        return freeTrialStarted;
    }

    public void setFreeTrialStarted(Date freeTrialStarted) {
        this.freeTrialStarted = freeTrialStarted;
    }

    public Date getFreeTrialEnded() {
        return freeTrialEnded;
    }

    public void setFreeTrialEnded(Date freeTrialEnded) {
        this.freeTrialEnded = freeTrialEnded;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    public IndividualFile getSessionIndividualFiles() {
        return sessionIndividualFiles;
    }

    public void setSessionIndividualFiles(IndividualFile sessionIndividualFiles) {
        this.sessionIndividualFiles = sessionIndividualFiles;
    }

    /**
     * Total time of the athlete's recording, 0 without one.
     */
    public float getTotalTime() {
        // Callers cannot tell an empty recording from a missing one: a null file and a file whose
        // total time is 0 both give 0.
        return sessionIndividualFiles != null ? sessionIndividualFiles.getTotalTime() : 0;
    }

    /**
     * Total distance of the athlete's recording, 0 without one.
     */
    public float getTotalDistance() {
        // A file reporting 2000 returns 2000; with no file the result is 0.
        return sessionIndividualFiles != null ? sessionIndividualFiles.getTotalDistance() : 0;
    }

    /**
     * True only when a recording exists and its zone list is non-null and non-empty, so an empty
     * list gives false, the same as no recording. The && operators short-circuit left to right, so
     * getHrTimesInZones is never called on a null file.
     */
    public boolean hasHrZonesData() {
        return sessionIndividualFiles != null
                && sessionIndividualFiles.getHrTimesInZones() != null
                && sessionIndividualFiles.getHrTimesInZones().size() > 0;
    }
}
