/*
 * Gson-mapped settings for one boat type: string counts of athletes and coxes plus a list of
 * per-gender settings, with JSON names taken from the SerializedName annotations. toJsonObject
 * rebuilds only the gender part, as an object keyed by gender id.
 */
package rs.rowe.coremodels.model.domain.club;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClubGMTBoatTypeSetting implements Serializable{

    private int id;
    private String name;

    @SerializedName("number_of_athletes")
    private String numberOfAthletes;
    @SerializedName("number_of_coxes")
    private String numberOfCoxes;

    @SerializedName("genders")
    private List<ClubGMTGenderSetting> genders;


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

    public String getNumberOfAthletes() {
        return numberOfAthletes;
    }

    public void setNumberOfAthletes(String numberOfAthletes) {
        this.numberOfAthletes = numberOfAthletes;
    }

    public String getNumberOfCoxes() {
        return numberOfCoxes;
    }

    public void setNumberOfCoxes(String numberOfCoxes) {
        this.numberOfCoxes = numberOfCoxes;
    }

    public List<ClubGMTGenderSetting> getGenders() {
        return genders;
    }

    public void setGenders(List<ClubGMTGenderSetting> genders) {
        this.genders = genders;
    }

    public JsonElement toJsonObject() {
        // Each gender's id becomes its key, e.g. genders with ids 3 and 4 give {"3": ..., "4":
        // ...}. A repeated id replaces the earlier entry, and genders must be non-null or the loop
        // throws.
        JsonObject object = new JsonObject();
        for(ClubGMTGenderSetting gender : genders) {
            object.add(gender.getId()+"", gender.toJsonObject());
        }
        return object;
    }
}
