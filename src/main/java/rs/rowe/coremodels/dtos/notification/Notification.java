/*
 * Holds one in-app notification as read from JSON, with its target model, text, time, initiator
 * and settings template. The boolean helpers classify the notification by comparing modelName
 * against fixed string codes and section against "challenge". This lets callers choose a
 * destination without parsing the code themselves. Each helper reads only the stored fields, so
 * the result depends only on the deserialized payload.
 */
package rs.rowe.coremodels.dtos.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * An in-app notification. modelName tells what it points to, with the codes of the push messages:
 * 1 event, 2 squad, 3 club, 4 user, 5 account settings, 6 integrations, 7 my clubs, 8 create session.
 */
public class Notification implements Serializable {
    private int id;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("model_id")
    private int modelId;
    private String section;
    private String body;
    @SerializedName("created_at")
    private Date createdAt;
    private Initiator initiator;
    @SerializedName("notification_template")
    private NotificationSettingsTemplate template;

    public int getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public int getModelId() {
        return modelId;
    }

    public String getSection() {
        return section;
    }

    public String getBody() {
        return body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Initiator getInitiator() {
        return initiator;
    }

    public NotificationSettingsTemplate getTemplate() {
        return template;
    }

    /**
     * The code is compared as a string, and the literal goes first, so a null modelName returns
     * false instead of throwing. For example, modelName "1" makes this true and makes every other
     * model predicate false.
     */
    public boolean isSession() {
        return "1".equals(modelName);
    }

    public boolean isSquad() {
        return "2".equals(modelName);
    }

    public boolean isClub() {
        return "3".equals(modelName);
    }

    public boolean isProfileDetails() {
        return "5".equals(modelName);
    }

    public boolean isIntegrations() {
        return "6".equals(modelName);
    }

    public boolean isJoinClub() {
        return "7".equals(modelName);
    }

    public boolean isCreateSession() {
        return "8".equals(modelName);
    }

    /**
     * A post on a squad or club wall.
     */
    public boolean isChallenge() {
        // This tests section, not modelName, so it can be true at the same time as any one of the
        // model predicates above.
        return "challenge".equals(section);
    }
}
