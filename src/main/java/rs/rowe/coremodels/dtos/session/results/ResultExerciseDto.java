/*
 * Holds the id and name of an exercise that a result refers to, read from JSON.
 */
package rs.rowe.coremodels.dtos.session.results;

import java.io.Serializable;

public class ResultExerciseDto implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
