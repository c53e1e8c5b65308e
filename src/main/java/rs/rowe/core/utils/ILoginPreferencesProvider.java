package rs.rowe.core.utils;

import com.google.gson.JsonObject;

import rs.rowe.coremodels.model.realm.user.User;

/**
 * Interface for all information set-up during login.
 * It also includes the login and logout actions.
 */
public interface ILoginPreferencesProvider {
    void setUser(String userJson);

    String getRefreshToken();

    boolean isLoggedIn();

    void logout();

    void login(JsonObject response);

    String getUserName();

    User getUser();

    JsonObject getJsonUser();

    int getUserId();

    String getFullName();

    void clearPreferences();

    String getTokenString();

    /**
     * Two flags kept with the login data: whether preloading has finished and whether push
     * registration has been done.
     */
    void setPreloadFinished(boolean isPreloadFinished);
    boolean isPreloadFinished();

    void setRegistredPushNotifications(boolean registredPushNotifications);
    boolean hasRegistredPushNotifications();
}
