/*
 * Feeds three athletes, with ill, injured and both statuses, into the daily health view model and
 * checks the ill and injured lists it publishes before and after a name query. It then hands those
 * same lists to the users adapter to check where headers and rows fall. Because the filtered lists
 * go straight into setData, the adapter positions depend on what the query left.
 */
package rs.rowe.featurefeed.ui.dailyhelath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel;
import rs.rowe.featurefeed.ui.viewmodel.DailyHealthStatusViewModel;

/**
 * The coach's list of ill and injured athletes: an athlete who is both shows under both, the search
 * keeps the athletes whose name holds the text, and the list has a header with the count above each
 * non-empty group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyHealthListsTest {

    @Test
    public void athletesAreSplitIntoIllAndInjuredAndFilteredByName() {
        ArrayList<DailyHealthUserItemModel> statuses = new ArrayList<>();
        statuses.add(athlete("Anna Bow", DailyHealthUserItemModel.EHealthStatus.ILL));
        statuses.add(athlete("Ben Two", DailyHealthUserItemModel.EHealthStatus.INJURED));
        statuses.add(athlete("Dan Bowman", DailyHealthUserItemModel.EHealthStatus.BOTH));
        DailyHealthStatusViewModel model = new DailyHealthStatusViewModel();

        // An athlete with status BOTH lands in each list, and both lists keep the input order.
        model.setStatuses(statuses);
        assertEquals(List.of("Anna Bow", "Dan Bowman"), names(model.getIllUsers().getValue()));
        assertEquals(List.of("Ben Two", "Dan Bowman"), names(model.getInjuredUsers().getValue()));

        // Neither name contains the lower-case text "bow", yet Anna Bow and Dan Bowman both match,
        // so the name match ignores case; Ben Two drops out of the injured list.
        model.onNewQuery("bow");
        assertEquals(List.of("Anna Bow", "Dan Bowman"), names(model.getIllUsers().getValue()));
        assertEquals(List.of("Dan Bowman"), names(model.getInjuredUsers().getValue()));

        UsersAdapter adapter = new UsersAdapter(RuntimeEnvironment.getApplication(), item -> { });
        adapter.setData(model.getIllUsers().getValue(), model.getInjuredUsers().getValue());
        // Two ill rows and one injured row plus one header per non-empty group: header at 0, ill
        // rows at 1 and 2, header at 3, injured row at 4, giving 5 items.
        assertEquals(5, adapter.getItemCount());
        assertTrue(adapter.isHeader(0));
        assertFalse(adapter.isHeader(1));
        assertTrue(adapter.isHeader(3));
        // Position 4 is the injured row, so its header is the injured header at 3.
        assertEquals(3, adapter.getHeaderPositionForItem(4));

        // no injured athletes: no injured header either
        adapter.setData(model.getIllUsers().getValue(), new ArrayList<>());
        // The ill header plus the two ill rows.
        assertEquals(3, adapter.getItemCount());
    }

    private static DailyHealthUserItemModel athlete(String name, DailyHealthUserItemModel.EHealthStatus status) {
        DailyHealthUserItemModel model = new DailyHealthUserItemModel();
        model.setFullname(name);
        model.setHealthStatus(status);
        return model;
    }

    /**
     * Collects full names in list order, so the assertions also check the order of each list.
     */
    private static List<String> names(List<DailyHealthUserItemModel> users) {
        List<String> names = new ArrayList<>();
        for (DailyHealthUserItemModel user : users) {
            names.add(user.getFullname());
        }
        return names;
    }
}
