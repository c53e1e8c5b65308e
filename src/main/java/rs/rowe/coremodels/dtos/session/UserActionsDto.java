package rs.rowe.coremodels.dtos.session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the signed-in user may do with an agenda.
 */
public class UserActionsDto implements Serializable {
    @SerializedName("add_all_scores")
    private boolean addAllScores;
    private boolean edit;

    public boolean isAddAllScores() {
        return addAllScores;
    }

    public boolean isEdit() {
        return edit;
    }
}
