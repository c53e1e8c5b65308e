// Stand-in for com.wahoofitness.connector.HardwareConnectorEnums of the vendor device SDK (not served).
package com.wahoofitness.connector;

/**
 * Connection states carry codes 0 to 3; only HARDWARE_READY counts as ready.
 */
public class HardwareConnectorEnums {

    public enum HardwareConnectorState {
        HARDWARE_NOT_SUPPORTED, HARDWARE_NOT_ENABLED, HARDWARE_READY;

        public boolean ready() {
            return this == HARDWARE_READY;
        }
    }

    public enum SensorConnectionState {
        DISCONNECTED(0), CONNECTING(1), CONNECTED(2), DISCONNECTING(3);

        private final int code;

        SensorConnectionState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public boolean isConnected() {
            return this == CONNECTED;
        }

        public boolean isConnecting() {
            return this == CONNECTING;
        }

        public boolean isDisconnected() {
            return this == DISCONNECTED;
        }

        public boolean isDisconnecting() {
            return this == DISCONNECTING;
        }
    }

    public enum SensorConnectionError {
        CONNECTION_LOST
    }
}
