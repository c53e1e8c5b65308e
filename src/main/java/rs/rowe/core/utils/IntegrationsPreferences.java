/*
 * Keeps per-service integration settings as JSON strings in the app's default shared preferences,
 * one entry per integration id under the key "integration_" plus that id. An entry's presence
 * marks the integration as connected, and saving or clearing writes synchronously with commit.
 * LoginPreferences.logout clears the same preferences, which removes these entries as well.
 */
package rs.rowe.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class IntegrationsPreferences {
    /**
     * Ids are appended to "integration_" to form keys; for example, STRAVA_INTEGRATION (5) is
     * stored under "integration_5". Changing a value orphans entries that were already saved.
     */
    public static final int FLOAT_INTEGRATION = 0;
    public static final int GARMIN_INTEGRATION = 1;
    public static final int POLAR_INTEGRATION = 2;
    public static final int SUUNTO_INTEGRATION = 3;
    public static final int GARMIN_PUSH_INTEGRATION = 4;
    public static final int STRAVA_INTEGRATION = 5;

    private final Context context;

    public IntegrationsPreferences(Context context) {
        this.context = context;
    }


    /**
     * Checks only that the key exists, so any stored value, even one that does not parse, counts
     * as an integration.
     */
    public boolean hasIntegration(int name) {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.contains("integration_" + name);
    }

    /**
     * GARMIN_INTEGRATION is the one defined id left out of this check.
     */
    public boolean hasFeedIntegrations() {
        return (hasIntegration(IntegrationsPreferences.POLAR_INTEGRATION) ||
                hasIntegration(IntegrationsPreferences.SUUNTO_INTEGRATION) ||
                hasIntegration(IntegrationsPreferences.FLOAT_INTEGRATION) ||
                hasIntegration(IntegrationsPreferences.STRAVA_INTEGRATION) ||
                hasIntegration(IntegrationsPreferences.GARMIN_PUSH_INTEGRATION));
    }

    /**
     * Returns null when nothing is stored. A stored value that is not a JSON object makes the
     * parse throw.
     */
    public JsonObject getIntegration(int name) {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPreferences.getString("integration_" + name, null);
        if (json != null) {
            return new JsonParser().parse(json).getAsJsonObject();
        }

        return null;
    }

    public void saveIntegration(int name, String json) {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("integration_" + name, json);
        editor.commit();
    }

    public void clearIntegration(int name) {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("integration_" + name);
        editor.commit();
    }
}
