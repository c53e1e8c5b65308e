// Stand-in for com.wahoofitness.connector.listeners.discovery.DiscoveryListener of the vendor device
// SDK (not served).
package com.wahoofitness.connector.listeners.discovery;

import com.wahoofitness.connector.conn.connections.params.ConnectionParams;

public interface DiscoveryListener {

    void onDeviceDiscovered(ConnectionParams connectionParams);

    void onDiscoveredDeviceLost(ConnectionParams connectionParams);

    void onDiscoveredDeviceRssiChanged(ConnectionParams connectionParams, int rssi);
}
