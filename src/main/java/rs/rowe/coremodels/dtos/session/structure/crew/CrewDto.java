/*
 * Holds one crew as Gson reads it from and writes it to JSON. Ids, name, position and flags are
 * plain fields, while age, gender, weight, boat type, members, equipment, pieces, results and
 * child crews each sit inside a DataObjectDto wrapper. @SerializedName ties each field to its
 * snake_case key, and Gson fills the fields directly by reflection. The getters and setters only
 * pass values through, and no method checks or derives a value. The class is its own element type
 * in seatRacingChildrenCrew, so a crew can nest crews to whatever depth the data carries.
 */
package rs.rowe.coremodels.dtos.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.structure.WaterPieceStructureDto;
import rs.rowe.coremodels.dtos.session.structure.crew.equipment.StructureEquipmentDto;

public class CrewDto implements Serializable {

    /**
     * Unannotated, so the JSON key is "age" under Gson's default naming; gender, inventory, pieces
     * and weight follow the same rule.
     */
    private DataObjectDto<CrewAgeDto> age;
    @SerializedName("boat_type")
    private DataObjectDto<CrewBoatTypeDto> boatType;
    /**
     * Primitive ids such as this one read as 0 when the key is absent from the JSON, so a 0 cannot
     * be told apart from a missing value; the same holds for creatorId, crewPosition, id and
     * parentId.
     */
    @SerializedName("club_id")
    private int clubId;
    @SerializedName("creator_id")
    private int creatorId;
    @SerializedName("crew_position")
    private int crewPosition;
    /**
     * The Java name crewUserses differs from the key crew_users, so renaming the field keeps the
     * JSON mapping only while this annotation stays.
     */
    @SerializedName("crew_users")
    private DataObjectDto<List<CrewUsersDto>> crewUserses;
    @SerializedName("favourite")
    private boolean favourite;
    /**
     * Boxed Integer, unlike the other ids, so an absent favourite_id stays null instead of 0, and
     * Gson leaves it out when writing unless it is set to serialize nulls.
     */
    @SerializedName("favourite_id")
    private Integer favouriteId;
    private DataObjectDto<CrewGenderDto> gender;
    @SerializedName("id")
    private int id;
    private DataObjectDto<List<StructureEquipmentDto>> inventory;
    @SerializedName("name")
    private String name;
    @SerializedName("parent_id")
    private int parentId;
    private DataObjectDto<List<WaterPieceStructureDto>> pieces;

    /**
     * How this Date is parsed from or written to text depends on the date format of the Gson
     * instance, which this class does not set.
     */
    @SerializedName("published_on")
    private Date publishedOn;
    /**
     * The key is the plural "results", but it maps to one CrewResultDto wrapper, not a list.
     */
    @SerializedName("results")
    private DataObjectDto<CrewResultDto> result;
    /**
     * Holds CrewDto children, each of which may hold children of its own, so code that walks this
     * field should expect a tree rather than a flat list.
     */
    @SerializedName("seat_racing_children_crews")
    private DataObjectDto<List<CrewDto>> seatRacingChildrenCrew;

    private DataObjectDto<CrewWeightDto> weight;

    public DataObjectDto<List<StructureEquipmentDto>> getInventory() {
        return inventory;
    }

    public void setInventory(DataObjectDto<List<StructureEquipmentDto>> inventory) {
        this.inventory = inventory;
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

    /**
     * Reads only the boolean field; it does not look at favouriteId.
     */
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

    public DataObjectDto<List<CrewUsersDto>> getCrewUserses() {
        return crewUserses;
    }

    public void setCrewUserses(DataObjectDto<List<CrewUsersDto>> crewUserses) {
        this.crewUserses = crewUserses;
    }

    public DataObjectDto<List<WaterPieceStructureDto>> getPieces() {
        return pieces;
    }

    public void setPieces(DataObjectDto<List<WaterPieceStructureDto>> pieces) {
        this.pieces = pieces;
    }

    public DataObjectDto<List<CrewDto>> getSeatRacingChildrenCrew() {
        return seatRacingChildrenCrew;
    }

    public void setSeatRacingChildrenCrew(DataObjectDto<List<CrewDto>> seatRacingChildrenCrew) {
        this.seatRacingChildrenCrew = seatRacingChildrenCrew;
    }
}
