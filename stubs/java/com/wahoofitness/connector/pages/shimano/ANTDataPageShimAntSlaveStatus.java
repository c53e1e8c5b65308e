// Stand-in for com.wahoofitness.connector.pages.shimano.ANTDataPageShimAntSlaveStatus of the vendor
// device SDK (not served): the page a receiver broadcasts to tell a Shimano Di2 system which data
// it needs. The page number and bit layout are this stand-in's own.
package com.wahoofitness.connector.pages.shimano;

import java.util.Arrays;
import java.util.Set;

public class ANTDataPageShimAntSlaveStatus {

    private static final int PAGE_NUMBER = 0x10;

    public enum BikeDataType {
        BATTERY_INDICATOR, SYSTEM_STATUS,
        FRONT_SPEEDS_CURRENT, REAR_SPEEDS_CURRENT, FRONT_SPEEDS_MAX, REAR_SPEEDS_MAX,
        FRONT_ADJUSTMENT_CURRENT, REAR_ADJUSTMENT_CURRENT, FRONT_ADJUSTMENT_MIN, REAR_ADJUSTMENT_MIN,
        FRONT_ADJUSTMENT_MAX, REAR_ADJUSTMENT_MAX, SUSPENSION_POSITION
    }

    /**
     * Page number, then one bit per requested data type (bit = ordinal, little-endian), the rest
     * 0xFF.
     */
    public static byte[] encodePayload(Set<BikeDataType> required) {
        int bits = 0;
        for (BikeDataType type : required) bits |= 1 << type.ordinal();
        byte[] payload = new byte[8];
        Arrays.fill(payload, (byte) 0xFF);
        payload[0] = (byte) PAGE_NUMBER;
        payload[1] = (byte) bits;
        payload[2] = (byte) (bits >> 8);
        return payload;
    }
}
