package rs.rowe.core.analyticslogger;

/**
 * Records what the user does, for usage analytics.
 */
public interface IAnalyticsLogger {
    /**
     * An event with no parameters.
     */
    void log(String eventName);

    void log(LogEvent event);
}
