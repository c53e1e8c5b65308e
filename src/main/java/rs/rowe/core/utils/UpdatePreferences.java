/*
 * Remembers, in the private "updates" SharedPreferences file, which update version numbers the
 * user was already asked about. Each version is stored as a boolean under its decimal string as
 * key.
 */
package rs.rowe.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UpdatePreferences implements IUpdatePreferencesProvider {

    private final Context context;

    public UpdatePreferences(Context context) {
        this.context = context;
    }

    @Override
    public void setVersionChecked(int version) {
        SharedPreferences sharedPref = context.getSharedPreferences("updates", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Version 42 is stored under key "42". hasAskedForVersion reads the same key.
        editor.putBoolean(version +"", true);
        // commit writes to disk synchronously before returning.
        editor.commit();
    }

    @Override
    public boolean hasAskedForVersion(int version) {
        SharedPreferences sharedPref = context.getSharedPreferences("updates", Context.MODE_PRIVATE);
        // Versions never recorded read as false.
        return sharedPref.getBoolean(version +"", false);
    }
}
