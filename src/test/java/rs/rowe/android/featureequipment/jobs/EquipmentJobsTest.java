package rs.rowe.android.featureequipment.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.android.app.main.MainActivity;
import rs.rowe.android.featureequipment.R;
import rs.rowe.android.featureequipment.ui.category.form.CreateCategoryActivity;
import rs.rowe.android.featureequipment.ui.category.list.CategoryListActivity;
import rs.rowe.android.featureequipment.ui.equipment.details.EquipmentDetailsActivity;
import rs.rowe.android.featureequipment.ui.equipment.form.CreateEquipmentActivity;
import rs.rowe.android.featureequipment.ui.equipment.list.EquipmentListActivity;

/**
 * The inventory jobs from the program's start: the coach (who may manage the inventory) opens More
 * -> Equipment, adds a category and sees it listed, opens a category, adds a piece of equipment to
 * it and sees it listed, and opens a piece's details, its value and its last use (to which crew, in
 * which session and by whom it was assigned).
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EquipmentJobsTest extends BackendJobs {

    private static Activity categories() {
        // The row reads the permissions the preload stored (signIn waits for the preload's end).
        Activity more = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 4, MainActivity.class, "Equipment");
        Drive.tap(more, "Equipment");
        Activity categories = Drive.waitForScreen(more, CategoryListActivity.class);
        Drive.waitForText(categories, "Boats");
        return categories;
    }

    @Test
    public void theCoachAddsACategoryAndSeesItListed() {
        Activity categories = categories();
        assertTrue(Drive.texts(categories).contains("Oars"));

        Drive.tap(categories, "Add category");
        Activity create = Drive.waitForScreen(categories, CreateCategoryActivity.class);
        Drive.type(create, R.id.inputCategoryName, "Ergometers");
        Drive.tap(create, "Save");

        Activity back = Drive.back(create);
        Drive.waitForText(back, "Ergometers");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("inventory/type/create") && r.body.contains("Ergometers")));
    }

    @Test
    public void theCoachAddsEquipmentToACategoryAndOpensItsDetails() {
        Activity categories = categories();
        Drive.tap(categories, "Boats");
        Activity boats = Drive.waitForScreen(categories, EquipmentListActivity.class);
        Drive.waitForText(boats, "Thames 8+");

        Drive.tap(boats, "Add equipment");
        Activity create = Drive.waitForScreen(boats, CreateEquipmentActivity.class);
        Drive.type(create, R.id.inputEquipmentName, "Club single");
        Drive.type(create, R.id.inputEquipmentSerial, "SINGLE-007");
        Drive.tap(create, "Save");

        Activity back = Drive.back(create);
        Drive.waitForText(back, "Club single");
        assertTrue(Drive.texts(back).contains("SINGLE-007"));

        Drive.tap(back, "Thames 8+");
        Activity details = Drive.waitForScreen(back, EquipmentDetailsActivity.class);
        Drive.waitForText(details, "Serial number: EIGHT-001");
    }

    @Test
    public void theCoachOpensAnItemsValueAndLastUse() {
        Activity categories = categories();
        Drive.tap(categories, "Oars");
        Activity items = Drive.waitForScreen(categories, EquipmentListActivity.class);
        Drive.waitForText(items, "Sweep oars set");
        Drive.tap(items, "Sweep oars set");
        Activity details = Drive.waitForScreen(items, EquipmentDetailsActivity.class);
        Drive.waitForText(details, "Last use");
        assertTrue(Drive.texts(details).toString(), Drive.texts(details).contains("3000"));

        // The row of the last use (its dates) opens the log entry's details.
        ((ViewGroup) details.findViewById(R.id.layoutLogItems)).getChildAt(0).performClick();
        Drive.idle();
        Dialog log = ShadowDialog.getLatestDialog();
        List<String> shown = Drive.texts(log.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Assigned to\nBoat 1", "Session\nSeat racing pairs", "Assigned by\nClara Coach")));
    }
}
