// Stand-in for com.wahoofitness.connector.capabilities.CrankLength of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

import com.wahoofitness.common.datatypes.Distance;

/**
 * Crank length get and set replies arrive through listeners.
 */
public interface CrankLength extends Capability {

    interface Listener {
        void onGetCrankLengthResponse(boolean success, Distance crankLength);

        void onSetCrankLengthResponse(boolean success, Distance crankLength);

        void onSetCrankLengthSupported(boolean supported);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
