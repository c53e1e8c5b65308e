/*
 * Keeps the recent Bluetooth devices: list them, add one, or remove one by address string.
 */
package rs.rowe.core.repository;

import java.util.List;

import rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice;

public interface IRecentDeviceRepository {

    List<RecentBtDevice> listRecentDevices();

    void addRecentDevice(RecentBtDevice device);

    void removeRecentDevice(String address);
}
