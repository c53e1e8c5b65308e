/*
 * Holds the id and name of the notification template that a notification refers to, read from
 * JSON.
 */
package rs.rowe.coremodels.dtos.notification;

import java.io.Serializable;

public class NotificationSettingsTemplate implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
