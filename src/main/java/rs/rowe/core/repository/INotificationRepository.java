/*
 * Per-club notifications: read and save settings, list notifications by page, and mark all as
 * read.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.notification.Notification;
import rs.rowe.coremodels.dtos.notification.NotificationSettings;

public interface INotificationRepository {

    Maybe<List<NotificationSettings>> getNotificationSettings(int clubId);

    Maybe<ResponseBody> markAllAsRead(int clubId);

    Maybe<ResponseBody> saveData(int clubId, List<NotificationSettings> notificationSettings);

    /**
     * Pages are chosen by page number and page size.
     */
    Maybe<List<Notification>> getNotifications(int clubId, int page, int pageSize);
}
