/*
 * Stores one Bluetooth device record in Realm: its id, type, name, connection parameters string
 * and a timestamp, each read and written through accessors.
 */
package rs.rowe.coremodels.model.realm.bluetooth;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A Bluetooth device the user connected to before, keyed by its connector id. The timestamp
 * (epoch milliseconds) orders the history.
 */
public class RecentBtDevice extends RealmObject implements Serializable {

    /**
     * As the Realm primary key, ids must be unique; storing a second object with an existing id
     * needs an update-style insert, because a plain copy into Realm rejects the duplicate.
     */
    @PrimaryKey
    private String id;
    private String deviceType;
    private String name;
    private long timestamp;
    private String connectionParams;

    /**
     * Realm needs this public no-argument constructor to build the objects it loads.
     */
    public RecentBtDevice() {
    }

    /**
     * The argument order differs from the field order: name comes before connectionParams, then
     * timestamp, with deviceType last, so swapped string arguments still compile.
     */
    public RecentBtDevice(String id, String name, String connectionParams, long timestamp, String deviceType) {
        this.id = id;
        this.name = name;
        this.connectionParams = connectionParams;
        this.timestamp = timestamp;
        this.deviceType = deviceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getConnectionParams() {
        return connectionParams;
    }

    public void setConnectionParams(String connectionParams) {
        this.connectionParams = connectionParams;
    }
}
