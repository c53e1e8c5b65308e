// Stand-in for com.wahoofitness.connector.HardwareConnectorTypes of the vendor device SDK (not served).
package com.wahoofitness.connector;

public class HardwareConnectorTypes {

    public enum NetworkType {
        BTLE, ANT;

        public boolean isBtle() {
            return this == BTLE;
        }
    }

    public enum SensorType {
        BIKE_CADENCE, BIKE_SPEED_CADENCE, FITNESS_EQUIP
    }
}
