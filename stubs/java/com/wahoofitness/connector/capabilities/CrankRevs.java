// Stand-in for com.wahoofitness.connector.capabilities.CrankRevs of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

import com.wahoofitness.common.datatypes.AngularSpeed;

/**
 * Data bundles crank speed, crank revolution counts and the accumulation period, delivered to
 * listeners via onCrankRevsData.
 */
public interface CrankRevs extends Capability {

    class Data extends CapabilityData {
        private final AngularSpeed mCrankSpeed;
        private final double mCrankRevs;
        private final double mAccumulatedCrankRevs;
        private final long mAccumulationPeriodMs;

        public Data(long timeMs, AngularSpeed crankSpeed, double crankRevs, double accumulatedCrankRevs,
                    long accumulationPeriodMs) {
            super(timeMs);
            mCrankSpeed = crankSpeed;
            mCrankRevs = crankRevs;
            mAccumulatedCrankRevs = accumulatedCrankRevs;
            mAccumulationPeriodMs = accumulationPeriodMs;
        }

        public AngularSpeed getCrankSpeed() {
            return mCrankSpeed;
        }

        public double getCrankRevs() {
            return mCrankRevs;
        }

        public double getAccumulatedCrankRevs() {
            return mAccumulatedCrankRevs;
        }

        public long getAccumulationPeriodMs() {
            return mAccumulationPeriodMs;
        }
    }

    interface Listener {
        void onCrankRevsData(Data data);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
