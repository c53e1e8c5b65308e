/*
 * Checks the members tab of a squad wall: the wall's view model loads a four-member squad through
 * the real detail use case, which reads it from a repository that knows only that squad. The view
 * model keeps the loaded squad and a filtered copy; a search query narrows the copy, and a query
 * typed before the load is applied once the members arrive. The list adapter is then fed the
 * filtered athletes and coaches and read back row by row through its own holders and layouts. The
 * view model is owned by a ViewModelStore so tearDown can clear it the way a closing screen would.
 */
package rs.rowe.featuresquads.ui.details;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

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
import okhttp3.ResponseBody;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.squad.ESquadModelType;
import rs.rowe.coremodels.model.domain.squad.SquadOrClub;
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;
import rs.rowe.featuresquads.R;
import rs.rowe.featuresquads.domain.impl.SquadsDetailUseCase;

/**
 * The members tab of a squad wall: the squad's members are split by role, the search box narrows
 * every role list by name, and the list shows a counted header above athletes and above coaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SquadMembersTest {

    /**
     * Four members: role ids 2 and 2 end up as athletes, 3 and 6 as coaches, as the assertions
     * below expect.
     */
    private static final String SQUAD_JSON = "{\"id\":5,\"name\":\"Junior men\",\"squad_users\":["
            + "{\"user_id\":11,\"role\":{\"id\":2},\"user\":{\"id\":11,\"full_name\":\"Anna Berg\"}},"
            + "{\"user_id\":12,\"role\":{\"id\":2},\"user\":{\"id\":12,\"full_name\":\"Ben Cole\"}},"
            + "{\"user_id\":13,\"role\":{\"id\":3},\"user\":{\"id\":13,\"full_name\":\"Cleo Dahl\"}},"
            + "{\"user_id\":14,\"role\":{\"id\":6},\"user\":{\"id\":14,\"full_name\":\"Dan Evans\"}}]}";

    /**
     * Owns the view model; clearing it in tearDown lets the model release what it subscribed to.
     */
    private final ViewModelStore models = new ViewModelStore();
    private SquadWallViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Squad squad = new Gson().fromJson(SQUAD_JSON, Squad.class);
        // Going through ViewModelProvider rather than calling the constructor puts the model in
        // the store, so models.clear() reaches it.
        model = new ViewModelProvider(models, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                // Only the squad repository is given; the other three dependencies are null
                // because loading a squad by id is the only path these tests use.
                return type.cast(new SquadWallViewModel(new SquadsDetailUseCase(null, new OneSquad(squad), null, null)));
            }
        }).get(SquadWallViewModel.class);
    }

    @After
    public void tearDown() {
        // The model subscribed to the process-wide event bus on the immediate schedulers: cleared
        // as its screen clears it, it leaves the bus.
        models.clear();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void searchNarrowsEveryRoleByNameAndKeepsTheLoadedSquad() {
        // Id 5 matches the squad in SQUAD_JSON, so OneSquad answers with it rather than an error.
        model.loadSquadOrCLubData(5, ESquadModelType.SQUAD);

        SquadOrClub shown = model.getFilteredSquadOrClub().getValue();
        assertEquals("Junior men", shown.getName());
        assertEquals(List.of("Anna Berg", "Ben Cole"), names(shown.getAthletes()));
        assertEquals(List.of("Cleo Dahl", "Dan Evans"), names(shown.getCoaches()));

        // "AN" against the athletes keeps only "Anna Berg"; against the coaches, only "Dan Evans",
        // found in "Dan" regardless of case.
        model.queryMembers("AN");
        shown = model.getFilteredSquadOrClub().getValue();
        assertEquals(List.of("Anna Berg"), names(shown.getAthletes()));
        assertEquals(List.of("Dan Evans"), names(shown.getCoaches()));
        // The unfiltered squad still has both athletes: searching changes only the filtered copy.
        assertEquals(2, model.getSquadOrClub().getValue().getAthletes().size());

        // An empty query brings back every member, here both coaches.
        model.queryMembers("");
        assertEquals(2, model.getFilteredSquadOrClub().getValue().getCoaches().size());
    }

    @Test
    public void aSearchTypedBeforeTheMembersArriveAppliesToThem() {
        // "cle" matches only "Cleo Dahl" ("Ben Cole" contains "co", not "cle"); the remembered
        // query is applied when the squad loads on the next line.
        model.queryMembers("cle");
        model.loadSquadOrCLubData(5, ESquadModelType.SQUAD);

        SquadOrClub shown = model.getFilteredSquadOrClub().getValue();
        assertEquals(0, shown.getAthletes().size());
        assertEquals(List.of("Cleo Dahl"), names(shown.getCoaches()));
    }

    @Test
    public void theListHasACountedHeaderAboveEachRoleThatHasMembers() {
        model.loadSquadOrCLubData(5, ESquadModelType.SQUAD);
        SquadOrClub squad = model.getFilteredSquadOrClub().getValue();
        // the application sets up the image loader at start; member rows load pictures through it
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
        // The click callback does nothing, as only the rows' text is checked.
        MembersAdapter adapter = new MembersAdapter(RuntimeEnvironment.getApplication(), member -> { });

        adapter.setData(squad.getAthletes(), squad.getCoaches());
        // A header carrying the group's size comes before each group: Athletes at 0, members at 1
        // and 2, Coaches at 3, members at 4 and 5.
        assertEquals(List.of("Athletes (2)", "Anna Berg", "Ben Cole", "Coaches (2)", "Cleo Dahl", "Dan Evans"), rows(adapter));
        // Position 5, Dan Evans, lies under the coaches header at 3, and position 2, Ben Cole,
        // under the athletes header at 0.
        assertEquals(3, adapter.getHeaderPositionForItem(5));
        assertEquals(0, adapter.getHeaderPositionForItem(2));

        // A null athletes list gets no header at all, so the list starts with the coaches header.
        adapter.setData(null, squad.getCoaches());
        assertEquals(List.of("Coaches (2)", "Cleo Dahl", "Dan Evans"), rows(adapter));

        // An empty coaches list also drops its header, leaving three rows.
        adapter.setData(squad.getAthletes(), new ArrayList<>());
        assertEquals(List.of("Athletes (2)", "Anna Berg", "Ben Cole"), rows(adapter));
    }

    private static List<String> names(List<SquadOrClubMember> members) {
        List<String> names = new ArrayList<>();
        for (SquadOrClubMember member : members) {
            names.add(member.getFullName());
        }
        return names;
    }

    /** The text each row shows, built through the adapter's own holders and layouts. */
    private static List<String> rows(MembersAdapter adapter) {
        // Gives inflation a parent for layout parameters; the views are never attached to it.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            // Header rows show their text in textHeader and member rows in textName, so the id to
            // read depends on the position's kind.
            TextView text = holder.itemView.findViewById(adapter.isHeader(i) ? R.id.textHeader : R.id.textName);
            rows.add(text.getText().toString());
        }
        return rows;
    }

    /** A squad repository that knows one squad. */
    private static class OneSquad implements ISquadRepository {
        /**
         * The only squad this repository knows, returned for its own id.
         */
        private final Squad squad;

        OneSquad(Squad squad) {
            this.squad = squad;
        }

        @Override
        public Maybe<Squad> squad(int squadId) {
            // Any other id fails with an error, so a load for the wrong squad shows up as a
            // missing result instead of data.
            return squadId == squad.getId() ? Maybe.just(squad) : Maybe.error(new IllegalArgumentException());
        }

        @Override
        public Maybe<List<Squad>> listSquadsWithUsers(int clubId, String filter) {
            // The members tab needs only squad(int); these throw if reached.
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<List<Squad>> listSquads(int clubId, String filter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<List<Squad>> squads(int clubId, String filter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<Squad> createSquad(SquadCreateObject squadCreateObject) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<Squad> editSquad(SquadCreateObject squadCreateObject) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Maybe<ResponseBody> deleteSquad(int clubId, int squadId) {
            throw new UnsupportedOperationException();
        }
    }
}
