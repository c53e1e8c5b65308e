/*
 * Holds strength totals: exercise, set and rep counts as ints and tonnage as a float, all zero
 * until their setters run.
 */
package rs.rowe.coremodels.model.domain.results.trainingresults;

import java.io.Serializable;

public class TrainingResultsSCModel implements Serializable {
    /**
     * The counts are not checked, so a negative value passed to a setter is kept as given.
     */
    private int noExercises;
    private int sets;
    private int reps;
    private float tonnage;

    public int getNoExercises() {
        return noExercises;
    }

    public void setNoExercises(int noExercises) {
        this.noExercises = noExercises;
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

    public float getTonnage() {
        return tonnage;
    }

    public void setTonnage(float tonnage) {
        this.tonnage = tonnage;
    }
}
