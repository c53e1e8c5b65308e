/*
 * Keeps the history of recently used Bluetooth devices in the default Realm, ordered by timestamp.
 * Each method opens its own Realm instance and closes it before returning. Reads copy the rows out
 * of Realm first, so the caller gets plain objects that stay usable after close.
 */
package rs.rowe.core.repository.impl;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.repository.IRecentDeviceRepository;
import rs.rowe.coremodels.model.realm.bluetooth.RecentBtDevice;

public class RecentDeviceRepository implements IRecentDeviceRepository {

    @Override
    public List<RecentBtDevice> listRecentDevices() {
        List<RecentBtDevice> result = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        RealmResults<RecentBtDevice> recentBtDeviceRealmResults = realm
                .where(RecentBtDevice.class)
                .findAll()
                .sort("timestamp", Sort.ASCENDING);

        // The copy is made before realm.close(), because managed results can no longer be read
        // once the instance is closed.
        if (recentBtDeviceRealmResults != null)
            result = realm.copyFromRealm(recentBtDeviceRealmResults);

        realm.close();

        return result;
    }

    @Override
    public void addRecentDevice(RecentBtDevice device) {
        Realm realm = Realm.getDefaultInstance();
        // The read, the delete and the insert all run in one transaction, so they are committed
        // together.
        realm.beginTransaction();

        RealmResults<RecentBtDevice> recentBtDeviceRealmResults = realm
                .where(RecentBtDevice.class)
                .findAll()
                .sort("timestamp", Sort.ASCENDING);

        // drop the oldest device once the history is full
        if (recentBtDeviceRealmResults != null) {
            // Sorted ascending by timestamp, index 0 is the oldest device. Rows are deleted only
            // when more than 10 already exist, and one row per call. For example, with 11 stored
            // the oldest is removed and the new device is added, which leaves 11.
            if (recentBtDeviceRealmResults.size() > 10) {
                recentBtDeviceRealmResults.get(0).deleteFromRealm();
            }
        }

        // copyToRealmOrUpdate replaces a device with the same primary key instead of adding a
        // duplicate.
        realm.copyToRealmOrUpdate(device);
        realm.commitTransaction();

        realm.close();
    }

    @Override
    public void removeRecentDevice(String id) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        RecentBtDevice recentBtDevice = realm
                .where(RecentBtDevice.class)
                .equalTo("id", id)
                .findFirst();

        // An unknown id deletes nothing, and the empty transaction still commits.
        if (recentBtDevice != null)
            recentBtDevice.deleteFromRealm();

        realm.commitTransaction();

        realm.close();
    }
}
