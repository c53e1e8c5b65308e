/*
 * Mutable id and name pair. The no-argument constructor leaves id 0 and name null, the
 * two-argument constructor sets both, and the setters can change either later.
 */
package rs.rowe.coremodels.model.domain;

import java.io.Serializable;

/**
 * Age level of a crew (senior, U23, junior...).
 */
public class CrewLevelViewModel implements Serializable {
    private int id;
    private String name;

    public CrewLevelViewModel() {
    }

    public CrewLevelViewModel(int id, String name) {
        this.id = id;
        this.name = name;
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
}
