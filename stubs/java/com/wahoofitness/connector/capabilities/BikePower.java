// Stand-in for com.wahoofitness.connector.capabilities.BikePower of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

/**
 * Power readings in watts, pushed to listeners as Data.
 */
public interface BikePower extends Capability {

    class Data extends CapabilityData {
        private final double mPowerWatts;

        public Data(long timeMs, double powerWatts) {
            super(timeMs);
            mPowerWatts = powerWatts;
        }

        public double getPowerWatts() {
            return mPowerWatts;
        }
    }

    interface Listener {
        void onBikePowerData(Data data);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
