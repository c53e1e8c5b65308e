/*
 * Holds the id, full name and short name of a crew gender, with the short name read from
 * "short_name".
 */
package rs.rowe.coremodels.dtos.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrewGenderDto implements Serializable {
    private int id;
    private String name;
    @SerializedName("short_name")
    private String shortName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }
}
