// Stand-in for com.wahoofitness.connector.capabilities.Battery of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

public interface Battery extends Capability {

    /**
     * Battery status levels as sent in the ANT+ battery status common page.
     */
    enum BatteryLevel {
        NEW(1), GOOD(2), OK(3), LOW(4), CRITICAL(5);

        private final int code;

        BatteryLevel(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    class Data extends CapabilityData {
        private final BatteryLevel mBatteryLevel;

        public Data(long timeMs, BatteryLevel batteryLevel) {
            super(timeMs);
            mBatteryLevel = batteryLevel;
        }

        public BatteryLevel getBatteryLevel() {
            return mBatteryLevel;
        }
    }

    Data getBatteryData();
}
