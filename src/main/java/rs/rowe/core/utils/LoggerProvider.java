/*
 * Forwards user details to Firebase Crashlytics so crash reports carry them. The identifier
 * becomes the Crashlytics user id. The name, email and any caller-chosen integer become custom
 * keys, with the name under "full_name" and the email under "email".
 */
package rs.rowe.core.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LoggerProvider implements ILoggerProvider {
    @Override
    public void setUserIdentifier(String identifier) {
        FirebaseCrashlytics.getInstance().setUserId(identifier);
    }

    @Override
    public void setUserName(String name) {
        FirebaseCrashlytics.getInstance().setCustomKey("full_name", name);
    }

    @Override
    public void setUserEmail(String email) {
        FirebaseCrashlytics.getInstance().setCustomKey("email", email);
    }

    @Override
    public void setInt(String key, int integer) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, integer);
    }
}
