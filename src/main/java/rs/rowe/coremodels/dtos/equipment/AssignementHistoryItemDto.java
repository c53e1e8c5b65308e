/*
 * Read-only record parsed from JSON: the crew's own id and name, its gender, age, weight and boat
 * type as crew category objects, and the session as an Agenda; it has no setters.
 */
package rs.rowe.coremodels.dtos.equipment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight;

/**
 * What an equipment item was assigned to: a crew, with its categories and the session it rowed in.
 */
public class AssignementHistoryItemDto implements Serializable {
    private int id;
    private String name;
    /**
     * Each category is a nested object; an absent key leaves its field null.
     */
    private CrewGender gender;
    private CrewAge age;
    private CrewWeight weight;
    @SerializedName("boat_type")
    private CrewBoatType boatType;
    /**
     * Read from the JSON key event into an Agenda object.
     */
    private Agenda event;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CrewGender getGender() {
        return gender;
    }

    public CrewAge getAge() {
        return age;
    }

    public CrewWeight getWeight() {
        return weight;
    }

    public CrewBoatType getBoatType() {
        return boatType;
    }

    public Agenda getEvent() {
        return event;
    }
}
