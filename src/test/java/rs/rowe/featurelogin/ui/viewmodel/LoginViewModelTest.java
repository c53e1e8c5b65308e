/*
 * Tests the login view model with a lambda use case, real login and club preferences, and
 * recording fakes for the crash logger and the remote debugger. When its answer succeeds, the use
 * case writes a fixed user into the login preferences, and the view model must read that user back
 * to name it to both fakes. Every status change is recorded with the identity count attached, so
 * the statuses also show where they fell relative to the logging calls. Trampoline schedulers keep
 * every step on the test thread.
 */
package rs.rowe.featurelogin.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.core.debugger.IRemoteDebugger;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.ILoggerProvider;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.featurelogin.domain.ILoginUseCase;

/**
 * Signing in: a successful login names the signed-in user to the crash logger and remote debugger
 * before the screen moves on to club picking; a failed one reports why and lets the form show again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginViewModelTest {

    /**
     * Every identity call to the logger and debugger, in call order, tagged by the method that
     * took it.
     */
    private final List<String> identity = new ArrayList<>();
    /**
     * Each posted status name followed by the number of identity entries at that moment, for
     * example LOADING0.
     */
    private final List<String> statuses = new ArrayList<>();
    private LoginPreferences loginPreferences;
    private Maybe<ResponseBody> answer;
    /**
     * Username and password the use case received, joined by a slash.
     */
    private String askedUser;
    private LoginViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        loginPreferences = new LoginPreferences(app);

        // The account repository stores the signed-in user before the login answer is passed on.
        ILoginUseCase useCase = (username, password) -> {
            askedUser = username + "/" + password;
            // doOnSuccess runs only when the answer succeeds, so a failed login stores no user and
            // there is no one to name.
            return answer.doOnSuccess(body -> loginPreferences.setUser(
                    "{\"id\":21,\"email\":\"anna@rowingclub.example\",\"first_name\":\"Anna\",\"last_name\":\"Berg\"}"));
        };
        ILoggerProvider logger = new ILoggerProvider() {
            @Override
            public void setUserName(String userName) {
                identity.add("name " + userName);
            }

            @Override
            public void setUserEmail(String userEmail) {
                identity.add("email " + userEmail);
            }

            @Override
            public void setUserIdentifier(String userIdentifier) {
                identity.add("id " + userIdentifier);
            }

            // setInt and the debugger's club, breadcrumb, message and error hooks do nothing here;
            // only the identity calls are recorded.
            @Override
            public void setInt(String key, int value) {
            }
        };
        IRemoteDebugger debugger = new IRemoteDebugger() {
            @Override
            public void logUserData(String userId, String userName, String fullName) {
                identity.add("debugger " + userId + " " + userName + " " + fullName);
            }

            @Override
            public void logCurrentClub(int clubId) {
            }

            @Override
            public void logBreadcrumb(String category, String message) {
            }

            @Override
            public void logMessage(String message) {
            }

            @Override
            public void logError(Throwable throwable) {
            }
        };
        model = new LoginViewModel(useCase, loginPreferences, new ClubPreferences(app), logger, debugger);
        // observeForever needs no lifecycle owner, so every posted status reaches the list.
        model.getLoginStatus().observeForever(status -> statuses.add(status.name() + identity.size()));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aSuccessfulLoginNamesTheUserBeforeMovingOn() {
        answer = Maybe.just(ResponseBody.create(MediaType.get("application/json"), "{}"));

        model.login("anna@rowingclub.example", "athlete-pass-2");

        assertEquals("anna@rowingclub.example/athlete-pass-2", askedUser);
        // The stored user's id 21, email and first plus last name reach the debugger first, then
        // the logger's id, name and email setters in that order.
        assertEquals(List.of(
                "debugger 21 anna@rowingclub.example Anna Berg",
                "id 21",
                "name Anna Berg",
                "email anna@rowingclub.example"), identity);
        // LOADING before anything was logged, FINISHED_AND_CLOSE after all four
        assertEquals(List.of("LOADING0", "FINISHED_AND_CLOSE4"), statuses);
        // A successful login leaves no message.
        assertNull(model.getLoginMessage().getValue());
    }

    @Test
    public void aFailedLoginReportsTheReasonAndNamesNoOne() {
        answer = Maybe.error(new IOException("Unable to reach the server"));

        model.login("anna@rowingclub.example", "wrong");

        // The exception's message is shown as the login message without change.
        assertEquals("Unable to reach the server", model.getLoginMessage().getValue());
        assertEquals(ServiceStatus.ERROR, model.getLoginStatus().getValue());
        // Nothing is named when the answer fails.
        assertEquals(List.of(), identity);
    }
}
