/*
 * Holds three display strings for one crew row plus the crew view model that the row refers to,
 * each set and read through plain accessors.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.water;

import java.io.Serializable;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;

/**
 * A row of the crews table: crew name, time and distance; a tap opens the crew.
 */
public class CrewResultCell implements Serializable {
    private String val1;
    private String val2;
    private String val3;
    /**
     * Keeps the reference handed to setCrewViewModel. Because this class is Serializable, a set
     * CrewViewModel must be Serializable too, or writing the row throws NotSerializableException.
     */
    private CrewViewModel crewViewModel;

    public String getVal1() {
        return val1;
    }

    public void setVal1(String val1) {
        this.val1 = val1;
    }

    public String getVal2() {
        return val2;
    }

    public void setVal2(String val2) {
        this.val2 = val2;
    }

    public String getVal3() {
        return val3;
    }

    public void setVal3(String val3) {
        this.val3 = val3;
    }

    public CrewViewModel getCrewViewModel() {
        return crewViewModel;
    }

    public void setCrewViewModel(CrewViewModel crewViewModel) {
        this.crewViewModel = crewViewModel;
    }
}
