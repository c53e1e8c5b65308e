/*
 * Serializable named group that holds a list of exercises and a list of athletes, each stored by
 * reference through its setter. No method here relates one list to the other.
 */
package rs.rowe.coremodels.model.domain.scworkstructure;

import java.io.Serializable;
import java.util.List;

public class ScStructureGroup implements Serializable {

    private String groupName;

    private List<ScStructureExercise> exercises;

    private List<ScStructureAthlete> athletes;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<ScStructureExercise> getExercises() {
        return exercises;
    }

    public void setExercises(List<ScStructureExercise> exercises) {
        this.exercises = exercises;
    }

    public List<ScStructureAthlete> getAthletes() {
        return athletes;
    }

    public void setAthletes(List<ScStructureAthlete> athletes) {
        this.athletes = athletes;
    }
}
