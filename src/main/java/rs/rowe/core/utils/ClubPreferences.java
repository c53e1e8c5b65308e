package rs.rowe.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.debugger.SentryDebugger;

/**
 * Implementation class for club preferences.
 */
public class ClubPreferences implements IClubPreferencesProvider {

    private final Context context;
    private final ILoggerProvider loggerProvider;
    private final IRemoteDebugger remoteDebugger;

    /**
     * Each instance creates its own logger and remote debugger. setClub and clearClub report to
     * both as well as storing the id.
     */
    public ClubPreferences(Context context) {
        this.context = context;

        loggerProvider = new LoggerProvider();
        remoteDebugger = new SentryDebugger();
    }

    /**
     * Set a club for the current logged in user by it's club id.
     */
    @Override
    public void setClub(int id) {
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(context).edit();
        preferences.putInt("clubId", id);
        // commit writes synchronously, so the id is stored before the logger and remote debugger
        // are told.
        preferences.commit();


        // Only setClub records last_club_id, and clearClub leaves it unchanged.
        loggerProvider.setInt("last_club_id", id);
        remoteDebugger.logCurrentClub(id);
    }

    /**
     * Clear club information.
     */
    @Override
    public void clearClub() {
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(context).edit();
        preferences.remove("clubId");
        preferences.commit();

        // -1 marks that no club is set, the same value getClubId returns when nothing is stored.
        remoteDebugger.logCurrentClub(-1);
    }

    /**
     * If user has a chosen club for the current session.
     * @return true if user has already chosen a club, false otherwise
     */
    @Override
    public boolean hasChosenClub() {
        return PreferenceManager.getDefaultSharedPreferences(context).contains("clubId");
    }

    /**
     * @return current club id which is logged in.
     */
    @Override
    public int getClubId() {
        // Returns -1 when no id is stored. Use hasChosenClub to tell that case apart from a stored
        // -1.
        return PreferenceManager
                .getDefaultSharedPreferences(context)
                .getInt("clubId", -1);
    }


}
