/*
 * Plain serializable holder for one sport's results that pairs a name with two lists of Crew
 * objects. It does not extend RealmObject, so it gets no Realm table of its own.
 */
package rs.rowe.coremodels.model.realm.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;

/**
 * The crew results of one sport of an agenda. The id is a local GUID set by Agenda.fixBadIDs.
 */
public class SportCrewResult implements Serializable {

    /**
     * A String, unlike the int keys of the Realm entities; nothing in this class assigns it, so it
     * stays null until set.
     */
    private String id;
    private String name;
    /**
     * Either list is null when the parsed JSON lacks its key, so check before iterating.
     */
    private RealmList<Crew> crews;
    @SerializedName("seat_racing_parent_crews")
    private RealmList<Crew> seatRacingCrews;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<Crew> getCrews() {
        return crews;
    }

    public void setCrews(RealmList<Crew> crews) {
        this.crews = crews;
    }

    public RealmList<Crew> getSeatRacingCrews() {
        return seatRacingCrews;
    }

    public void setSeatRacingCrews(RealmList<Crew> seatRacingCrews) {
        this.seatRacingCrews = seatRacingCrews;
    }
}
