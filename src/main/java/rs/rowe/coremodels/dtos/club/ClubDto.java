/*
 * Gson maps a club from JSON into this object. @SerializedName links snake_case keys to the
 * camelCase fields. Related resources such as the current membership, units of measurement,
 * default sport, all members, GMT distribution and subscription info arrive wrapped in a "data"
 * member, so each has its own wrapper type. Gson fills fields directly, so the getters and setters
 * only serve code that reads or edits a club afterwards. hasSubscription checks whether
 * subscription info came with the response.
 */
package rs.rowe.coremodels.dtos.club;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.DataClubGmtDistributionDto;
import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.club.subscriptions.DataSubscriptionInfoDto;
import rs.rowe.coremodels.dtos.user.PictureDto;

public class ClubDto implements Serializable {
    private int id;
    private String name;
    private String slug;
    private String description;
    /**
     * Unlike the other nested resources, this one uses the generic DataObjectDto wrapper. It is
     * null when club_user is absent.
     */
    @SerializedName("club_user")
    private DataObjectDto<ClubUserDto> clubUser;
    /**
     * int fields such as id, countryId and creatorId stay 0 when their key is missing. 0 cannot be
     * told apart from a real zero.
     */
    @SerializedName("country_id")
    private int countryId;
    private String email;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("website_url")
    private String websiteUrl;
    @SerializedName("twitter_url")
    private String twitterUrl;
    @SerializedName("facebook_url")
    private String facebookUrl;
    @SerializedName("instagram_url")
    private String instagramUrl;
    /**
     * Boolean wrappers here stay null when their key is absent, so a null must be handled before
     * unboxing to boolean.
     */
    @SerializedName("is_individual")
    private Boolean isIndividual;
    private Boolean suspended;
    @SerializedName("notification_allowed")
    private Boolean notificationAllowed;
    private String timezone;
    private Boolean attending;
    private PictureDto picture;

    @SerializedName("units_of_measurement")
    private DataClubUnitsOfMeasurementDto unitsOfMeasurement;
    @SerializedName("default_sport")
    private DataDefaultSportDto defaultSport;
    /**
     * A "data" list of ClubUserDto, one per member, as opposed to the single clubUser membership
     * above.
     */
    @SerializedName("all_club_users")
    private DataClubUserDto allClubUsers;
    @SerializedName("gmt_distribution")
    private DataClubGmtDistributionDto gmtDistribution;
    @SerializedName("initial_competitive_session")
    private Boolean initialCompetitiveSession;
    /**
     * This field has no annotation, so its own snake_case name is the JSON key. The value is kept
     * as a string, not a number.
     */
    private String subscription_credit;
    /**
     * Null when the response omits subscription_info. hasSubscription tests exactly this.
     */
    @SerializedName("subscription_info")
    private DataSubscriptionInfoDto subscriptionInfo;
    @SerializedName("creator_id")
    private int creatorId;


    public DataObjectDto<ClubUserDto> getClubUser() {
        return clubUser;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setClubUser(DataObjectDto<ClubUserDto> clubUser) {
        this.clubUser = clubUser;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    /**
     * getIndividual/setIndividual and getIsIndividual/setIsIndividual read and write the same
     * isIndividual field.
     */
    public Boolean getIndividual() {
        return isIndividual;
    }

    public void setIndividual(Boolean individual) {
        isIndividual = individual;
    }

    public Boolean getNotificationAllowed() {
        return notificationAllowed;
    }

    public void setNotificationAllowed(Boolean notificationAllowed) {
        this.notificationAllowed = notificationAllowed;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Boolean getAttending() {
        return attending;
    }

    public void setAttending(Boolean attending) {
        this.attending = attending;
    }

    public Boolean getInitialCompetitiveSession() {
        return initialCompetitiveSession;
    }

    public void setInitialCompetitiveSession(Boolean initialCompetitiveSession) {
        this.initialCompetitiveSession = initialCompetitiveSession;
    }

    public DataClubGmtDistributionDto getGmtDistribution() {
        return gmtDistribution;
    }

    public void setGmtDistribution(DataClubGmtDistributionDto gmtDistribution) {
        this.gmtDistribution = gmtDistribution;
    }

    public DataDefaultSportDto getDefaultSport() {
        return defaultSport;
    }

    public void setDefaultSport(DataDefaultSportDto defaultSport) {
        this.defaultSport = defaultSport;
    }

    public DataClubUnitsOfMeasurementDto getUnitsOfMeasurement() {
        return unitsOfMeasurement;
    }

    public void setUnitsOfMeasurement(DataClubUnitsOfMeasurementDto unitsOfMeasurement) {
        this.unitsOfMeasurement = unitsOfMeasurement;
    }

    public DataClubUserDto getAllClubUsers() {
        return allClubUsers;
    }

    public void setAllClubUsers(DataClubUserDto allClubUsers) {
        this.allClubUsers = allClubUsers;
    }

    public DataSubscriptionInfoDto getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public void setSubscriptionInfo(DataSubscriptionInfoDto subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public Boolean getSuspended() {
        return suspended;
    }

    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    /**
     * Same field as getIndividual. Either accessor pair sees the other's writes.
     */
    public Boolean getIsIndividual() {
        return isIndividual;
    }

    public void setIsIndividual(Boolean isIndividual) {
        this.isIndividual = isIndividual;
    }

    /**
     * The accessor keeps the underscore of the field and JSON key.
     */
    public String getSubscription_credit() {
        return subscription_credit;
    }

    public void setSubscription_credit(String subscription_credit) {
        this.subscription_credit = subscription_credit;
    }

    public PictureDto getPicture() {
        return picture;
    }

    public void setPicture(PictureDto picture) {
        this.picture = picture;
    }

    /**
     * True whenever the subscription_info wrapper exists, even if its inner data is null.
     */
    public boolean hasSubscription(){
        return subscriptionInfo != null;
    }
}
