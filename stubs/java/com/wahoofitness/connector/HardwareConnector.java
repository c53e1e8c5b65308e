// Stand-in for com.wahoofitness.connector.HardwareConnector of the vendor device SDK (not served).
// Keeps discovery listeners and sensor connections and calls them back on the main thread. There
// is no radio here: discovery finds, and connections reach, only the devices a test registers
// with addSimulatedDevice.
package com.wahoofitness.connector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wahoofitness.connector.HardwareConnectorEnums.HardwareConnectorState;
import com.wahoofitness.connector.HardwareConnectorTypes.NetworkType;
import com.wahoofitness.connector.conn.connections.SensorConnection;
import com.wahoofitness.connector.conn.connections.params.ConnectionParams;
import com.wahoofitness.connector.listeners.discovery.DiscoveryListener;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class HardwareConnector {

    public interface Listener {
        void onHardwareConnectorStateChanged(NetworkType networkType, HardwareConnectorState state);

        void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion, String requiredVersion);
    }

    private static final List<SimulatedDevice> sDevices = new CopyOnWriteArrayList<>();
    private static final List<HardwareConnector> sConnectors = new CopyOnWriteArrayList<>();

    private final Context mContext;
    private final Listener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Set<DiscoveryListener> mDiscoveryListeners = new CopyOnWriteArraySet<>();
    private final List<SensorConnection> mConnections = new CopyOnWriteArrayList<>();

    public HardwareConnector(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        sConnectors.add(this);
    }

    public boolean isDiscovering() {
        return !mDiscoveryListeners.isEmpty();
    }

    /**
     * The listener hears of every device in reach now and of those that come later.
     */
    public void startDiscovery(DiscoveryListener listener) {
        if (!mDiscoveryListeners.add(listener)) return;
        for (SimulatedDevice device : sDevices) {
            mHandler.post(() -> listener.onDeviceDiscovered(device.getConnectionParams()));
        }
    }

    public void stopDiscovery(DiscoveryListener listener) {
        mDiscoveryListeners.remove(listener);
    }

    /**
     * The connection starts CONNECTING and connects as soon as the device is in reach.
     */
    public SensorConnection requestSensorConnection(ConnectionParams params, SensorConnection.Listener listener) {
        SensorConnection connection = new SensorConnection(this, params, listener);
        mConnections.add(connection);
        connection.startConnecting();
        for (SimulatedDevice device : sDevices) {
            if (device.getConnectionParams().equals(params)) {
                connection.attach(device, params.getCapabilities(mContext));
            }
        }
        return connection;
    }

    public void disconnectAllSensors() {
        for (SensorConnection connection : mConnections) {
            connection.disconnect();
        }
    }

    public void shutdown() {
        disconnectAllSensors();
        mDiscoveryListeners.clear();
        sConnectors.remove(this);
    }

    /**
     * Called by a connection once it is disconnected.
     */
    public void onSensorConnectionClosed(SensorConnection connection) {
        mConnections.remove(connection);
    }

    // ---- test hooks of the stand-in ----

    /**
     * Brings a simulated device in reach: discovering connectors report it and connections waiting
     * for it connect.
     */
    public static void addSimulatedDevice(SimulatedDevice device) {
        sDevices.add(device);
        ConnectionParams params = device.getConnectionParams();
        for (HardwareConnector connector : sConnectors) {
            for (DiscoveryListener listener : connector.mDiscoveryListeners) {
                connector.mHandler.post(() -> listener.onDeviceDiscovered(params));
            }
            for (SensorConnection connection : connector.mConnections) {
                if (connection.getConnectionParams().equals(params)) {
                    connection.attach(device, params.getCapabilities(connector.mContext));
                }
            }
        }
    }

    /**
     * Takes a simulated device out of reach: discovering connectors report it lost and its
     * connections report the loss and go back to CONNECTING.
     */
    public static void removeSimulatedDevice(SimulatedDevice device) {
        sDevices.remove(device);
        for (HardwareConnector connector : sConnectors) {
            for (DiscoveryListener listener : connector.mDiscoveryListeners) {
                connector.mHandler.post(() -> listener.onDiscoveredDeviceLost(device.getConnectionParams()));
            }
            for (SensorConnection connection : connector.mConnections) {
                if (connection.getSimulatedDevice() == device) connection.lose();
            }
        }
    }

    /**
     * Reports a change of the radio (for example Bluetooth switched off) to every connector.
     */
    public static void setHardwareConnectorState(NetworkType networkType, HardwareConnectorState state) {
        for (HardwareConnector connector : sConnectors) {
            connector.mHandler.post(() -> connector.mListener.onHardwareConnectorStateChanged(networkType, state));
        }
    }

    /**
     * A sensor for tests: it answers capability getters with the values set here, records the
     * commands the app sends, and pushes data to the capability listeners of its connections.
     */
    public static class SimulatedDevice {
        private final ConnectionParams mParams;
        private final Map<String, Object> mValues = new ConcurrentHashMap<>();
        private final List<String> mCommands = new CopyOnWriteArrayList<>();

        public SimulatedDevice(ConnectionParams params) {
            mParams = params;
        }

        public ConnectionParams getConnectionParams() {
            return mParams;
        }

        /**
         * What a capability getter returns, e.g. setValue("getBatteryData", new Battery.Data(...)).
         */
        public SimulatedDevice setValue(String getter, Object value) {
            mValues.put(getter, value);
            return this;
        }

        public Object getValue(String getter) {
            return mValues.get(getter);
        }

        /**
         * The capability commands received so far, e.g. "sendSetErgMode [200]".
         */
        public List<String> getCommands() {
            return mCommands;
        }

        public boolean onCommand(String command, Object[] args) {
            mCommands.add(command + " " + Arrays.toString(args != null ? args : new Object[0]));
            return true;
        }

        /**
         * Pushes data, e.g. deliver(CrankRevs.Listener.class, "onCrankRevsData", data), to the
         * listeners of that type on every connection to this device.
         */
        public void deliver(Class<?> listenerType, String callback, Object... args) {
            for (HardwareConnector connector : sConnectors) {
                for (SensorConnection connection : connector.mConnections) {
                    if (connection.getSimulatedDevice() == this) connection.deliver(listenerType, callback, args);
                }
            }
        }
    }
}
