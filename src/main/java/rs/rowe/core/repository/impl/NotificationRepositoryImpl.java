/*
 * Passes notification list, settings and mark-as-read calls through to the notification endpoints.
 * Only saveData does any work of its own: it turns the settings list into one JSON body.
 */
package rs.rowe.core.repository.impl;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.core.repository.INotificationRepository;
import rs.rowe.core.services.retrofit.NotificationEndpoints;
import rs.rowe.coremodels.dtos.notification.Notification;
import rs.rowe.coremodels.dtos.notification.NotificationSettings;

public class NotificationRepositoryImpl implements INotificationRepository {

    private final NotificationEndpoints endpoints;

    public NotificationRepositoryImpl(NotificationEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public Maybe<ResponseBody> markAllAsRead(int clubId) {
        return endpoints.markAllAsRead(clubId);
    }

    @Override
    public Maybe<List<Notification>> getNotifications(int clubId, int page, int limit) {
        return endpoints.getNotifications(clubId, page, limit);
    }

    @Override
    public Maybe<List<NotificationSettings>> getNotificationSettings(int clubId) {
        return endpoints.getNotificationSettings(clubId);
    }

    @Override
    public Maybe<ResponseBody> saveData(int clubId, List<NotificationSettings> notificationSettings) {
        // Builds a body such as
        // {"club_id":7,"notification_settings":{"3":{"club_id":7,"email_notification_enabled":true,...}}}.
        // Each template id becomes a key, and club_id is repeated inside every entry.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("club_id", clubId);
        JsonObject object = new JsonObject();
        for (NotificationSettings notificationSetting : notificationSettings) {
            JsonObject tempObject = new JsonObject();
            tempObject.addProperty("club_id", clubId);
            tempObject.addProperty("email_notification_enabled", notificationSetting.isEmailNotificationEnabled());
            tempObject.addProperty("internal_notification_enabled", notificationSetting.isInternalNotificationEnabled());
            tempObject.addProperty("push_notification_enabled", notificationSetting.isPushNotificationEnabled());

            // The template id is turned into a string to serve as the key. If two settings share a
            // template id, the later one replaces the earlier, so the last in the list wins. An
            // empty list sends an empty notification_settings object.
            object.add(notificationSetting.getNotificationTemplateID() + "", tempObject);
        }
        jsonObject.add("notification_settings", object);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
        return endpoints.saveSettings(requestBody);
    }
}
