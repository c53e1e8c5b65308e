/*
 * Realm entity for a crew rowing one piece. It holds scalar fields read from snake_case JSON keys,
 * links to gender, age, weight and boat-type rows, and two lists: the seats and the equipment.
 * Copying it into Realm also copies the linked objects and list elements, and rows with primary
 * keys are updated in place by an update-style insert rather than duplicated.
 */
package rs.rowe.coremodels.model.realm.session.structure.picecrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;

/**
 * A crew rowing one piece of a session, keyed by id.
 */
public class PieceCrew extends RealmObject implements Serializable {

    /**
     * Primary key: an unset id is 0, and an update-style insert with an existing id replaces this
     * crew and its links.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;
    /**
     * Ints such as these become 0 when the JSON lacks them, so 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("club_id")
    private int clubId;
    @SerializedName("creator_id")
    private int creatorId;
    @SerializedName("name")
    private String name;
    /**
     * favourite is a primitive and reads as false when absent, while favouriteId is boxed and
     * stays null, so the two can disagree. Check favouriteId for null before unboxing it.
     */
    @SerializedName("favourite")
    private boolean favourite;
    @SerializedName("favourite_id")
    private Integer favouriteId;
    /**
     * Parsed by the Gson date format in use; a string that format cannot read makes parsing fail.
     */
    @SerializedName("published_on")
    private Date publishedOn;
    @SerializedName("crew_position")
    private int crewPosition;
    /**
     * gender, age and weight have no JSON key annotation, so they come from keys named like the
     * fields; each is a single linked row that may be null.
     */
    private PieceCrewGender gender;
    private PieceCrewAge age;
    private PieceCrewWeight weight;
    @SerializedName("boat_type")
    private PieceCrewBoatType boatType;
    /**
     * The list field keeps its odd name while the JSON key is crew_users; the list is null when
     * the key is missing.
     */
    @SerializedName("crew_users")
    private RealmList<PieceCrewUsers> crewUserses;
    /**
     * Read from a key named like the field and null when absent; each element is a
     * PieceCrewEquipment row with its own primary key.
     */
    private RealmList<PieceCrewEquipment> inventory;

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

    public PieceCrewGender getGender() {
        return gender;
    }

    public void setGender(PieceCrewGender gender) {
        this.gender = gender;
    }

    public PieceCrewAge getAge() {
        return age;
    }

    public void setAge(PieceCrewAge age) {
        this.age = age;
    }

    public PieceCrewWeight getWeight() {
        return weight;
    }

    public void setWeight(PieceCrewWeight weight) {
        this.weight = weight;
    }

    public PieceCrewBoatType getBoatType() {
        return boatType;
    }

    public void setBoatType(PieceCrewBoatType boatType) {
        this.boatType = boatType;
    }

    public RealmList<PieceCrewUsers> getCrewUserses() {
        return crewUserses;
    }

    public void setCrewUserses(RealmList<PieceCrewUsers> crewUserses) {
        this.crewUserses = crewUserses;
    }

    public RealmList<PieceCrewEquipment> getInventory() {
        return inventory;
    }

    public void setInventory(RealmList<PieceCrewEquipment> inventory) {
        this.inventory = inventory;
    }
}
