package rs.rowe.core.utils;

/**
 * Interface for logger and user information.
 */
public interface ILoggerProvider {
    public void setUserName(String userName);
    public void setUserEmail(String userEmail);
    public void setUserIdentifier(String userIdentifier);

    /**
     * Stores an int under a key, as ClubPreferences does with last_club_id.
     */
    void setInt(String key, int value);
}
