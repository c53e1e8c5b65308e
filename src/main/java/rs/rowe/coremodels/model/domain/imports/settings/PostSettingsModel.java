/*
 * Builds the JSON body for a push-settings choice from a mode, which carries a numeric id, and a
 * club id. Both values are fixed at construction.
 */
package rs.rowe.coremodels.model.domain.imports.settings;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class PostSettingsModel implements Serializable {

    public enum PushSettingsMode {
        AUTO(1),  // club_id
        MANUAL(2), // no data needed
        NO_IMPORT(3); // no data needed

        /**
         * The value written as push_setting_id; it is private, but the enclosing class can still
         * read it.
         */
        private final int number;

        PushSettingsMode(int value) {
            this.number = value;
        }
    }

    private final PushSettingsMode pushSettingsMode;

    private final int clubId;

    public PostSettingsModel(PushSettingsMode pushSettingsMode, int clubId) {
        this.pushSettingsMode = pushSettingsMode;
        this.clubId = clubId;
    }

    /**
     * Example: AUTO with clubId 42 gives {"push_setting_id":1,"club_id":42}, and MANUAL with any
     * clubId gives {"push_setting_id":2}. A null mode throws NullPointerException here.
     */
    public JsonObject toJsonObject() {
        JsonObject root = new JsonObject();
        root.addProperty("push_setting_id", pushSettingsMode.number);

        if (pushSettingsMode.equals(PushSettingsMode.AUTO)) {
            root.addProperty("club_id", clubId);
        }

        return root;
    }

    public PushSettingsMode getPushSettingsMode() {
        return pushSettingsMode;
    }

    public int getClubId() {
        return clubId;
    }
}
