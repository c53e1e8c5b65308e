// Stand-in for com.ralrevio.connector.capabilities.CrankLength of the vendor device SDK (not served).
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.Distance;

public interface CrankLength extends Capability {

    interface Listener {
        void onGetCrankLengthResponse(boolean success, Distance crankLength);

        void onSetCrankLengthResponse(boolean success, Distance crankLength);

        void onSetCrankLengthSupported(boolean supported);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
