/*
 * Builds the view model over an anonymous use case that returns two fixed clubs and records each
 * club user it is asked to update. It fails with HTTP 422 for the club user whose id equals
 * refusedClubUser. The Rx io and main-thread schedulers are replaced with trampoline, so loading
 * and saving finish inside the calls that start them, and LiveData can be asserted right away. The
 * plugins are reset after each test, so the replacement does not leak into other classes.
 */
package rs.rowe.featuresettings.ui.profile.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.domain.IRowingDetailsUseCase;

/**
 * Rowing details: the screen lists the user's clubs, and saving sends what the athlete rows to each
 * of them; it reports success only when every club accepted it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RowingDetailViewModelTest {

    /**
     * One line per update request, in call order, giving the club user id and its scull and sweep
     * flags.
     */
    private final List<String> sent = new ArrayList<>();
    /**
     * Club 5 holds club user 70 (scull only) and club 6 holds 81 (sweep only). The opposite flags
     * show which member's details each request carried.
     */
    private final List<Club> clubs = List.of(club(5, 70, true, false), club(6, 81, false, true));
    /**
     * Starts at 0, which matches neither club user id, so every update succeeds unless a test sets
     * it.
     */
    private int refusedClubUser;
    private RowingDetailViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The first test reads the club list without calling any load method, so the clubs come
        // from getActiveClubs while the model is built or read.
        model = new RowingDetailViewModel(new IRowingDetailsUseCase() {
            @Override
            public Maybe<List<Club>> getActiveClubs() {
                return Maybe.just(clubs);
            }

            @Override
            public Maybe<ResponseBody> updateClubUserData(ClubUser clubUser) {
                sent.add(clubUser.getId() + " scull " + clubUser.getScull() + " sweep " + clubUser.getSweep());
                if (clubUser.getId() == refusedClubUser) {
                    // A Retrofit HttpException built from a 422 error response makes the Maybe
                    // fail the way a refused server call would.
                    return Maybe.error(new HttpException(Response.error(422,
                            ResponseBody.create(MediaType.parse("application/json"), "{\"message\":\"invalid\"}"))));
                }
                return Maybe.just(ResponseBody.create(MediaType.parse("application/json"), "{\"status_code\":200}"));
            }
        }, new ResourceProvider(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savingSendsEachClubItsRowingDetails() {
        // With trampoline schedulers the load has already finished here, which is why the status
        // reads FINISHED.
        assertEquals(clubs, model.getClubUsers().getValue());
        assertEquals(ServiceStatus.FINISHED, model.getClubUsersStatus().getValue());

        model.updateProfile(clubs);

        // Both clubs are sent, in list order, each with its own member's flags.
        assertEquals(List.of("70 scull true sweep false", "81 scull false sweep true"), sent);
        assertEquals("Your details are saved", model.getSavingProfileDataMessage().getValue());
        // After the save the flag is back to false, whether it succeeded or failed.
        assertEquals(Boolean.FALSE, model.getIsSavingProfileData().getValue());
    }

    @Test
    public void oneClubRefusingMakesTheSaveFail() {
        // Only the second member (81) is refused and the first still succeeds, yet the whole save
        // reports failure.
        refusedClubUser = 81;

        model.updateProfile(clubs);

        assertEquals("Your details could not be saved", model.getSavingProfileDataMessage().getValue());
        assertEquals(Boolean.FALSE, model.getIsSavingProfileData().getValue());
    }

    /**
     * The ClubUser id, not the club id, is what the stub records and compares against
     * refusedClubUser.
     */
    private static Club club(int id, int clubUserId, boolean scull, boolean sweep) {
        ClubUser clubUser = new ClubUser();
        clubUser.setId(clubUserId);
        clubUser.setScull(scull);
        clubUser.setSweep(sweep);
        Club club = new Club();
        club.setId(id);
        club.setClubUser(clubUser);
        return club;
    }
}
