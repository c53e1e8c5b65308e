/*
 * Gives each test a Realm file of its own, seeded with status rows 0 to 3, club 5 and two approved
 * club users, 70 and 71. The use case is a dynamic proxy over IClubUseCase: it records each call's
 * method name and first argument and returns whatever Maybe answer holds. With trampoline
 * schedulers, leaveClub and removeClub complete inside the call. Each test then checks what was
 * sent, the stored Realm data and the view model's LiveData.
 */
package rs.rowe.featuresettings.viewmodel;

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
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.featuresettings.domain.IClubUseCase;

/**
 * Leaving or deleting a club from its profile: once the server agrees, leaving marks the user's
 * local membership as left and deleting removes the club from the device, and the
 * screen closes; a refused request shows why and changes nothing on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClubProfileViewModelTest {

    /**
     * One entry per use-case call, such as "leaveClub 5": the method name and its first argument.
     */
    private final List<String> sent = new ArrayList<>();
    /**
     * Every proxied method returns this same Maybe. A test swaps it before acting to make the
     * server call fail.
     */
    private Maybe<ResponseBody> answer;
    private ClubProfileViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A random file name keeps one test's changes out of the next. The tests read through
        // Realm.getDefaultInstance(), so the seeded data must live in the default configuration.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("clubs-" + UUID.randomUUID()).build());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // copyToRealmOrUpdate matches rows by primary key. The status objects copied with the
        // members below therefore update these rows rather than add new ones.
        for (int id = 0; id <= 3; id++) {
            UserClubStatus status = new UserClubStatus();
            status.setId(id);
            realm.copyToRealmOrUpdate(status);
        }
        Club club = new Club();
        club.setId(5);
        club.setName("Riverside");
        realm.copyToRealmOrUpdate(club);
        // Member 71 has the same status as 70 and must keep it, which shows that leaving changes
        // only the named club user.
        realm.copyToRealmOrUpdate(member(70, UserClubStatus.APPROVED));
        realm.copyToRealmOrUpdate(member(71, UserClubStatus.APPROVED));
        // The seed is committed and its instance closed before the view model exists, so the model
        // sees a finished state.
        realm.commitTransaction();
        realm.close();

        answer = Maybe.just(ResponseBody.create(MediaType.parse("application/json"), "{\"status_code\":200}"));
        // Because the proxy answers every method alike, one stub serves both leaveClub and
        // removeClub. args[0] is the club id, 5 here.
        IClubUseCase useCase = (IClubUseCase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IClubUseCase.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + " " + args[0]);
                    return answer;
                });
        model = new ClubProfileViewModel(useCase, new ResourceProvider(app), new LoginPreferences(app));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void leavingMarksTheMembershipAsLeftAndClosesTheProfile() {
        // Club 5 is left as club user 70.
        model.leaveClub(5, 70);

        assertEquals(List.of("leaveClub 5"), sent);
        Realm realm = Realm.getDefaultInstance();
        // Only member 70 moves from APPROVED to LEFT, and only after the server answered with
        // success.
        assertEquals(UserClubStatus.LEFT, realm.where(ClubUser.class).equalTo("id", 70).findFirst().getStatus().getId());
        assertEquals(UserClubStatus.APPROVED, realm.where(ClubUser.class).equalTo("id", 71).findFirst().getStatus().getId());
        // This is what closes the screen. isSavingData going back to false ends the progress
        // state.
        assertEquals(Boolean.TRUE, model.getHasLeftOrDeletedClub().getValue());
        assertEquals(Boolean.FALSE, model.getIsSavingData().getValue());
    }

    @Test
    public void deletingRemovesTheClubFromTheDevice() {
        model.removeClub(5, 70);

        assertEquals(List.of("removeClub 5"), sent);
        Realm realm = Realm.getDefaultInstance();
        // After a successful delete, no club with id 5 remains in the store.
        assertNull(realm.where(Club.class).equalTo("id", 5).findFirst());
        assertEquals(Boolean.TRUE, model.getHasLeftOrDeletedClub().getValue());
    }

    @Test
    public void aFailedLeaveShowsWhyAndKeepsTheMembership() {
        // A transport failure: its exception message is what the test expects the screen to show.
        answer = Maybe.error(new IOException("No connection to the server"));

        model.leaveClub(5, 70);

        assertEquals("No connection to the server", model.getSavingMessage().getValue());
        assertEquals(Boolean.FALSE, model.getIsSavingData().getValue());
        // The value is null rather than false, so a failure never posts to this LiveData at all.
        assertNull(model.getHasLeftOrDeletedClub().getValue());
        Realm realm = Realm.getDefaultInstance();
        // The refused leave leaves the stored membership untouched.
        assertEquals(UserClubStatus.APPROVED, realm.where(ClubUser.class).equalTo("id", 70).findFirst().getStatus().getId());
    }

    /**
     * Builds a detached club user whose status is a fresh object carrying only the given id.
     */
    private static ClubUser member(int id, int status) {
        UserClubStatus userClubStatus = new UserClubStatus();
        userClubStatus.setId(status);
        ClubUser clubUser = new ClubUser();
        clubUser.setId(id);
        clubUser.setStatus(userClubStatus);
        return clubUser;
    }
}
