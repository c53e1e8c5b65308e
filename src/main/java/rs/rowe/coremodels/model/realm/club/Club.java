/*
 * A club record that Realm stores and Gson fills from JSON, where @SerializedName maps the
 * snake_case JSON keys onto camelCase fields. Realm keys rows on id. The @Ignore fields,
 * allClubUsers and address, are not stored by Realm and hold data only on the instance that
 * received them, for example one just parsed from JSON. After parsing, reConnectJsonClubs points
 * every entry of allClubUsers back at this club. Boolean fields are boxed and stay null when the
 * JSON omits them.
 */
package rs.rowe.coremodels.model.realm.club;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.general.Picture;

public class Club extends RealmObject implements Serializable {
    // <editor-fold desc="Fields">
    @PrimaryKey
    private int id;
    private String name;
    private String slug;
    private String description;
    @SerializedName("units_of_measurement")
    private ClubUnitOfMeasurement unitsOfMeasurement;
    @SerializedName("default_sport")
    private DefaultSport defaultSport;
    private String email;
    private String timezone;
    @SerializedName("contact_number")
    private String contactNumber;
    /**
     * Null means the JSON had no value, so unboxing getSuspended() into a boolean throws
     * NullPointerException in that case. The same holds for every other Boolean field here.
     */
    private Boolean suspended;
    private String subscription_credit;
    private int country_id;
    @SerializedName("initial_competitive_session")
    private Boolean initialCompetitiveSession;
    private Picture picture;
    private Boolean attending;
    /**
     * The annotation repeats the field name, so the JSON key is isIndividual.
     */
    @SerializedName("isIndividual")
    private Boolean isIndividual;
    @SerializedName("website_url")
    private String websiteUrl;
    @SerializedName("twitter_url")
    private String twitterUrl;
    @SerializedName("facebook_url")
    private String facebookUrl;
    @SerializedName("instagram_url")
    private String instagramUrl;
    @SerializedName("gmt_distribution")
    private RealmList<ClubGMTDistribution> gmtDistribution;
    @SerializedName("creator_id")
    private int creatorId;
    /**
     * This single club user is stored by Realm, unlike the allClubUsers list below, which Realm
     * does not store.
     */
    @SerializedName("club_user")
    private ClubUser clubUser;
    /**
     * Because Realm ignores this list, it is filled only on instances built from JSON or set
     * directly, and reConnectJsonClubs relies on it being present.
     */
    @Ignore
    @SerializedName("all_club_users")
    private RealmList<ClubUser> allClubUsers;
    @SerializedName("notification_allowed")
    private Boolean notificationAllowed;
    /**
     * Realm does not persist the address. It is filled only on instances built from JSON.
     */
    @Ignore
    private String address;
    // </editor-fold>

    // <editor-fold desc="Properties">

    public ClubUser getClubUser() {
        return clubUser;
    }

    public void setClubUser(ClubUser clubUser) {
        this.clubUser = clubUser;
    }

    public String getEmail() {
        return email;
    }

    /**
     * There is no setter, so address only gets a value through field-level deserialization.
     */
    public String getAddress() {
        return address;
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
     * This accessor pair and getIsIndividual/setIsIndividual read and write the same isIndividual
     * field, so either pair can be used.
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

    public RealmList<ClubGMTDistribution> getGmtDistribution() {
        return gmtDistribution;
    }

    public void setGmtDistribution(RealmList<ClubGMTDistribution> gmtDistribution) {
        this.gmtDistribution = gmtDistribution;
    }

    public DefaultSport getDefaultSport() {
        return defaultSport;
    }

    public void setDefaultSport(DefaultSport defaultSport) {
        this.defaultSport = defaultSport;
    }

    public ClubUnitOfMeasurement getUnitsOfMeasurement() {
        return unitsOfMeasurement;
    }

    public void setUnitsOfMeasurement(ClubUnitOfMeasurement unitsOfMeasurement) {
        this.unitsOfMeasurement = unitsOfMeasurement;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public RealmList<ClubUser> getAllClubUsers() {
        return allClubUsers;
    }

    public void setAllClubUsers(RealmList<ClubUser> allClubUsers) {
        this.allClubUsers = allClubUsers;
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

    /**
     * The accessor names keep the underscore of the field and of its JSON key.
     */
    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public Boolean getSuspended() {
        return suspended;
    }

    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }

    public Boolean getIsIndividual() {
        return isIndividual;
    }

    public void setIsIndividual(Boolean isIndividual) {
        this.isIndividual = isIndividual;
    }

    public String getSubscription_credit() {
        return subscription_credit;
    }

    public void setSubscription_credit(String subscription_credit) {
        this.subscription_credit = subscription_credit;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    // </editor-fold>

    // <editor-fold desc="Constructors">

    public Club() {
    }

    /**
     * Calls setClub(this) on each club user in allClubUsers so that each entry refers back to this
     * club after parsing. A null list returns without doing anything, and the single clubUser
     * field is left unchanged.
     */
    public void reConnectJsonClubs() {
        if (allClubUsers != null) {
            for (ClubUser clubUser : allClubUsers) {
                clubUser.setClub(this);
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Methods">
    public boolean isCreator(int userId) {
        // A plain int comparison. When creator_id is absent from the JSON, creatorId stays 0, so
        // isCreator(0) returns true and any other id returns false.
        return creatorId == userId;
    }
    // </editor-fold>
}
