package rs.rowe.core.utils;

/**
 * Interface for preferences for a club.
 */
public interface IClubPreferencesProvider {
    /**
     * Stores, clears and reads the chosen club id for the current user.
     */
    void setClub(int id);
    void clearClub();
    boolean hasChosenClub();
    int getClubId();
}
