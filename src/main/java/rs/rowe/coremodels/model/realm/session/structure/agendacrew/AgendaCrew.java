/*
 * Defines a crew of an agenda as a Realm-persisted object that Gson can fill from JSON. It holds
 * scalar ids, a name, a favourite flag and id, and a publish date. It also links to gender, age,
 * weight, boat type and result objects and to lists of crew users, equipment and pieces. Each
 * public getter and setter forwards to a realmGet$ or realmSet$ method from the proxy interface.
 * On a plain instance those methods touch the private fields, while a Realm-managed subclass
 * overrides them to read and write the stored row. Gson writes the fields directly by reflection,
 * so parsed values never pass through the setters.
 */
package rs.rowe.coremodels.model.realm.session.structure.agendacrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;

import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;

/**
 * Implementing the proxy interface gives Realm the accessor pairs it overrides for persisted
 * fields, and Serializable lets unmanaged instances go through Java serialization.
 */
public class AgendaCrew extends RealmObject implements Serializable,
        rs_rowe_coremodels_model_realm_session_structure_agendacrew_AgendaCrewRealmProxyInterface {

    /**
     * Realm treats this as the unique key, so copyToRealm rejects a second crew with the same id
     * while copyToRealmOrUpdate replaces the stored one; a JSON object without "id" leaves it at
     * 0.
     */
    @SerializedName("id") @PrimaryKey
    private int id;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("club_id")
    private int clubId;
    @SerializedName("creator_id")
    private int creatorId;
    @SerializedName("name")
    private String name;
    @SerializedName("favourite")
    private boolean favourite;
    /**
     * Boxed so it can stay null when favourite_id is missing or null in the JSON, while the
     * primitive favourite next to it falls back to false in the same case.
     */
    @SerializedName("favourite_id")
    private Integer favouriteId;
    @SerializedName("published_on")
    private Date publishedOn;
    /**
     * Null on a new unmanaged crew until Gson parses crew_users or setAgendaCrewUsers is called;
     * on a managed object the proxy returns Realm's own list instead of this field.
     */
    @SerializedName("crew_users")
    private RealmList<AgendaCrewUsers> agendaCrewUsers;
    @SerializedName("crew_position")
    private int crewPosition;
    /**
     * The next three fields carry no SerializedName, so under Gson's default naming they are read
     * from the keys gender, age and weight exactly as the fields are named.
     */
    private AgendaCrewGender gender;
    private AgendaCrewAge age;
    private AgendaCrewWeight weight;
    @SerializedName("boat_type")
    private AgendaCrewBoatType boatType;
    /**
     * The JSON key is the plural "results", but it maps to one AgendaCrewResult object, so the key
     * must hold a single object rather than an array.
     */
    @SerializedName("results")
    private AgendaCrewResult result;
    /**
     * Like gender, inventory and pieces have no SerializedName and, with default naming, use their
     * field names as JSON keys; both stay null until parsed or set.
     */
    private RealmList<PieceCrewEquipment> inventory;
    private RealmList<WaterPieceStructure> pieces;

    /**
     * Objects built with new or by Gson are plain instances, so the check fails and nothing
     * happens; only a Realm proxy subclass passes it and gets its object context injected before
     * use.
     */
    public AgendaCrew() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every public accessor goes through the realmGet$/realmSet$ pair rather than the field, so
     * the same call works on managed objects, whose own fields are not filled and would show only
     * Java defaults.
     */
    public RealmList<PieceCrewEquipment> getInventory() {
        return realmGet$inventory();
    }

    public void setInventory(RealmList<PieceCrewEquipment> inventory) {
        realmSet$inventory(inventory);
    }

    public RealmList<WaterPieceStructure> getPieces() {
        return realmGet$pieces();
    }

    public void setPieces(RealmList<WaterPieceStructure> pieces) {
        realmSet$pieces(pieces);
    }

    public RealmList<AgendaCrewUsers> getAgendaCrewUsers() {
        return realmGet$agendaCrewUsers();
    }

    public void setAgendaCrewUsers(RealmList<AgendaCrewUsers> agendaCrewUsers) {
        realmSet$agendaCrewUsers(agendaCrewUsers);
    }

    /**
     * Can return null as noted on the field, so assigning the result to an int unboxes it and
     * throws NullPointerException.
     */
    public Integer getFavouriteId() {
        return realmGet$favouriteId();
    }

    public void setFavouriteId(Integer favouriteId) {
        realmSet$favouriteId(favouriteId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(int parentId) {
        realmSet$parentId(parentId);
    }

    public int getClubId() {
        return realmGet$clubId();
    }

    public void setClubId(int clubId) {
        realmSet$clubId(clubId);
    }

    public int getCreatorId() {
        return realmGet$creatorId();
    }

    public void setCreatorId(int creatorId) {
        realmSet$creatorId(creatorId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public boolean isFavourite() {
        return realmGet$favourite();
    }

    public void setFavourite(boolean favourite) {
        realmSet$favourite(favourite);
    }

    /**
     * Null when the JSON has no published_on; how a string becomes this Date depends on the date
     * settings of the Gson instance that parses it.
     */
    public Date getPublishedOn() {
        return realmGet$publishedOn();
    }

    public void setPublishedOn(Date publishedOn) {
        realmSet$publishedOn(publishedOn);
    }

    public int getCrewPosition() {
        return realmGet$crewPosition();
    }

    public void setCrewPosition(int crewPosition) {
        realmSet$crewPosition(crewPosition);
    }

    public AgendaCrewGender getGender() {
        return realmGet$gender();
    }

    public void setGender(AgendaCrewGender gender) {
        realmSet$gender(gender);
    }

    public AgendaCrewAge getAge() {
        return realmGet$age();
    }

    public void setAge(AgendaCrewAge age) {
        realmSet$age(age);
    }

    public AgendaCrewWeight getWeight() {
        return realmGet$weight();
    }

    public void setWeight(AgendaCrewWeight weight) {
        realmSet$weight(weight);
    }

    public AgendaCrewBoatType getBoatType() {
        return realmGet$boatType();
    }

    public void setBoatType(AgendaCrewBoatType boatType) {
        realmSet$boatType(boatType);
    }

    public AgendaCrewResult getResult() {
        return realmGet$result();
    }

    public void setResult(AgendaCrewResult result) {
        realmSet$result(result);
    }

    /**
     * The interface methods from here on are the raw storage accessors. The list ones return and
     * accept a raw RealmList, and the typed getters above turn that into the generic list type
     * through an unchecked conversion.
     */
    @Override
    public AgendaCrewAge realmGet$age() {
        return age;
    }

    @Override
    public RealmList realmGet$agendaCrewUsers() {
        return agendaCrewUsers;
    }

    @Override
    public AgendaCrewBoatType realmGet$boatType() {
        return boatType;
    }

    @Override
    public int realmGet$clubId() {
        return clubId;
    }

    @Override
    public int realmGet$creatorId() {
        return creatorId;
    }

    @Override
    public int realmGet$crewPosition() {
        return crewPosition;
    }

    @Override
    public boolean realmGet$favourite() {
        return favourite;
    }

    @Override
    public Integer realmGet$favouriteId() {
        return favouriteId;
    }

    @Override
    public AgendaCrewGender realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$inventory() {
        return inventory;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$parentId() {
        return parentId;
    }

    @Override
    public RealmList realmGet$pieces() {
        return pieces;
    }

    @Override
    public Date realmGet$publishedOn() {
        return publishedOn;
    }

    @Override
    public AgendaCrewResult realmGet$result() {
        return result;
    }

    @Override
    public AgendaCrewWeight realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$age(AgendaCrewAge age) {
        this.age = age;
    }

    @Override
    public void realmSet$agendaCrewUsers(RealmList agendaCrewUsers) {
        this.agendaCrewUsers = agendaCrewUsers;
    }

    @Override
    public void realmSet$boatType(AgendaCrewBoatType boatType) {
        this.boatType = boatType;
    }

    @Override
    public void realmSet$clubId(int clubId) {
        this.clubId = clubId;
    }

    @Override
    public void realmSet$creatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public void realmSet$crewPosition(int crewPosition) {
        this.crewPosition = crewPosition;
    }

    @Override
    public void realmSet$favourite(boolean favourite) {
        this.favourite = favourite;
    }

    @Override
    public void realmSet$favouriteId(Integer favouriteId) {
        this.favouriteId = favouriteId;
    }

    @Override
    public void realmSet$gender(AgendaCrewGender gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$inventory(RealmList inventory) {
        this.inventory = inventory;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$pieces(RealmList pieces) {
        this.pieces = pieces;
    }

    @Override
    public void realmSet$publishedOn(Date publishedOn) {
        this.publishedOn = publishedOn;
    }

    @Override
    public void realmSet$result(AgendaCrewResult result) {
        this.result = result;
    }

    @Override
    public void realmSet$weight(AgendaCrewWeight weight) {
        this.weight = weight;
    }
}
