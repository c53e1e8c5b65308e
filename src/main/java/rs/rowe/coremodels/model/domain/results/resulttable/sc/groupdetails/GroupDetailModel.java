/*
 * Serializable detail view of one group: a name, the SCGroupUser athletes in it, and a list of
 * SCGroupExerciseModel tables, each of which carries its own headers and per-athlete tonnage
 * cells.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupUser;

public class GroupDetailModel implements Serializable {
    private String name;
    /**
     * Both lists are kept by reference and start null. Nothing checks that the exercise cells name
     * only athletes from this list.
     */
    private List<SCGroupUser> athletes;
    private List<SCGroupExerciseModel> exercises;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SCGroupUser> getAthletes() {
        return athletes;
    }

    public void setAthletes(List<SCGroupUser> athletes) {
        this.athletes = athletes;
    }

    public List<SCGroupExerciseModel> getExercises() {
        return exercises;
    }

    public void setExercises(List<SCGroupExerciseModel> exercises) {
        this.exercises = exercises;
    }
}
