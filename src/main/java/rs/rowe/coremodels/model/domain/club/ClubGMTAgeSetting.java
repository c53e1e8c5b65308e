/*
 * One age level's GMT settings. The boat types are read from the boat_types key and written back
 * out by toJsonObject, which nests each boat type's own toJsonObject output under that boat type's
 * id. The setters let the lists be edited or replaced before the JSON is built.
 */
package rs.rowe.coremodels.model.domain.club;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * GMT settings of one age level, per boat type, gender and weight class.
 */
public class ClubGMTAgeSetting implements Serializable {
    private int id;
    private String name;
    @SerializedName("boat_types")
    private List<ClubGMTBoatTypeSetting> gmtBoatTypeSetting;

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

    public List<ClubGMTBoatTypeSetting> getGmtBoatTypeSetting() {
        return gmtBoatTypeSetting;
    }

    public void setGmtBoatTypeSetting(List<ClubGMTBoatTypeSetting> gmtBoatTypeSetting) {
        this.gmtBoatTypeSetting = gmtBoatTypeSetting;
    }

    /**
     * Each boat type under its id, for example {"1": {...}}.
     */
    public JsonElement toJsonObject() {
        JsonObject object = new JsonObject();
        // Throws NullPointerException if the list was never set or boat_types was missing. An
        // empty list yields {}.
        for (ClubGMTBoatTypeSetting boatType : gmtBoatTypeSetting) {
            // Each id becomes a string key through the + "" concatenation, e.g. 3 -> "3". A
            // repeated id makes JsonObject.add replace the earlier entry, so the last boat type
            // with that id wins.
            object.add(boatType.getId() + "", boatType.toJsonObject());
        }
        return object;
    }
}
