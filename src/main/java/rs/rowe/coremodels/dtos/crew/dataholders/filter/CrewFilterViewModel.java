/*
 * Four independent lists of Integer ids, one per filter kind, each with a plain getter and setter.
 */
package rs.rowe.coremodels.dtos.crew.dataholders.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ids of the boat types, genders, ages and weights a crew list is filtered by. Empty lists filter nothing.
 */
public class CrewFilterViewModel implements Serializable {
    private List<Integer> boatTypes = new ArrayList<>();
    private List<Integer> genders = new ArrayList<>();
    private List<Integer> ages = new ArrayList<>();
    private List<Integer> weights = new ArrayList<>();

    /**
     * Getters hand out the live list, so adding ids to it changes this filter directly.
     */
    public List<Integer> getBoatTypes() {
        return boatTypes;
    }

    /**
     * Setters store the caller's list itself; passing null makes the getter return null instead of
     * an empty list.
     */
    public void setBoatTypes(List<Integer> boatTypes) {
        this.boatTypes = boatTypes;
    }

    public List<Integer> getGenders() {
        return genders;
    }

    public void setGenders(List<Integer> genders) {
        this.genders = genders;
    }

    public List<Integer> getAges() {
        return ages;
    }

    public void setAges(List<Integer> ages) {
        this.ages = ages;
    }

    public List<Integer> getWeights() {
        return weights;
    }

    public void setWeights(List<Integer> weights) {
        this.weights = weights;
    }
}
