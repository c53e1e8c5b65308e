/*
 * Mutable id and name pair for a crew gender option. It is created empty and filled by setters, or
 * filled in one step by the two-argument constructor.
 */
package rs.rowe.coremodels.model.domain;

import java.io.Serializable;

public class CrewGenderViewModel implements Serializable {
    private int id;
    private String name;

    /**
     * Leaves id at 0 and name null.
     */
    public CrewGenderViewModel() {
    }

    public CrewGenderViewModel(int id, String name) {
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
