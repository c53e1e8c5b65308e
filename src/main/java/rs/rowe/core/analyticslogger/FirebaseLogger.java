/*
 * Implements IAnalyticsLogger by handing each call straight to the injected FirebaseAnalytics
 * instance: a bare event name is logged with null parameters, and a LogEvent is logged with the
 * Bundle filled by its addParam calls.
 */
package rs.rowe.core.analyticslogger;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the events to Firebase Analytics.
 */
public class FirebaseLogger implements IAnalyticsLogger {
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseLogger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void log(String eventName) {
        firebaseAnalytics.logEvent(eventName, null);
    }

    @Override
    public void log(LogEvent event) {
        firebaseAnalytics.logEvent(event.getName(), event.getParams());
    }
}
