/*
 * Robolectric test of AssignEquipmentScreenViewModel driven through a fake use case and a fixed
 * club id of 12. Building the model already loads the categories. Picking a category switches the
 * screen mode to EQUIPMENT and loads that category's items. A text filter narrows those items, and
 * assigning sends the chosen item for the crew set in setUp. The fake records every request in the
 * shared calls list, so the test can assert both which requests were made and in what order.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Maybe;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;
import rs.rowe.featuresessioncrews.domain.IAssignEquipmentUseCase;

/**
 * Assigning a boat or oars to a crew: categories first, then the category's items searched by
 * name, and the chosen item is assigned to the crew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AssignEquipmentScreenViewModelTest {

    /**
     * Holds one line per use-case request in call order. FakeUseCase writes to it, which is why
     * that class is an inner, non-static class.
     */
    private final List<String> calls = new ArrayList<>();
    private AssignEquipmentScreenViewModel model;

    @Before
    public void setUp() {
        // The crew with id 77 is set before any assignment, so every assign request carries it.
        // Club supplies club id 12.
        model = new AssignEquipmentScreenViewModel(new FakeUseCase(), new Club());
        CrewViewModel crew = new CrewViewModel();
        crew.setId(77);
        model.setCrew(crew);
    }

    @Test
    public void aCategoryIsPickedThenAnItemIsSearchedChosenAndAssigned() {
        // These checks run right after construction with no load call, so the categories request
        // has already finished in the constructor.
        assertEquals(AssignEquipmentScreenViewModel.ScreenMode.CATEGORY, model.getScreenMode().getValue());
        assertEquals(ServiceStatus.FINISHED, model.getLoadCategoriesStatus().getValue());
        assertEquals("Boats", model.getCategories().getValue().get(0).getCategoryName());

        // Category index 1 is "Oars", with id 2. Choosing it triggers the "equipment club 12
        // category 2" request.
        model.setCategory(model.getCategories().getValue().get(1));
        assertEquals(AssignEquipmentScreenViewModel.ScreenMode.EQUIPMENT, model.getScreenMode().getValue());
        assertEquals(names("Sculling oars", "Sweep oars", "Oar bag"), names(model.getEquipment().getValue()));

        // The match ignores case and looks for the search text inside the name. "OARS" keeps
        // "Sculling oars" and "Sweep oars" but drops "Oar bag", which only contains "oar".
        model.filterEquipment("OARS");
        assertEquals(names("Sculling oars", "Sweep oars"), names(model.getEquipment().getValue()));

        // No item has been chosen yet, so assigning makes no request and leaves the assign status
        // null. The calls list still holds only the two load requests.
        model.assignEquipment();
        assertEquals("[categories club 12, equipment club 12 category 2]", calls.toString());
        assertNull(model.getAssignEquipmentStatus().getValue());

        // Index 1 of the filtered list is "Sweep oars", id 22. The index refers to the filtered
        // list, not to the full one.
        model.setEquipment(model.getEquipment().getValue().get(1));
        model.assignEquipment();
        assertEquals("assign item 22 club 12 crew 77", calls.get(2));
        // A successful assignment reports FINISHED_AND_CLOSE, not plain FINISHED.
        assertEquals(ServiceStatus.FINISHED_AND_CLOSE, model.getAssignEquipmentStatus().getValue());

        // Another category starts with no search and no choice.
        model.setCategory(model.getCategories().getValue().get(0));
        // Switching to "Boats" clears the earlier choice. The "OARS" search no longer applies
        // either, since "Single scull" would not match it.
        assertNull(model.getSelectedEquipment().getValue());
        assertEquals(names("Single scull"), names(model.getEquipment().getValue()));
    }

    private static List<String> names(String... names) {
        return Arrays.asList(names);
    }

    /**
     * Maps items to their names so that lists can be compared as plain strings.
     */
    private static List<String> names(List<EquipmentViewModel> items) {
        List<String> names = new ArrayList<>();
        for (EquipmentViewModel item : items) {
            names.add(item.getName());
        }
        return names;
    }

    private static EquipmentViewModel item(int id, String name) {
        EquipmentViewModel item = new EquipmentViewModel();
        item.setId(id);
        item.setName(name);
        return item;
    }

    /**
     * Fixed club provider: it always reports a chosen club with id 12, and its setters do nothing.
     */
    private static class Club implements IClubPreferencesProvider {
        @Override public void setClub(int id) { }
        @Override public void clearClub() { }
        @Override public boolean hasChosenClub() { return true; }
        @Override public int getClubId() { return 12; }
    }

    private class FakeUseCase implements IAssignEquipmentUseCase {
        @Override
        public Maybe<List<CategoryViewModel>> loadCategories(int clubId) {
            calls.add("categories club " + clubId);
            // Two categories come back, id 1 "Boats" and id 2 "Oars", in that order, which the
            // index-based picks above rely on.
            return Maybe.just(Arrays.asList(new CategoryViewModel(1, "Boats", 1), new CategoryViewModel(2, "Oars", 3)));
        }

        @Override
        public Maybe<ResponseBody> assignItem(int itemId, int clubId, int crewId) {
            calls.add("assign item " + itemId + " club " + clubId + " crew " + crewId);
            // Any assignment answers with a JSON body whose data object is empty.
            return Maybe.just(ResponseBody.create(MediaType.parse("application/json"), "{\"data\":{}}"));
        }

        @Override
        public Maybe<List<EquipmentViewModel>> loadEquipment(int clubId, int categoryId) {
            calls.add("equipment club " + clubId + " category " + categoryId);
            // Category 1 gives a single boat. Any other id gives the three oar items, ids 21–23.
            if (categoryId == 1) {
                return Maybe.just(Arrays.asList(item(10, "Single scull")));
            }
            return Maybe.just(Arrays.asList(item(21, "Sculling oars"), item(22, "Sweep oars"), item(23, "Oar bag")));
        }
    }
}
