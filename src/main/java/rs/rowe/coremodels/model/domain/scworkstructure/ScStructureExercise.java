package rs.rowe.coremodels.model.domain.scworkstructure;

import java.io.Serializable;

/**
 * An exercise of an S&C group: sets and the total reps over all sets.
 */
public class ScStructureExercise implements Serializable {
    private String name;
    private int sets;
    private int reps;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public int getReps() {
        return reps;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }
}
