/*
 * Drives the notification view model through its interactor and two use cases, all wired to one
 * fake notification repository. The fake records each call in calls and returns whatever answer
 * holds. RxJava's io scheduler and the Android main scheduler are swapped for trampoline, so
 * loadNotifications finishes before it returns and the test can assert right away on the recorded
 * calls and the live data. The single test covers a successful load, then a failing one.
 */
package rs.rowe.featurefeed.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.core.repository.INotificationRepository;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.coremodels.dtos.notification.Notification;
import rs.rowe.featurefeed.Fakes;
import rs.rowe.featurefeed.domain.notification.LoadAllNotifications;
import rs.rowe.featurefeed.domain.notification.MarkAllAsRead;
import rs.rowe.featurefeed.domain.notification.NotificationInteractor;
import rs.rowe.featurefeed.ui.notifications.viewmodel.NotificationViewModel;

/**
 * The notifications page: the club's notifications are shown and then all marked as read; when they
 * cannot be loaded nothing is marked and the page stops loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationViewModelTest {

    /**
     * Calls made to the fake repository, in order, each written as its name and arguments.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * What getNotifications hands back; each half of the test sets it before loading.
     */
    private Maybe<List<Notification>> answer;
    private NotificationViewModel model;

    @Before
    public void setUp() {
        // Trampoline runs each subscription on the calling thread, so every load completes inside
        // the call; tearDown resets both handlers so other tests get the normal schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        INotificationRepository repository = Fakes.of(INotificationRepository.class, Map.of(
                "getNotifications", args -> {
                    calls.add("notifications " + List.of(args));
                    return answer;
                },
                "markAllAsRead", args -> {
                    calls.add("mark-all-as-read " + args[0]);
                    return Maybe.just(ResponseBody.create(MediaType.get("application/json"), "{}"));
                }));
        // The club preferences fake always answers 4, and that club id becomes the first argument
        // of both repository calls.
        model = new NotificationViewModel(new NotificationInteractor(new LoadAllNotifications(repository), new MarkAllAsRead(repository)),
                Fakes.of(IClubPreferencesProvider.class, Map.of("getClubId", args -> 4)));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theClubsNotificationsAreShownThenMarkedAsReadUnlessTheyFailToLoad() {
        answer = Maybe.just(new Gson().fromJson("[{\"id\": 1, \"model_name\": \"1\", \"model_id\": 41, \"body\": \"New session\"}]",
                new TypeToken<List<Notification>>() { }.getType()));
        model.loadNotifications();

        // The load asks for club 4, with 1 and 1000 as its other arguments, and marking all as
        // read for club 4 comes only after it.
        assertEquals(List.of("notifications [4, 1, 1000]", "mark-all-as-read 4"), calls);
        assertEquals("New session", model.getNotifications().getValue().get(0).getBody());
        assertFalse(model.isLoadingNotifications().getValue());

        calls.clear();
        // A failing Maybe makes the load end in error instead of with a list.
        answer = Maybe.error(new IOException("timeout"));
        model.loadNotifications();

        // Only the notifications request is recorded, so a failed load never reaches
        // mark-all-as-read.
        assertEquals(1, calls.size());
        assertNotNull(model.getNotificationsError().getValue());
        assertFalse(model.isLoadingNotifications().getValue());
    }
}
