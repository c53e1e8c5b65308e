/*
 * Holds login state, OAuth tokens, the user profile JSON and a few flags in the app's default
 * shared preferences, all written synchronously with commit. login stores the tokens and marks the
 * user logged in. The profile saved through setUser is parsed again on every getter call to derive
 * the name, email and id. logout and clearPreferences wipe the whole default preferences file,
 * which also holds entries written by other classes such as IntegrationsPreferences.
 */
package rs.rowe.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.intercom.android.sdk.Intercom;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rs.rowe.core.parser.UserDeserializer;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * One instance per Dagger component. It caches nothing, so every call reads the preferences file
 * afresh.
 */
@Singleton
public class LoginPreferences implements ILoginPreferencesProvider {
    private final Context context;
    private static final String TAG = LoginPreferences.class.getSimpleName();

    @Inject
    public LoginPreferences(Context context) {
        this.context = context;
    }

    /**
     * Expects access_token, token_type and refresh_token in the response. If a field is missing,
     * get returns null and the call throws before anything is written.
     */
    @Override
    public void login(JsonObject oauthJson) {
        String accessToken = oauthJson.get("access_token").getAsString();
        String tokenType = oauthJson.get("token_type").getAsString();
        String refreshToken = oauthJson.get("refresh_token").getAsString();

        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // isLoggedIn reads this same key text, so the two must change together.
        editor.putBoolean("isLoogedIn", true);
        editor.putString("access_token", accessToken);
        editor.putString("refresh_token", refreshToken);
        editor.putString("token_type", tokenType);
        editor.commit();
    }

    /**
     * Clears every default preference, not only the login keys. It then logs out of Intercom and
     * deletes the Firebase instance id on a new thread, because that call blocks.
     */
    @Override
    public void logout() {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().clear().commit();

        Intercom.client().logout();

        new Thread(){
            @Override
            public void run() {
                // This runnable is called directly, so the deletion runs on the new thread, and a
                // failure is only logged.
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FirebaseInstanceId.getInstance().deleteInstanceId();
                        } catch (IOException e) {
                            Log.e(TAG, "logout: ", e);
                        }
                    }
                }.run();
            }
        }.start();
    }

    @Override
    public boolean isLoggedIn() {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean("isLoogedIn", false);
    }

    @Override
    public boolean isPreloadFinished(){
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean("isPreloadFinished", false);
    }

    @Override
    public void setPreloadFinished(boolean isFinished) {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isPreloadFinished", isFinished);
        editor.commit();
    }

    /**
     * Joins type and token with a space for an Authorization-style value, so "Bearer" and "abc"
     * give "Bearer abc". With neither stored, the result is a single space.
     */
    @Override
    public String getTokenString() {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        String accessToken = sharedPreferences.getString("access_token", "");
        String tokentType = sharedPreferences.getString("token_type", "");

        return tokentType + " " + accessToken;
    }

    @Override
    public String getRefreshToken() {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("refresh_token", "");
    }

    @Override
    public void setUser(String json) {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user", json);
        editor.commit();
    }

    /**
     * Parses the stored profile through UserDeserializer. With no profile stored, getJsonUser
     * returns null, and Gson returns null for a null tree.
     */
    @Override
    public User getUser() {
        JsonObject json = getJsonUser();

        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(User.class, new UserDeserializer());

        final Gson gson = builder.create();
        User file = gson.fromJson(json, User.class);

        return file;
    }

    @Override
    public JsonObject getJsonUser() {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        String json = sharedPreferences.getString("user", null);

        if (json != null) {
            return new JsonParser().parse(json).getAsJsonObject();
        }

        return null;
    }

    /**
     * Returns the flag stored under "hasFCM", which is false until
     * setRegistredPushNotifications(true) is called and again after any clear.
     */
    @Override
    public boolean hasRegistredPushNotifications() {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean("hasFCM", false);
    }

    @Override
    public void setRegistredPushNotifications(boolean registered) {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("hasFCM", registered);
        editor.commit();
    }

    /**
     * Builds the name from whichever fields exist: "A" and "B" give "A B", only "A" gives "A "
     * with a trailing space, and no user gives an empty string.
     */
    @Override
    public String getFullName() {
        JsonObject user = getJsonUser();
        String name = "";

        if (user != null) {
            if (user.has("first_name")) {
                name += user.get("first_name").getAsString() + " ";
            }

            if (user.has("last_name")) {
                name += user.get("last_name").getAsString();
            }
        }

        return name;
    }

    /**
     * Returns the profile's email, or an empty string when no profile is stored. A stored profile
     * without an email makes get return null, and the call throws.
     */
    @Override
    public String getUserName() {
        JsonObject user = getJsonUser();
        if (user == null) {
            return "";
        }
        return user.get("email").getAsString();
    }

    /**
     * Returns -1 when no profile is stored.
     */
    @Override
    public int getUserId() {
        JsonObject user = getJsonUser();
        if (user != null) {
            return user.get("id").getAsInt();
        }

        return -1;

    }

    /**
     * Performs the same wipe as the first step of logout, without the Intercom and Firebase calls.
     */
    @Override
    public void clearPreferences() {
        SharedPreferences sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().clear().commit();
    }
}
