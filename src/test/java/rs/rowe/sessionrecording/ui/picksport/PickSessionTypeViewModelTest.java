/*
 * Checks the sport picker's view model against a fresh Realm database. storeSessionTypes writes
 * six session types before each test, viewModel builds the view model over a repository chain, and
 * each test reads the pair of lists the view model publishes. The first list of the pair holds the
 * ranked favourites and the second holds the full choice. names turns either list into its names
 * so that the expected order can be compared in one assertion.
 */
package rs.rowe.sessionrecording.ui.picksport;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rs.rowe.core.repository.impl.SessionTypeRepositoryImpl;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.sessionrecording.domain.sport.RecordingSessionType;
import rs.rowe.sessionrecording.domain.sport.SportTypeInteractor;

/**
 * Picking the sport of a new recording: the session types stored on the phone, favourites first,
 * narrowed by the search field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickSessionTypeViewModelTest {

    @Before
    public void storeSessionTypes() {
        Realm.init(RuntimeEnvironment.getApplication());
        // A random name gives each test its own database, so types written by one test never show
        // up in another.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("pick-sport-" + UUID.randomUUID()).build());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Ids and ranks are picked so that insert order, id order and rank order all differ. The
        // tests expect ids 6 and 9 to be left out of both lists.
        realm.copyToRealmOrUpdate(type(1, "Rowing", 3));
        realm.copyToRealmOrUpdate(type(2, "Indoor rowing", 5));
        realm.copyToRealmOrUpdate(type(3, "Running", 0));
        realm.copyToRealmOrUpdate(type(6, "Rest", 9));
        realm.copyToRealmOrUpdate(type(9, "Day off", 7));
        realm.copyToRealmOrUpdate(type(4, "Indoor cycling", 1));
        realm.commitTransaction();
        realm.close();
    }

    private static SessionType type(int id, String name, int rank) {
        SessionType type = new SessionType();
        type.setId(id);
        type.setName(name);
        type.setRank(rank);
        return type;
    }

    private static List<String> names(List<SessionType> types) {
        List<String> names = new ArrayList<>();
        for (SessionType type : types) {
            names.add(type.getName());
        }
        return names;
    }

    private static PickSessionTypeViewModel viewModel() {
        // No Realm is passed along this chain; the tests rely on the repository reading the
        // default configuration set in storeSessionTypes.
        return new PickSessionTypeViewModel(new SportTypeInteractor(new RecordingSessionType(new SessionTypeRepositoryImpl())));
    }

    @Test
    public void recordableTypesAreListedWithRankedFavouritesFirst() {
        // The value is read right after construction with no looper idling, so the lists must
        // already be filled by then.
        Pair<List<SessionType>, List<SessionType>> lists = viewModel().getFilteredData().getValue();

        // Favourites run by rank from high to low (5, 3, 1), and Running, with rank 0, is not
        // among them. The full list keeps id order 1, 2, 3, 4, although id 4 was stored last.
        assertEquals(List.of("Indoor rowing", "Rowing", "Indoor cycling"), names(lists.first));
        assertEquals(List.of("Rowing", "Indoor rowing", "Running", "Indoor cycling"), names(lists.second));
    }

    @Test
    public void theSearchKeepsNamesContainingItInAnyCase() {
        PickSessionTypeViewModel viewModel = viewModel();

        viewModel.filterChanged("INDOOR");
        Pair<List<SessionType>, List<SessionType>> lists = viewModel.getFilteredData().getValue();
        assertEquals(List.of("Indoor rowing", "Indoor cycling"), names(lists.first));
        assertEquals(List.of("Indoor rowing", "Indoor cycling"), names(lists.second));

        viewModel.filterChanged("run");
        lists = viewModel.getFilteredData().getValue();
        // Running matches the query, but its rank of 0 keeps it out of the favourites, so that
        // list is empty.
        assertEquals(List.of(), names(lists.first));
        assertEquals(List.of("Running"), names(lists.second));

        viewModel.filterChanged("");
        assertEquals(4, viewModel.getFilteredData().getValue().second.size());
    }
}
