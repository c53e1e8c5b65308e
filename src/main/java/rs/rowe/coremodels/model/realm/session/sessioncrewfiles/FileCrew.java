/*
 * Describes one crew as Gson builds it from JSON: its ids, favourite state, boat type, members, a
 * result, and a nested FileCrewData holding the crew's recorded statistics. Unlike ResultSegment,
 * it is a plain Serializable object rather than a Realm model, so it exists only in memory or
 * through Java serialization. Most ids are primitive ints that read as 0 when the JSON lacks them,
 * while favouriteId and every object or list field can be null. hasGmtDistributionResults links
 * the two classes by checking the nested data before its distribution list is read.
 */
package rs.rowe.coremodels.model.realm.session.sessioncrewfiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;

public class FileCrew implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("favourite")
    private boolean favourite;
    /**
     * Boxed, unlike the other ids, so a missing or null favourite_id stays null and can be told
     * apart from an id of 0. It is stored separately from the favourite flag, and nothing here
     * keeps the two in step.
     */
    @SerializedName("favourite_id")
    private Integer favouriteId;
    @SerializedName("club_id")
    private int clubId;
    @SerializedName("creator_id")
    private int creatorId;
    @SerializedName("name")
    private String name;
    @SerializedName("published_on")
    private Date publishedOn;
    @SerializedName("crew_position")
    private int crewPosition;
    @SerializedName("boat_type")
    private CrewBoatType boatType;
    @SerializedName("session_crew_files")
    private FileCrewData sessionCrewFiles;
    /**
     * Null when the JSON has no crew_users key; an empty JSON array gives an empty list.
     */
    @SerializedName("crew_users")
    private List<FileCrewUsers> crewUsers;
    /**
     * The Java name is singular while the JSON key is "results". Renaming the field is harmless,
     * but changing the annotation changes which key Gson reads.
     */
    @SerializedName("results")
    private CrewResult result;
    private FileCrewGender gender;
    private FileCrewAge age;
    private FileCrewWeight weight;

    public FileCrewData getSessionCrewFiles() {
        return sessionCrewFiles;
    }

    public void setSessionCrewFiles(FileCrewData sessionCrewFiles) {
        this.sessionCrewFiles = sessionCrewFiles;
    }

    public Integer getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(Integer favouriteId) {
        this.favouriteId = favouriteId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }


    public Date getPublishedOn() {
        return publishedOn;
    }

    public void setPublishedOn(Date publishedOn) {
        this.publishedOn = publishedOn;
    }
    public int getCrewPosition() {
        return crewPosition;
    }

    public void setCrewPosition(int crewPosition) {
        this.crewPosition = crewPosition;
    }

    public FileCrewGender getGender() {
        return gender;
    }

    public void setGender(FileCrewGender gender) {
        this.gender = gender;
    }

    public FileCrewAge getAge() {
        return age;
    }

    public void setAge(FileCrewAge age) {
        this.age = age;
    }

    public FileCrewWeight getWeight() {
        return weight;
    }

    public void setWeight(FileCrewWeight weight) {
        this.weight = weight;
    }

    public CrewBoatType getBoatType() { return boatType; }

    public void setBoatType(CrewBoatType boatType) { this.boatType = boatType; }

    public CrewResult getResult() {
        return result;
    }

    public void setResult(CrewResult result) {
        this.result = result;
    }



    public List<FileCrewUsers> getCrewUsers() {
        return crewUsers;
    }

    public void setCrewUsers(List<FileCrewUsers> crewUsers) {
        this.crewUsers = crewUsers;
    }

    /**
     * True only when both the nested FileCrewData and its distribution list are present. Checking
     * the parent first avoids a NullPointerException. An empty list still returns true, so callers
     * that iterate it must handle zero entries.
     */
    public boolean hasGmtDistributionResults() {
        return getSessionCrewFiles() != null && getSessionCrewFiles().getGmtDistributionResults() != null;
    }

}
