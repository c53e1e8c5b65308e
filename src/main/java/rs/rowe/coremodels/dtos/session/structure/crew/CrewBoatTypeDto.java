/*
 * Holds a boat type's id, name and seat counts, read from JSON. The athlete and cox counts are
 * separate fields.
 */
package rs.rowe.coremodels.dtos.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrewBoatTypeDto implements Serializable {
    private int id;
    private String name;
    /**
     * Primitive ints, so missing counts read 0. For example, a boat type with only
     * number_of_athletes 8 reads 0 coxes.
     */
    @SerializedName("number_of_athletes")
    private int numberOfAthletes;
    @SerializedName("number_of_coxes")
    private int numberOfCoxes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfAthletes() {
        return numberOfAthletes;
    }

    public int getNumberOfCoxes() {
        return numberOfCoxes;
    }
}
