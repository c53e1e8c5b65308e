/*
 * Holds a session participant's user id, role and two per-participant options, and converts the id
 * and options to and from a flat Gson object.
 */
package rs.rowe.coremodels.model.domain.createsession;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class ParticipantViewModel implements Serializable{
    private int userId;
    private boolean edit;
    private boolean addAllScores;
    private UserType type;

    public UserType getType() {
        return type;
    }

    public void setType(UserType type) {
        this.type = type;
    }

    public ParticipantViewModel(int userId, UserType userType) {
        this.userId = userId;
        this.type = userType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isAddAllScores() {
        return addAllScores;
    }

    public void setAddAllScores(boolean addAllScores) {
        this.addAllScores = addAllScores;
    }

    public ParticipantViewModel() {
    }

    /**
     * Only userId, edit and addAllScores are written and type is left out, so a round trip through
     * fromJsonObject gives a model whose type is null.
     */
    public JsonObject toJsonObject() {
        JsonObject object = new JsonObject();
        object.addProperty("userId", this.userId);
        object.addProperty("edit", this.edit);
        object.addProperty("addAllScores", this.addAllScores);
        return object;
    }

    public static ParticipantViewModel fromJsonObject(JsonObject o) {
        ParticipantViewModel model = new ParticipantViewModel();

        // All three keys must be present: for a missing key get returns null and the following
        // call throws.
        int userId = o.get("userId").getAsInt();
        boolean edit = o.get("edit").getAsBoolean();
        boolean addAllScores = o.get("addAllScores").getAsBoolean();

        model.setUserId(userId);
        model.setAddAllScores(addAllScores);
        model.setEdit(edit);

        return model;
    }

    /**
     * Declares COACH before ATHLETE, the reverse of SessionParticipantViewModel.ParticipantType,
     * so the ordinals of the two enums don't match.
     */
    public enum UserType {
        COACH,
        ATHLETE
    }
}
