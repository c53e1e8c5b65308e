/*
 * Gson fills this read-only user record: each snake_case key reaches its camelCase field through
 * @SerializedName, and the class has getters but no setters. Primitive int and boolean fields fall
 * back to 0 or false when a key is missing or null. The boxed Boolean fields stay null in that
 * case, so only they can tell an unanswered flag from false. The picture, hr_zones and
 * current_club_user blocks are decoded by their own classes.
 */
package rs.rowe.coremodels.dtos.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.club.ClubUserDto;

/**
 * A user as the API sends it. Nested blocks come wrapped in their own 'data' objects.
 */
public class UserDto implements Serializable {
    /**
     * Reads 0 when the key is missing, since an int cannot hold null.
     */
    private int id;
    private String username;
    /**
     * Primitive: a missing or null email_verified reads as false, the same as an explicit false.
     */
    @SerializedName("email_verified")
    private boolean emailVerified;
    private String title;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * Taken as sent; nothing here derives it from firstName and lastName.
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
     * country_id and state_id are ints, so an absent or null id reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    @SerializedName("country_id")
    private int countryId;
    @SerializedName("state_id")
    private int stateId;
    @SerializedName("post_code")
    private String postCode;
    private String timezone;
    /**
     * Dates are parsed with the date format of the Gson instance in use. A value that format
     * cannot read makes the whole user fail to deserialize.
     */
    @SerializedName("date_of_birth")
    private Date dateOfBirth;
    /**
     * weight and height stay as text; callers parse them before doing any arithmetic.
     */
    private String weight;
    private String height;
    private String gender;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("firebase_uuid")
    private String firebaseUuid;
    @SerializedName("firebase_password")
    private String firebasePassword;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    private PictureDto picture;
    /**
     * Boxed Boolean read from is_admin. It is null when the key is missing, so unboxing it, as in
     * if (getAdmin()), throws NullPointerException; Boolean.TRUE.equals(getAdmin()) treats null as
     * false.
     */
    @SerializedName("is_admin")
    private Boolean admin;
    @SerializedName("work_education_status")
    private String workEducationStatus;
    /**
     * Also boxed, so null means the key was not sent. The same unboxing rule applies to every
     * Boolean field below.
     */
    @SerializedName("registration_completed")
    private Boolean registrationCompleted;
    /**
     * An int, so it reads as 0 when missing or null.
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
    /**
     * Both trial dates are null when their keys are absent or null.
     */
    @SerializedName("free_trial_started")
    private Date freeTrialStarted;
    @SerializedName("free_trial_ended")
    private Date freeTrialEnded;
    /**
     * The JSON key hr_zones fills a field named zones, which is read through getZones.
     */
    @SerializedName("hr_zones")
    private ZonesDto zones;
    /**
     * Comes wrapped in DataObjectDto, so the ClubUserDto sits one level down, behind the wrapper's
     * own accessor.
     */
    @SerializedName("current_club_user")
    private DataObjectDto<ClubUserDto> currentClubUser;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public String getTitle() {
        return title;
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

    public String getEmail() {
        return email;
    }

    public String getSecondaryEmail() {
        return secondaryEmail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFax() {
        return fax;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getStateId() {
        return stateId;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getTimezone() {
        return timezone;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public String getWeight() {
        return weight;
    }

    public String getHeight() {
        return height;
    }

    public String getGender() {
        return gender;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getFirebaseUuid() {
        return firebaseUuid;
    }

    public String getFirebasePassword() {
        return firebasePassword;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public PictureDto getPicture() {
        return picture;
    }

    public Boolean getAdmin() {
        return admin;
    }

    public String getWorkEducationStatus() {
        return workEducationStatus;
    }

    public Boolean getRegistrationCompleted() {
        return registrationCompleted;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public Date getStartedRowing() {
        return startedRowing;
    }

    public String getDegreeAbbreviation() {
        return degreeAbbreviation;
    }

    public Boolean getTermsAndConditions() {
        return termsAndConditions;
    }

    public Boolean getAcceptPrivacyPolicy() {
        return acceptPrivacyPolicy;
    }

    public Boolean getReceiveProductUpdates() {
        return receiveProductUpdates;
    }

    public Boolean getReceiveMarketingUpdates() {
        return receiveMarketingUpdates;
    }

    public Date getFreeTrialStarted() {
        return freeTrialStarted;
    }

    public Date getFreeTrialEnded() {
        return freeTrialEnded;
    }

    public ZonesDto getZones() {
        return zones;
    }

    public DataObjectDto<ClubUserDto> getCurrentClubUser() {
        return currentClubUser;
    }
}
