package rs.rowe.featuresettings.ui.clubs.join.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.coremodels.model.realm.club.JoinClubModel;

/**
 * Searching clubs to join, page by page: the first page of a search replaces what was shown, later
 * pages add to it, the next page to ask for follows the server's current page, and the search is
 * done at the last page. A club the user already belongs to carries the user's membership and its
 * status, which opens its own profile instead of the join screen. A search that cannot reach the
 * server ends its wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JoinClubViewModelTest {

    private final List<String> asked = new ArrayList<>();
    private JoinClubViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        model = new JoinClubViewModel((query, page) -> {
            asked.add(query + " " + page);
            return query.equals("offline") ? Maybe.error(new java.net.UnknownHostException("no connection")) : Maybe.just(page(query, page));
        });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void pagesAddUpUntilTheLastOneAndANewSearchStartsOver() {
        assertEquals(1, model.getNextPage());

        model.query("river", model.getNextPage());
        assertEquals("river-1a river-1b", names());
        assertEquals(2, model.getNextPage());
        assertFalse(model.hasPaginationFinished());
        assertEquals(Boolean.FALSE, model.getIsLoadingClubData().getValue());

        model.query("river", model.getNextPage());
        assertEquals("river-1a river-1b river-2a river-2b", names());
        assertTrue(model.hasPaginationFinished());

        model.query("lake", 1);
        assertEquals("lake-1a lake-1b", names());
        assertEquals(List.of("river 1", "river 2", "lake 1"), asked);
    }

    @Test
    public void aClubTheUserBelongsToCarriesTheMembershipAndItsLogo() {
        model.query("river", 1);

        List<JoinClubModel> clubs = model.getClubs().getValue();
        assertEquals(70, clubs.get(0).getClubUser().getId());
        assertEquals("Member", clubs.get(0).getClubUser().getStatus().getName());
        assertEquals(null, clubs.get(1).getClubUser());
        assertEquals("https://files.example/river-1a-256.png", clubs.get(0).getPicture().getUrl_256x256());
    }

    @Test
    public void aSearchThatCannotReachTheServerLetsTheUserSearchAgain() {
        model.query("offline", 1);

        assertEquals(Boolean.FALSE, model.getIsLoadingClubData().getValue());
    }

    private String names() {
        StringBuilder text = new StringBuilder();
        for (JoinClubModel club : model.getClubs().getValue()) {
            text.append(text.length() > 0 ? " " : "").append(club.getName());
        }
        return text.toString();
    }

    /** The server's answer: two clubs a page, two pages; the first club of each page has the user as member. */
    private static ResponseBody page(String query, int page) {
        String first = query + "-" + page + "a";
        String json = "{\"data\":{\"data\":["
                + "{\"id\":" + (page * 10 + 1) + ",\"name\":\"" + first + "\",\"description\":\"Rowing on the river\","
                + "\"country_id\":3,\"picture\":{\"url_256x256\":\"https://files.example/" + first + "-256.png\"},"
                + "\"club_user\":{\"data\":{\"id\":70,\"status\":{\"data\":{\"id\":1,\"name\":\"Member\"}}}}},"
                + "{\"id\":" + (page * 10 + 2) + ",\"name\":\"" + query + "-" + page + "b\",\"country_id\":3}"
                + "],\"meta\":{\"pagination\":{\"total\":4,\"count\":2,\"per_page\":2,\"current_page\":" + page
                + ",\"total_pages\":2}}}}";
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }
}
