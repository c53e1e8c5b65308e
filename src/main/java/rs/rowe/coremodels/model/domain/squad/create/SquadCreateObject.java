/*
 * Holds the fields for a squad and turns them into a Gson JsonObject. toJsonObject always writes
 * club_id and name, and writes squad_id only when it is non-null. The coach and athlete lists each
 * become a nested object that maps each user id, as a string key, to that user's in-squad flag.
 */
package rs.rowe.coremodels.model.domain.squad.create;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SquadCreateObject implements Serializable {

    /**
     * Boxed so that null can stand for "no id yet", which makes toJsonObject leave out the
     * squad_id key.
     */
    private Integer squadId;
    private int clubId;
    private String name;
    /**
     * Both lists start empty, so toJsonObject can loop without null checks, but setting either
     * list to null makes its loop throw NullPointerException.
     */
    private List<SquadCreateUser> coaches = new ArrayList<>();
    private List<SquadCreateUser> athlete = new ArrayList<>();

    public Integer getSquadId() {
        return squadId;
    }

    public void setSquadId(Integer squadId) {
        this.squadId = squadId;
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

    public List<SquadCreateUser> getCoaches() {
        return coaches;
    }

    public void setCoaches(List<SquadCreateUser> coaches) {
        this.coaches = coaches;
    }

    public List<SquadCreateUser> getAthlete() {
        return athlete;
    }

    public void setAthlete(List<SquadCreateUser> athlete) {
        this.athlete = athlete;
    }

    public JsonObject toJsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("club_id", clubId);
        jsonObject.addProperty("name", name);
        if (squadId != null) {
            jsonObject.addProperty("squad_id", squadId);
        }
        JsonObject coaches = new JsonObject();
        for (SquadCreateUser user : this.coaches) {
            // The key is the id turned into a string, for example user 42 with isInSquad false
            // gives "42": false. A repeated id replaces the earlier entry, so the last user with
            // that id wins.
            coaches.addProperty(user.getUserId() + "", user.isInSquad());
        }
        jsonObject.add("coaches", coaches);
        JsonObject athletes = new JsonObject();
        for (SquadCreateUser user : this.athlete) {
            athletes.addProperty(user.getUserId() + "", user.isInSquad());
        }
        jsonObject.add("athletes", athletes);
        return jsonObject;
    }
}
