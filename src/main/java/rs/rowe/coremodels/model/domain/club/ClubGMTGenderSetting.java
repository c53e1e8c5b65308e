/*
 * One gender's GMT entries, one per weight class. toJsonObject turns them into a flat JSON object
 * that maps each weight id to its club score; the global score is not included.
 */
package rs.rowe.coremodels.model.domain.club;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

public class ClubGMTGenderSetting implements Serializable {
    private int id;
    private String name;
    private List<ClubGMTWeightsSetting> weights;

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

    public List<ClubGMTWeightsSetting> getWeights() {
        return weights;
    }

    public void setWeights(List<ClubGMTWeightsSetting> weights) {
        this.weights = weights;
    }

    /**
     * The club GMT of each weight class under the weight's id, for example {"1": 395.4}.
     */
    public JsonElement toJsonObject() {
        JsonObject object = new JsonObject();
        // Throws NullPointerException if weights was never set. An empty list gives {}.
        for (ClubGMTWeightsSetting weight : weights) {
            // getGmtClubScore returns a Float, so addProperty(String, Number) applies and a null
            // score is written as JSON null. A repeated weight id overwrites the earlier entry.
            object.addProperty(weight.getId() + "", weight.getGmtClubScore());
        }
        return object;
    }
}
