package rs.rowe.core.debugger;

/**
 * Remote error reporting: who the user is, which club is open, a trail of breadcrumbs, and the
 * messages and errors worth a report.
 */
public interface IRemoteDebugger {
    void logUserData(String userId, String userName, String fullName);

    void logCurrentClub(int clubId);

    void logBreadcrumb(String category, String message);

    void logMessage(String message);

    void logError(Throwable throwable);
}
