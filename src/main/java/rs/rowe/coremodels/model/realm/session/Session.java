/*
 * Stores a planned session as a Realm object keyed by id, which Gson fills from JSON. The
 * structure key maps to sessionStructures, and club_id, planned_distance and planned_time map to
 * their camelCase fields. The class holds no logic; the nested Sport and each SessionStructure are
 * kept as linked Realm objects.
 */
package rs.rowe.coremodels.model.realm.session;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;

/**
 * The planned session behind an agenda, with its own sport and structures.
 */
public class Session extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    @SerializedName("club_id")
    private int clubId;
    private String name;
    /**
     * Planned distance and time arrive as strings and are stored unparsed, so an empty or
     * non-numeric value is kept as it is; nothing here converts them to numbers.
     */
    @SerializedName("planned_distance")
    private String plannedDistance;
    @SerializedName("planned_time")
    private String plannedTime;
    private Sport sport;
    /**
     * The RealmList keeps the order of structures as received; an object parsed by Gson from JSON
     * without a structure key holds null here, not an empty list.
     */
    @SerializedName("structure")
    private RealmList<SessionStructure> sessionStructures;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(String plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public String getPlannedTime() {
        return plannedTime;
    }

    public void setPlannedTime(String plannedTime) {
        this.plannedTime = plannedTime;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public RealmList<SessionStructure> getSessionStructures() {
        return sessionStructures;
    }

    public void setSessionStructures(RealmList<SessionStructure> sessionStructures) {
        this.sessionStructures = sessionStructures;
    }
}
