/*
 * A squad with its member counts per role and its user assignments, mapped from JSON by Gson and
 * exposed through getters only.
 */
package rs.rowe.coremodels.dtos.squads;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Squad implements Serializable {
    private int id;
    private String name;
    private List<SquadStatisticsItem> statistics;
    /**
     * The JSON key is squad_users, but the list holds SquadUserAssignement objects. Both lists
     * stay null, not empty, when their keys are absent.
     */
    @SerializedName("squad_users")
    private List<SquadUserAssignement> squadUserAssignements;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SquadStatisticsItem> getStatistics() {
        return statistics;
    }

    public List<SquadUserAssignement> getSquadUserAssignements() {
        return squadUserAssignements;
    }
}
