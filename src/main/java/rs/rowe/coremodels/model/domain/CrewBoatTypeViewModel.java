/*
 * Mutable boat-type holder with an id, a name, and counts of athletes and coxes. It is either
 * built empty and filled through setters, or built in one step with the four-argument constructor.
 */
package rs.rowe.coremodels.model.domain;

import java.io.Serializable;

public class CrewBoatTypeViewModel implements Serializable {
    private int id;
    private String name;
    private int numberOfAthletes;
    private int numberOfCoxes;

    /**
     * Leaves the id and both counts at 0 and the name null until setters run.
     */
    public CrewBoatTypeViewModel() {
    }

    public CrewBoatTypeViewModel(int id, String name, int numberOfAthletes, int numberOfCoxes) {
        this.id = id;
        this.name = name;
        this.numberOfAthletes = numberOfAthletes;
        this.numberOfCoxes = numberOfCoxes;
    }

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

    /**
     * Seats in the boat: athletes plus coxes, e.g. 9 for an 8+.
     */
    public int totalNumberOfParticipants() {
        // Recomputed on every call from the current counts, so later setter calls show up
        // immediately. There is no range check; the result is just the int sum.
        return numberOfAthletes + numberOfCoxes;
    }
}
