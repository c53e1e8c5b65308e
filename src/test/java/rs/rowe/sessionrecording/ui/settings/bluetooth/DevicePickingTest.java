/*
 * Tests the Bluetooth device lists against a fresh Realm database seeded with three remembered
 * devices of different kinds. searchViewModel builds the settings list over the recent-device
 * repository and loads the remembered devices of the asked kinds. Found devices are then added or
 * removed one at a time, and names turns the result into names tagged with their recent flag.
 * Picking, connecting and forgetting go through the same repository, so a second view model built
 * over it shows what was stored. The last test covers the session's machine picker, which keeps
 * its choice in the device preferences.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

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

import rs.rowe.core.repository.impl.RecentDeviceRepository;
import rs.rowe.core.utils.DevicePreferences;
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType;
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel;
import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice;
import rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice;
import rs.rowe.sessionrecording.domain.recent.AddRecentDevice;
import rs.rowe.sessionrecording.domain.recent.ListRecentDevices;
import rs.rowe.sessionrecording.domain.recent.RecentDevicesInteractor;
import rs.rowe.sessionrecording.domain.recent.RemoveRecentDevice;
import rs.rowe.sessionrecording.ui.connect.ChooseDeviceViewModel;

/**
 * Pairing Bluetooth devices: the device list of the settings (recent devices first, then the ones
 * found), remembering and forgetting devices, and the machine picker of an ergometer session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DevicePickingTest {
    private Context context;
    private RecentDeviceRepository repository;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        // A random database name per test keeps the devices stored by one test out of the next.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("devices-" + UUID.randomUUID()).build());
        repository = new RecentDeviceRepository();
        // One remembered device each of PM5, HR and CADENCE, so asking for only some kinds shows
        // which ones are dropped.
        repository.addRecentDevice(new RecentBtDevice("pm5-1", "PM5 430", "pm5-1", 1L, "PM5"));
        repository.addRecentDevice(new RecentBtDevice("hr-1", "Polar H10", "hr-1", 2L, "HR"));
        repository.addRecentDevice(new RecentBtDevice("cad-1", "Cadence", "cad-1", 3L, "CADENCE"));
    }

    private DeviceSearchViewModel searchViewModel(EDeviceType... types) {
        // Listing, adding and removing all share one repository, so whatever one view model stores
        // is seen by the next one built here.
        RecentDevicesInteractor interactor = new RecentDevicesInteractor(new ListRecentDevices(repository),
                new AddRecentDevice(repository), new RemoveRecentDevice(repository));
        DeviceSearchViewModel viewModel = new DeviceSearchViewModel(interactor, new DevicePreferences(context));
        // List.of gives an unmodifiable list, so the asked types are copied into an ArrayList
        // before being handed over. With no types asked for, the list is empty.
        viewModel.loadRecentDevices(new ArrayList<>(List.of(types)));
        return viewModel;
    }

    private static List<String> names(List<DiscoveredDevice> devices) {
        List<String> names = new ArrayList<>();
        for (DiscoveredDevice device : devices) {
            // The recent flag is appended to the name, so one list of strings checks both the
            // order and which entries came from the repository.
            names.add(device.getRowerDeviceModel().getName() + (device.isRecent() ? " (recent)" : ""));
        }
        return names;
    }

    @Test
    public void recentDevicesOfTheAskedTypesComeBeforeTheFoundOnes() {
        // Asking for PM5 and HR leaves out the remembered cadence sensor.
        DeviceSearchViewModel viewModel = searchViewModel(EDeviceType.PM5, EDeviceType.HR);

        viewModel.addDeviceConnectionIfNotPresent(new RowerDeviceModel("PM5 999", "pm5-2", EDeviceType.PM5));
        // Already in the recent list, or already found: not listed again.
        viewModel.addDeviceConnectionIfNotPresent(new RowerDeviceModel("PM5 430", "pm5-1", EDeviceType.PM5));
        viewModel.addDeviceConnectionIfNotPresent(new RowerDeviceModel("PM5 999", "pm5-2", EDeviceType.PM5));

        // The recent devices come first, then the found one. Each repeated add above was ignored.
        assertEquals(List.of("PM5 430 (recent)", "Polar H10 (recent)", "PM5 999"),
                names(viewModel.getFilteredDeviceConnections().getValue()));

        // The lower-case query matches both PM5 names and drops Polar H10, so the search ignores
        // case.
        viewModel.queryDevices("pm5");
        assertEquals(List.of("PM5 430 (recent)", "PM5 999"), names(viewModel.getFilteredDeviceConnections().getValue()));

        // A newly built model with the same fields removes the found device while the query is
        // still applied, which leaves only the recent PM5.
        viewModel.removeConnectionIfPresent(new RowerDeviceModel("PM5 999", "pm5-2", EDeviceType.PM5));
        assertEquals(List.of("PM5 430 (recent)"), names(viewModel.getFilteredDeviceConnections().getValue()));

        // With no type asked for, every recent device is listed.
        assertEquals(3, searchViewModel().getFilteredDeviceConnections().getValue().size());
    }

    @Test
    public void aPickedDeviceIsRememberedAndAForgottenOneIsNot() {
        DeviceSearchViewModel viewModel = searchViewModel(EDeviceType.PM5);
        viewModel.addDeviceConnectionIfNotPresent(new RowerDeviceModel("PM5 999", "pm5-2", EDeviceType.PM5));
        // Index 1 is the found device, after the one recent PM5.
        DiscoveredDevice found = viewModel.getFilteredDeviceConnections().getValue().get(1);

        // Once connected and marked as connected, the found device is listed as recent and
        // connected. A new view model over the same repository lists it too, so the device was
        // stored.
        viewModel.connectToOtherDevice(found);
        viewModel.setDeviceConnected(found);

        List<DiscoveredDevice> listed = viewModel.getFilteredDeviceConnections().getValue();
        assertEquals(List.of("PM5 430 (recent)", "PM5 999 (recent)"), names(listed));
        assertTrue(listed.get(1).isConnected());
        assertEquals(List.of("PM5 430 (recent)", "PM5 999 (recent)"),
                names(searchViewModel(EDeviceType.PM5).getFilteredDeviceConnections().getValue()));

        // Disconnecting clears only the connected flag, and the device stays in the list.
        viewModel.setDeviceDisconnected(found);
        assertFalse(viewModel.getFilteredDeviceConnections().getValue().get(1).isConnected());

        // Forgetting drops the device from this list and from the repository, as the fresh view
        // model below shows.
        viewModel.forgetDevice(listed.get(0));
        assertEquals(List.of("PM5 999 (recent)"), names(viewModel.getFilteredDeviceConnections().getValue()));
        assertEquals(List.of("PM5 999 (recent)"),
                names(searchViewModel(EDeviceType.PM5).getFilteredDeviceConnections().getValue()));
    }

    @Test
    public void theMachinePickerListsEachDeviceOnceAndRemembersThePick() {
        DevicePreferences preferences = new DevicePreferences(context);
        ChooseDeviceViewModel viewModel = new ChooseDeviceViewModel(preferences);
        RowerDeviceModel pm5 = new RowerDeviceModel("PM5 430", "pm5-1", EDeviceType.PM5);

        viewModel.addIfNotPresent(pm5);
        // An equal model built anew is not added a second time, so duplicates are found by their
        // content rather than by being the same object.
        viewModel.addIfNotPresent(new RowerDeviceModel("PM5 430", "pm5-1", EDeviceType.PM5));
        viewModel.addIfNotPresent(new RowerDeviceModel("KICKR 12", "kickr-1", EDeviceType.WAHOO_BIKE));
        assertEquals(2, viewModel.getFilteredDevicesList().getValue().size());

        // The lower-case filter matches "KICKR", so it ignores case and narrows the list to one
        // device.
        viewModel.filterList("kick");
        assertEquals("KICKR 12", viewModel.getFilteredDevicesList().getValue().get(0).getName());
        assertEquals(1, viewModel.getFilteredDevicesList().getValue().size());

        // No PM5 is stored before the pick. devicePicked stores the device under its type, and the
        // stored device equals the picked one.
        assertNull(preferences.getConnectedDevice(EDeviceType.PM5));
        viewModel.devicePicked(pm5);
        assertEquals(pm5, preferences.getConnectedDevice(EDeviceType.PM5));
    }
}
