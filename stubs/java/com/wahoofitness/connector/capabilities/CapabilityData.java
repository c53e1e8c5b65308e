// Stand-in for com.wahoofitness.connector.capabilities.CapabilityData of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

/**
 * Base of the data a capability reports, stamped with the time it was taken.
 */
public class CapabilityData {

    private final long mTimeMs;

    public CapabilityData(long timeMs) {
        mTimeMs = timeMs;
    }
}
