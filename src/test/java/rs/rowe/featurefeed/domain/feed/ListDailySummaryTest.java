/*
 * Robolectric test of the use case that turns the server's daily report into the summary card's
 * model. A lambda repository records the day, club id and squad id it is asked for and returns
 * whatever report the test has put in the field. One test parses a fixed JSON report and checks
 * each derived figure: the counts, the health entries with injured first, the pie colour looked up
 * per sport id, and the completed-session buckets. The other checks that an empty report list
 * gives an empty summary.
 */
package rs.rowe.featurefeed.domain.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.joda.time.DateTime;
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
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.dtos.dailywidget.DailyReportDto;
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel;
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem;
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryModel;
import rs.rowe.coremodels.model.domain.request.feed.LoadDailySummaryRequest;
import rs.rowe.featurefeed.R;
import rs.rowe.utility.utils.DisplayUtils;

/**
 * The coach's daily club summary: the server's report for a day becomes the counts, the ill and
 * injured athletes with what they have, the sports pie (one colour per sport) and the athletes by
 * sessions completed (0, 1, 2, 3 or more).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListDailySummaryTest {

    /**
     * The report is a JSON array with one entry. It has one ill athlete without a picture, one
     * injured athlete with two complaints, sports with ids 1 and 47, and completion buckets for 0,
     * 1, 3 and 5 sessions, so bucket 2 is absent.
     */
    private static final String REPORT = "[{\"session_count\": 3, \"session_passed\": 2, \"number_of_athletes\": 12,"
            + " \"health_statuses\": {"
            + "   \"ill_users\": [{\"id\": 5, \"full_name\": \"Cleo Stroke\", \"health_status_details\": [{\"id\": 1, \"name\": \"Cold\"}]}],"
            + "   \"injured_users\": [{\"id\": 6, \"full_name\": \"Dan Bow\", \"picture\": {\"url_256x256\": \"dan.png\"},"
            + "                        \"health_status_details\": [{\"id\": 2, \"name\": \"Back\"}, {\"id\": 3, \"name\": \"Wrist\"}]}]},"
            + " \"sports\": [{\"id\": 1, \"name\": \"Rowing\", \"count\": 2}, {\"id\": 47, \"name\": \"Wheelchair racing\", \"count\": 1}],"
            + " \"athlete_completed\": ["
            + "   {\"completed_sessions\": 0, \"count\": 9, \"users\": []},"
            + "   {\"completed_sessions\": 1, \"count\": 1, \"users\": [{\"id\": 2, \"full_name\": \"Anna Bow\"}]},"
            + "   {\"completed_sessions\": 3, \"count\": 1, \"users\": [{\"id\": 3, \"full_name\": \"Ben Two\"}]},"
            + "   {\"completed_sessions\": 5, \"count\": 1, \"users\": [{\"id\": 4, \"full_name\": \"Ian Cox\"}]}]}]";

    /**
     * Every call the use case makes to the repository adds one array: the day, the club id and the
     * third id it was given.
     */
    private final List<Object[]> requests = new ArrayList<>();
    /**
     * Each test sets this before execute, and the repository lambda returns it, so one lambda
     * serves both the full and the empty report.
     */
    private Maybe<List<DailyReportDto>> answer;
    private ListDailySummary useCase;
    private ResourceProvider resources;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        resources = new ResourceProvider(app);
        // The lambda stands in for the repository interface, and it reads answer when it is
        // called, not when it is created.
        useCase = new ListDailySummary((date, clubId, userId) -> {
            requests.add(new Object[]{date, clubId, userId});
            return answer;
        }, resources);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theDaysReportBecomesTheSummaryCardsFigures() {
        // The TypeToken keeps the generic list type at runtime, so Gson builds DailyReportDto
        // items and not maps.
        answer = Maybe.just(new Gson().fromJson(REPORT, new TypeToken<List<DailyReportDto>>() { }.getType()));
        // A fixed DateTime is used because the recorded request is compared with equals against
        // this same value.
        DateTime day = new DateTime(2024, 3, 5, 0, 0);

        DailySummaryModel model = useCase.execute(new LoadDailySummaryRequest(day, 4,
                new DailySummaryDropdownItem(DailySummaryDropdownItem.EItemType.SQUAD, "Seniors", 11))).blockingGet();

        // asked for that day, club and squad
        assertEquals(day, requests.get(0)[0]);
        assertEquals(4, requests.get(0)[1]);
        // The third value is the squad's id, 11, taken from the dropdown item, not the club id 4.
        assertEquals(11, requests.get(0)[2]);

        assertEquals(3, model.getSessionCount());
        assertEquals(2, model.getSessionsPassed());
        assertEquals(12, model.getTotalAthletes());
        // One ill and one injured: each total follows the length of its user list in the report.
        assertEquals(1, model.getTotalIll());
        assertEquals(1, model.getTotalInj());

        // injured athletes come first, each with what they have
        List<DailyHealthUserItemModel> health = model.getHealthUserItemModels();
        assertEquals("Dan Bow", health.get(0).getFullname());
        assertTrue(health.get(0).isInjured());
        assertEquals(List.of("Back", "Wrist"), health.get(0).getInjuredStatuses());
        assertEquals("dan.png", health.get(0).getPicture());
        assertEquals("Cleo Stroke", health.get(1).getFullname());
        assertTrue(health.get(1).isIll());
        assertEquals(List.of("Cold"), health.get(1).getIllStatuses());
        // The ill athlete's JSON has no picture object, and the model gives an empty string, not
        // null.
        assertEquals("", health.get(1).getPicture());

        // each sport is painted in its own colour, sport ids running from 1 to 47
        assertEquals(DisplayUtils.toHexColor(resources.getColor(R.color.sport_type_01)), model.getPieData().get(0).getColor());
        assertEquals(DisplayUtils.toHexColor(resources.getColor(R.color.sport_type_47)), model.getPieData().get(1).getColor());
        assertEquals(1, model.getPieData().get(1).getCount());

        // 3 and 5 completed sessions both count as "3 or more"
        assertEquals(9, model.getCompleted0().getCount());
        assertEquals(1, model.getCompleted1().getCount());
        assertEquals("Anna Bow", model.getCompleted1().getUsers().get(0).getFullname());
        // The report has no bucket for two sessions, yet the model still has one, with count zero.
        assertEquals(0, model.getCompleted2().getCount());
        // The buckets for 3 and 5 sessions each have count 1, so together they give 2, and their
        // users are merged into one list of two.
        assertEquals(2, model.getCompleted3Plus().getCount());
        assertEquals(2, model.getCompleted3Plus().getUsers().size());
    }

    @Test
    public void aDayWithoutAReportIsAnEmptySummary() {
        // The server can answer with no report for a day, and the use case must still produce a
        // model, not an error.
        answer = Maybe.just(new ArrayList<>());

        // The default dropdown item is used here because the request only has to be valid; its ids
        // are not checked in this test.
        DailySummaryModel model = useCase.execute(new LoadDailySummaryRequest(DateTime.now(), 4,
                DailySummaryDropdownItem.createDefault("All athletes"))).blockingGet();

        assertEquals(0, model.getSessionCount());
        assertTrue(model.getPieData().isEmpty());
        assertTrue(model.getHealthUserItemModels().isEmpty());
    }
}
