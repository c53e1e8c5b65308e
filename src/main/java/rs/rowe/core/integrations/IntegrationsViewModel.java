/*
 * Holds the display data for one connected integration, filled either from a name alone or from a
 * server JSON object. The static create builds the list for an integrations screen from
 * IntegrationsPreferences. It checks the stored integrations in a fixed order and marks every
 * entry it adds as connected.
 */
package rs.rowe.core.integrations;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.IntegrationsPreferences;

public class IntegrationsViewModel {
    private String name;
    private boolean connected;
    private final int integrationType;

    private int id;
    private int userId;
    private int clubId;

    private int settingsId;
    private String settingsName;

    private String accesToken;
    private String refreshToken;
    private String firstName;
    private String lastName;

    /**
     * Leaves every id at 0 and every token, name and settings field null.
     */
    public IntegrationsViewModel(String name, boolean connected, int integrationType) {
        this.name = name;
        this.connected = connected;
        this.integrationType = integrationType;
    }

    /**
     * id and user_id are read without a presence check, so a JSON object missing either key fails
     * with a NullPointerException here.
     */
    public IntegrationsViewModel(String name, boolean connected, int integrationType,
                                 JsonObject data) {
        this.name = name;
        this.connected = connected;
        this.integrationType = integrationType;

        this.id = data.get("id").getAsInt();
        this.userId = data.get("user_id").getAsInt();

        // club_id is skipped when absent or JSON null, leaving clubId at 0.
        if (data.has("club_id") && !data.get("club_id").isJsonNull())
            this.clubId = data.get("club_id").getAsInt();

        // When push_settings is present it must contain a data object with id and name; otherwise
        // settingsId stays 0 and settingsName null.
        if (data.has("push_settings") && !data.get("push_settings").isJsonNull()) {
            JsonObject settings = data.get("push_settings").getAsJsonObject();
            JsonObject settingsData = settings.get("data").getAsJsonObject();
            settingsId = settingsData.get("id").getAsInt();
            settingsName = settingsData.get("name").getAsString();
        }

        // These four keys are only checked for presence, not for JSON null as club_id is; Gson's
        // getAsString on a JSON null throws UnsupportedOperationException.
        if (data.has("access_token")) {
            this.accesToken = data.get("access_token").getAsString();
        }

        if (data.has("refresh_token")) {
            this.refreshToken = data.get("refresh_token").getAsString();
        }

        if (data.has("first_name")) {
            this.firstName = data.get("first_name").getAsString();
        }

        if (data.has("last_name")) {
            this.lastName = data.get("last_name").getAsString();
        }
    }

    /**
     * Each stored integration adds one entry, in the order Garmin push, Polar, Suunto, Float,
     * Strava. Float is added only for ergo users. If the user is not an ergo user and only Float
     * is stored, the list is empty. An empty list is returned when nothing matches, never null.
     */
    public static List<IntegrationsViewModel> create(IntegrationsPreferences preferences,
                                                     boolean isErgoUser) {
        List<IntegrationsViewModel> list = new ArrayList<>();

        if (preferences.hasIntegration(4)) {
            IntegrationsViewModel data = new IntegrationsViewModel(
                    "Garmin push", true, 4,
                    preferences.getIntegration(4));

            list.add(data);
        }

        if (preferences.hasIntegration(2)) {
            IntegrationsViewModel data = new IntegrationsViewModel(
                    "Polar", true, 2,
                    preferences.getIntegration(2));

            list.add(data);
        }

        if (preferences.hasIntegration(3)) {
            IntegrationsViewModel data = new IntegrationsViewModel(
                    "Suunto", true, 3,
                    preferences.getIntegration(3));

            list.add(data);
        }

        if (isErgoUser && preferences.hasIntegration(0)) {
            IntegrationsViewModel data = new IntegrationsViewModel(
                    "Float", true, 0,
                    preferences.getIntegration(0));

            list.add(data);
        }

        if (preferences.hasIntegration(5)) {
            IntegrationsViewModel data = new IntegrationsViewModel(
                    "Strava", true, 5,
                    preferences.getIntegration(5));

            list.add(data);
        }

        return list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public int getIntegrationType() {
        return integrationType;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getAccesToken() {
        return accesToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getClubId() {
        return clubId;
    }

    public int getSettingsId() {
        return settingsId;
    }

    public String getSettingsName() {
        return settingsName;
    }
}
