/*
 * Realm entity for an app user. Most fields are read from snake_case JSON keys and persisted. Four
 * fields are marked ignored and exist only on the instance that parsed the response. Scalar ints
 * fall back to 0 and boxed Booleans to null when a key is missing. The two role checks scan the
 * ignored currentClubRoles list, so they only return true on an instance whose roles came from the
 * response or were set by hand.
 */
package rs.rowe.coremodels.model.realm.user;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.squads.LastUserStat;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.Picture;

/**
 * A user of the app, keyed by id. The club user, the roles in the current club, the heart-rate
 * zones and the last health status come only with API responses and are not stored in Realm.
 */
public class User extends RealmObject implements Serializable {

    /**
     * Primary key: an unset id is 0, and an update-style insert with the same id replaces the
     * stored user, ignored fields excepted.
     */
    @PrimaryKey
    private int id;
    private String username;
    @SerializedName("email_verified")
    private boolean emailVerified;
    private String title;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * Stored as sent; nothing here builds it from firstName and lastName, so the three can differ.
     */
    @SerializedName("full_name")
    private String fullName;
    private String email;
    @SerializedName("secondary_email")
    private String secondaryEmail;
    private String mobile;
    private String fax;
    private String street;
    private String address;
    private String city;
    /**
     * countryId and stateId read as 0 when their keys are missing, so 0 also stands for "not
     * given".
     */
    @SerializedName("country_id")
    private int countryId;
    @SerializedName("state_id")
    private int stateId;
    @SerializedName("post_code")
    private String postCode;
    /**
     * Kept as the raw string from the response; no time zone parsing happens here.
     */
    private String timezone;
    @SerializedName("date_of_birth")
    private Date dateOfBirth;
    /**
     * weight and height are Strings, so callers must parse them before doing any arithmetic.
     */
    private String weight;
    private String height;
    private String gender;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("firebase_uuid")
    private String firebaseUuid;
    /**
     * Persisted in Realm like every non-ignored field.
     */
    @SerializedName("firebase_password")
    private String firebasePassword;
    @SerializedName("preferred_language")
    private String preferredLanguage;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * A linked Picture row that is copied into Realm along with the user; null when absent.
     */
    private Picture picture;
    /**
     * Boxed Booleans such as this one are null when their key is missing; unboxing null into a
     * boolean throws NullPointerException.
     */
    @SerializedName("is_admin")
    private Boolean isAdmin;
    @SerializedName("work_education_status")
    private String workEducationStatus;
    @SerializedName("registration_completed")
    private Boolean registrationCompleted;
    /**
     * 0 when the JSON lacks max_hr.
     */
    @SerializedName("max_hr")
    private int maxHr;
    @SerializedName("started_rowing")
    private Date startedRowing;
    @SerializedName("degree_abbreviation")
    private String degreeAbbreviation;
    @SerializedName("terms_and_conditions")
    private Boolean termsAndConditions;
    @SerializedName("accept_privacy_policy")
    private Boolean acceptPrivacyPolicy;
    @SerializedName("receive_product_updates")
    private Boolean receiveProductUpdates;
    @SerializedName("receive_marketing_updates")
    private Boolean receiveMarketingUpdates;
    @SerializedName("free_trial_started")
    private Date freeTrialStarted;
    @SerializedName("free_trial_ended")
    private Date freeTrialEnded;
    /**
     * The ignored fields are not written to Realm. A user read back from Realm has them null, and
     * setting them on a managed object changes only that Java instance.
     */
    @Ignore
    @SerializedName("current_club_user")
    private ClubUser currentClubUser;
    @Ignore
    @SerializedName("current_club_roles")
    private List<Role> currentClubRoles;
    @Ignore
    @SerializedName("hr_zones")
    private List<HrZone> zones;
    @Ignore
    @SerializedName("last_user_stat")
    private LastUserStat lastUserStat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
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

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getFirebaseUuid() {
        return firebaseUuid;
    }

    public void setFirebaseUuid(String firebaseUuid) {
        this.firebaseUuid = firebaseUuid;
    }

    public String getFirebasePassword() {
        return firebasePassword;
    }

    public void setFirebasePassword(String firebasePassword) {
        this.firebasePassword = firebasePassword;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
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

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    /**
     * The getter drops the "is" from the field name, and the result may be null, so test for null
     * before using it as a boolean.
     */
    public Boolean getAdmin() {
        return isAdmin;
    }

    public void setAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getWorkEducationStatus() {
        return workEducationStatus;
    }

    public void setWorkEducationStatus(String workEducationStatus) {
        this.workEducationStatus = workEducationStatus;
    }

    public Boolean getRegistrationCompleted() {
        return registrationCompleted;
    }

    public void setRegistrationCompleted(Boolean registrationCompleted) {
        this.registrationCompleted = registrationCompleted;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    public Date getStartedRowing() {
        return startedRowing;
    }

    public void setStartedRowing(Date startedRowing) {
        this.startedRowing = startedRowing;
    }

    public String getDegreeAbbreviation() {
        return degreeAbbreviation;
    }

    public void setDegreeAbbreviation(String degreeAbbreviation) {
        this.degreeAbbreviation = degreeAbbreviation;
    }

    public Boolean getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(Boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public Boolean getAcceptPrivacyPolicy() {
        return acceptPrivacyPolicy;
    }

    public void setAcceptPrivacyPolicy(Boolean acceptPrivacyPolicy) {
        this.acceptPrivacyPolicy = acceptPrivacyPolicy;
    }

    public Boolean getReceiveProductUpdates() {
        return receiveProductUpdates;
    }

    public void setReceiveProductUpdates(Boolean receiveProductUpdates) {
        this.receiveProductUpdates = receiveProductUpdates;
    }

    public Boolean getReceiveMarketingUpdates() {
        return receiveMarketingUpdates;
    }

    public void setReceiveMarketingUpdates(Boolean receiveMarketingUpdates) {
        this.receiveMarketingUpdates = receiveMarketingUpdates;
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

    public ClubUser getCurrentClubUser() {
        return currentClubUser;
    }

    public void setCurrentClubUser(ClubUser currentClubUser) {
        this.currentClubUser = currentClubUser;
    }

    public List<Role> getCurrentClubRoles() {
        return currentClubRoles;
    }

    public void setCurrentClubRoles(List<Role> currentClubRoles) {
        this.currentClubRoles = currentClubRoles;
    }

    public List<HrZone> getZones() {
        return zones;
    }

    public void setZones(List<HrZone> zones) {
        this.zones = zones;
    }

    public LastUserStat getLastUserStat() {
        return lastUserStat;
    }

    public void setLastUserStat(LastUserStat lastUserStat) {
        this.lastUserStat = lastUserStat;
    }

    /**
     * True when one of the user's roles in the current club is athlete. Without roles it is false.
     */
    public boolean isCurrentRoleAthlete() {
        // Returns as soon as one element matches. For roles with ids [6, 2], the loop skips 6 and
        // returns true on 2. Each element must be non-null, since role.isAthlete() is called on it
        // directly.
        if (getCurrentClubRoles() != null) {
            for (Role role : getCurrentClubRoles()) {
                if (role.isAthlete()) {
                    return true;
                }
            }
        }
        // Also reached when the list is empty or has no athlete role.
        return false;
    }

    /**
     * True when one of the user's roles in the current club is a coaching one: coach, head coach or
     * club manager.
     */
    public boolean isCurrentRoleCoach() {
        // Roles 3 and 6 pass isCoach and role 5 passes isClubManager. With roles [6, 2] both this
        // method and isCurrentRoleAthlete return true, so the two checks are not exclusive.
        if (getCurrentClubRoles() != null) {
            for (Role role : getCurrentClubRoles()) {
                if (role.isCoach() || role.isClubManager()) {
                    return true;
                }
            }
        }
        // Reached for an empty list or when only athlete or other roles are present, such as [2].
        return false;
    }
}
