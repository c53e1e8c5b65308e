package rs.rowe.core.analyticslogger;

import android.os.Bundle;

/**
 * A named analytics event with its parameters. addParam returns the event, so calls can be
 * chained.
 */
public class LogEvent {
    private final String name;
    private final Bundle params = new Bundle();

    public LogEvent(String name) {
        this.name = name;
    }

    public LogEvent addParam(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public LogEvent addParam(String key, int value) {
        params.putInt(key, value);
        return this;
    }

    public String getName() {
        return name;
    }

    public Bundle getParams() {
        return params;
    }
}
