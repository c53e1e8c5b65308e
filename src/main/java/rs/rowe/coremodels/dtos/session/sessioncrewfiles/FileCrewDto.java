/*
 * Describes a crew as it appears in a session's file listing, built by Gson from JSON. Identity,
 * ownership and publishing fields sit beside crew attributes, results, the crew's file data and
 * its members, and each nested value is wrapped in DataObjectDto. The accessors only read or
 * replace fields. SessionFilesDto holds a wrapped list of these, and each one leads to a
 * FileCrewDataDto under "session_crew_files".
 */
package rs.rowe.coremodels.dtos.session.sessioncrewfiles;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewAgeDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewBoatTypeDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewGenderDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewResultDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewWeightDto;

/**
 * Silences warnings for the whole class in tools that honour the "ALL" key; it has no effect at
 * run time.
 */
@SuppressWarnings("ALL")
public class FileCrewDto implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("club_id")
    private int clubId;

    @SerializedName("creator_id")
    private int creatorId;

    @SerializedName("name")
    private String  name;

    /**
     * favourite is a primitive boolean that reads as false when its key is absent. favouriteId is
     * an Integer that stays null when absent or null in the JSON, so unboxing getFavouriteId()
     * into an int then throws a NullPointerException.
     */
    @SerializedName("favourite")
    private boolean favourite;

    @SerializedName("favourite_id")
    private Integer favouriteId;

    /**
     * Parsing follows the date format set on the Gson instance that reads this object, and a date
     * string that format cannot parse makes Gson throw.
     */
    @SerializedName("published_on")
    private Date publishedOn;

    @SerializedName("crew_position")
    private int crewPosition;

    private DataObjectDto<CrewGenderDto> gender;

    private DataObjectDto<CrewAgeDto> age;

    private DataObjectDto<CrewWeightDto> weight;

    /**
     * Filled from "boat_type"; the Java name can change freely, but the key must match the JSON.
     */
    @SerializedName("boat_type")
    private DataObjectDto<CrewBoatTypeDto>boatType;

    /**
     * The singular field name is read from the plural key "results", so searching the JSON for
     * "result" finds nothing.
     */
    @SerializedName("results")
    private DataObjectDto<CrewResultDto> result;

    @SerializedName("session_crew_files")
    private DataObjectDto<FileCrewDataDto> sessionCrewFiles;

    @SerializedName("crew_users")
    @Ignore
    private DataObjectDto<List<FileCrewUsersDto>> crewUsers;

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

    public Integer getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(Integer favouriteId) {
        this.favouriteId = favouriteId;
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

    public DataObjectDto<CrewGenderDto> getGender() {
        return gender;
    }

    public void setGender(DataObjectDto<CrewGenderDto> gender) {
        this.gender = gender;
    }

    public DataObjectDto<CrewAgeDto> getAge() {
        return age;
    }

    public void setAge(DataObjectDto<CrewAgeDto> age) {
        this.age = age;
    }

    public DataObjectDto<CrewWeightDto> getWeight() {
        return weight;
    }

    public void setWeight(DataObjectDto<CrewWeightDto> weight) {
        this.weight = weight;
    }

    public DataObjectDto<CrewBoatTypeDto> getBoatType() {
        return boatType;
    }

    public void setBoatType(DataObjectDto<CrewBoatTypeDto> boatType) {
        this.boatType = boatType;
    }

    public DataObjectDto<CrewResultDto> getResult() {
        return result;
    }

    public void setResult(DataObjectDto<CrewResultDto> result) {
        this.result = result;
    }

    public DataObjectDto<FileCrewDataDto> getSessionCrewFiles() {
        return sessionCrewFiles;
    }

    public void setSessionCrewFiles(DataObjectDto<FileCrewDataDto> sessionCrewFiles) {
        this.sessionCrewFiles = sessionCrewFiles;
    }

    public DataObjectDto<List<FileCrewUsersDto>> getCrewUsers() {
        return crewUsers;
    }

    public void setCrewUsers(DataObjectDto<List<FileCrewUsersDto>> crewUsers) {
        this.crewUsers = crewUsers;
    }
}
