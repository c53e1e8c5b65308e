// Stand-in for com.wahoofitness.connector.capabilities.Connection of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

public interface Connection extends Capability {

    enum State {
        DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
    }

    interface Listener {
        void onStateChanged(State oldState, State newState);

        void onRssi(int rssi);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
