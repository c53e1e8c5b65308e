/*
 * Tests EditClubGmtsViewModel against a hand-written use case that serves fixed data and logs each
 * fetch of times and each save into sent as a short string, so the order of calls can be checked.
 * RxJava's io and main-thread schedulers are swapped for trampoline, so each model call has
 * finished, and its LiveData is set, before the next line asserts. The gold medal times come from
 * the GMTS JSON parsed by Gson, and the club carries three intensity bands. Two helpers flatten
 * the shown weights and the sent times into text.
 */
package rs.rowe.featuresettings.ui.clubs.edit.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
import io.realm.RealmList;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTWeightsSetting;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.featuresettings.domain.IEditClubGMTUseCase;

/**
 * Editing a club's gold medal times: the age group, boat and gender picked (senior, 8+, men at
 * first) choose the heavyweight and lightweight times shown; a choice the club has no times for
 * keeps the times shown. Typed times change the chosen cell only, and saving sends all the times
 * with the intensity bands as their starts plus the last band's end, then loads the club again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditClubGmtsViewModelTest {

    // Age 1 (senior) has boats 1 (8+) and 10 (1x), each for genders 1 (men) and 2 (women); the
    // weights are heavyweight then lightweight.
    private static final String GMTS = "[{\"id\":1,\"name\":\"Senior\",\"boat_types\":["
            + "{\"id\":1,\"name\":\"8+\",\"genders\":["
            + "{\"id\":1,\"name\":\"Men\",\"weights\":[{\"id\":1,\"name\":\"HW\",\"gmt_club_score\":330.0,\"gmt_global_score\":318.7},"
            + "{\"id\":2,\"name\":\"LW\",\"gmt_club_score\":340.0,\"gmt_global_score\":327.3}]},"
            + "{\"id\":2,\"name\":\"Women\",\"weights\":[{\"id\":1,\"name\":\"HW\",\"gmt_club_score\":370.0},{\"id\":2,\"name\":\"LW\"}]}]},"
            + "{\"id\":10,\"name\":\"1x\",\"genders\":["
            + "{\"id\":1,\"name\":\"Men\",\"weights\":[{\"id\":1,\"name\":\"HW\",\"gmt_club_score\":400.0},{\"id\":2,\"name\":\"LW\",\"gmt_club_score\":410.0}]},"
            + "{\"id\":2,\"name\":\"Women\",\"weights\":[{\"id\":1,\"name\":\"HW\",\"gmt_club_score\":440.0},{\"id\":2,\"name\":\"LW\",\"gmt_club_score\":455.0}]}]}]}]";

    /**
     * Every fetch of times and every save is logged here in call order; fetches of the club and of
     * the intensity metas are not.
     */
    private final List<String> sent = new ArrayList<>();
    private EditClubGmtsViewModel model;

    @Before
    public void setUp() {
        // Trampoline runs scheduled work at once on the calling thread, which makes loadClub and
        // saveData synchronous here.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        model = new EditClubGmtsViewModel(new IEditClubGMTUseCase() {
            @Override
            public Maybe<List<ClubGMTAgeSetting>> getClubGMTS(int clubLocalId) {
                sent.add("gmts " + clubLocalId);
                // A fresh list is parsed on each call, so the reload after saving does not share
                // objects with the edited list.
                return Maybe.just(new Gson().fromJson(GMTS, new TypeToken<List<ClubGMTAgeSetting>>() { }.getType()));
            }

            @Override
            public Maybe<Club> getClub(int clubLocalId) {
                Club club = new Club();
                club.setId(clubLocalId);
                RealmList<ClubGMTDistribution> bands = new RealmList<>();
                // The bands are 0-50, 50-80 and 80-100: their starts plus the last end give the
                // distribution expected in the save test.
                bands.add(band(1, 0, 50));
                bands.add(band(2, 50, 80));
                bands.add(band(3, 80, 100));
                club.setGmtDistribution(bands);
                return Maybe.just(club);
            }

            @Override
            public Maybe<List<IntensityMeta>> getIntensityMetas() {
                return Maybe.just(new ArrayList<>());
            }

            @Override
            public Maybe<ResponseBody> updateGmtDistribution(int clubLocalId, List<Integer> distribution) {
                sent.add("distribution " + clubLocalId + " " + distribution);
                return ok();
            }

            @Override
            public Maybe<ResponseBody> setGmt(int clubLocalId, List<ClubGMTAgeSetting> data) {
                sent.add("times " + clubLocalId + " " + times(data));
                return ok();
            }
        }, new ResourceProvider(app));
    }

    @After
    public void tearDown() {
        // Resetting the plugins keeps the trampoline handlers from leaking into other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theChoiceOfAgeBoatAndGenderPicksTheTimesShown() {
        // Nothing is shown before a club is loaded.
        assertNull(model.getWeightCurrentSettings().getValue());

        model.loadClub(5);
        // Loading picks senior, 8+ and men: HW 330.0 with global 318.7, then LW 340.0 with global
        // 327.3.
        assertEquals("330.0/318.7 340.0/327.3", shown());
        assertEquals(Boolean.FALSE, model.getIsLoadingAgeSettings().getValue());

        model.setSelectedBoatType(10);
        model.setSelectedGenderType(2);
        // 1x women has the club times 440.0 and 455.0 but no global scores, so those show as null.
        assertEquals("440.0/null 455.0/null", shown());

        // Age 7 is not in the data, so the times of 1x women stay shown.
        model.setSelectedAgeType(7);
        assertEquals("440.0/null 455.0/null", shown());
    }

    @Test
    public void typedTimesChangeTheChosenCellAndSavingSendsTimesAndBands() {
        model.loadClub(5);
        // Gender stays men, so the typed values land in the 1x men cell only.
        model.setSelectedBoatType(10);

        model.updateCurrentHWValue(395.5f);
        model.updateCurrentLWValue(405f);
        model.saveData();

        // The times sent keep every other cell as loaded, with the missing LW of 8+ women as null.
        // The distribution is the starts 0, 50 and 80 plus the last end 100. After that, the
        // club's times are fetched again.
        assertEquals(List.of("gmts 5",
                "times 5 8+ Men 330.0 340.0, 8+ Women 370.0 null, 1x Men 395.5 405.0, 1x Women 440.0 455.0",
                "distribution 5 [0, 50, 80, 100]",
                "gmts 5"), sent);
        // The saving flag ends false after the save.
        assertEquals(Boolean.FALSE, model.getIsSavingClubData().getValue());
    }

    private String shown() {
        StringBuilder text = new StringBuilder();
        for (ClubGMTWeightsSetting weight : model.getWeightCurrentSettings().getValue()) {
            // Each weight shows as club score/global score, heavyweight first, with the weights
            // separated by spaces.
            text.append(text.length() > 0 ? " " : "").append(weight.getGmtClubScore()).append('/').append(weight.getGmtGlobalScore());
        }
        return text.toString();
    }

    private static String times(List<ClubGMTAgeSetting> ages) {
        StringBuilder text = new StringBuilder();
        // Flattens every age, boat and gender into "boat gender club-scores", with the entries
        // joined by commas.
        ages.forEach(age -> age.getGmtBoatTypeSetting().forEach(boat -> boat.getGenders().forEach(gender -> {
            text.append(text.length() > 0 ? ", " : "").append(boat.getName()).append(' ').append(gender.getName());
            gender.getWeights().forEach(weight -> text.append(' ').append(weight.getGmtClubScore()));
        })));
        return text.toString();
    }

    private static ClubGMTDistribution band(int id, int start, int end) {
        ClubGMTDistribution band = new ClubGMTDistribution();
        band.setId(id);
        band.setStart(start);
        band.setEnd(end);
        return band;
    }

    private static Maybe<ResponseBody> ok() {
        // Every fake save answers with the same JSON body, which carries status_code 200.
        return Maybe.just(ResponseBody.create(MediaType.parse("application/json"), "{\"status_code\":200}"));
    }
}
