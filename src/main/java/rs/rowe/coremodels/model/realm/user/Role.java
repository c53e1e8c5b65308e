package rs.rowe.coremodels.model.realm.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A club role, keyed by id. The ids are the server's role ids: 2 athlete, 3 head coach,
 * 5 club manager, 6 coach.
 */
public class Role extends RealmObject implements Serializable {

    public static final int ATHLETE = 2;
    public static final int HEAD_COACH = 3;
    public static final int CLUB_MANAGER = 5;
    public static final int COACH = 6;

    @PrimaryKey
    private int id;
    private String name;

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

    public boolean isAthlete() {
        return getId() == ATHLETE;
    }

    /**
     * Head coaches count as coaches too.
     */
    public boolean isCoach() {
        return getId() == COACH || getId() == HEAD_COACH;
    }

    public boolean isClubManager() {
        return getId() == CLUB_MANAGER;
    }
}
