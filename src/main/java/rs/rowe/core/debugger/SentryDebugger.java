/*
 * Maps each IRemoteDebugger call onto Sentry's static API. User and club set scope data that later
 * captured events carry, breadcrumbs build the trail, and messages and errors are captured as
 * events.
 */
package rs.rowe.core.debugger;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.protocol.User;

/**
 * Reports to Sentry. Without Sentry.init (RowersApp sets it up) every call does nothing.
 */
public class SentryDebugger implements IRemoteDebugger {

    @Override
    public void logUserData(String userId, String userName, String fullName) {
        User user = new User();
        user.setId(userId);
        // userName goes into the email field and fullName into the username field, exactly as
        // mapped here.
        user.setEmail(userName);
        user.setUsername(fullName);
        Sentry.setUser(user);
    }

    @Override
    public void logCurrentClub(int clubId) {
        // Sentry tags take strings, so the int club id is turned into text by concatenation.
        Sentry.setTag("club_id", clubId + "");
    }

    @Override
    public void logBreadcrumb(String category, String message) {
        Breadcrumb breadcrumb = new Breadcrumb(message);
        breadcrumb.setCategory(category);
        Sentry.addBreadcrumb(breadcrumb);
    }

    @Override
    public void logMessage(String message) {
        Sentry.captureMessage(message);
    }

    @Override
    public void logError(Throwable throwable) {
        Sentry.captureException(throwable);
    }
}
