/*
 * Realm entity for a boat type: an id, a name and separate counts of athletes and coxes read from
 * snake_case JSON keys.
 */
package rs.rowe.coremodels.model.realm.session.structure.picecrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Boat type of a piece crew, keyed by id. Athletes and coxes are counted apart.
 */
public class PieceCrewBoatType extends RealmObject implements Serializable {

    /**
     * Primary key: an unset id is 0, and an update-style insert with the same id replaces name and
     * counts.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * A boat with 8 athletes and 1 cox stores 8 here and 1 in numberOfCoxes; both read as 0 when
     * the JSON lacks them.
     */
    @SerializedName("number_of_athletes")
    private int numberOfAthletes;
    @SerializedName("number_of_coxes")
    private int numberOfCoxes;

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

    public int getNumberOfAthletes() {
        return numberOfAthletes;
    }

    public void setNumberOfAthletes(int numberOfAthletes) {
        this.numberOfAthletes = numberOfAthletes;
    }

    public int getNumberOfCoxes() {
        return numberOfCoxes;
    }

    public void setNumberOfCoxes(int numberOfCoxes) {
        this.numberOfCoxes = numberOfCoxes;
    }
}
