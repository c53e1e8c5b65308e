// Stand-in for com.wahoofitness.connector.capabilities.BikeTorque of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

/**
 * Torque readings in newton-metres, pushed to listeners as Data.
 */
public interface BikeTorque extends Capability {

    class Data extends CapabilityData {
        private final double mTorqueNm;

        public Data(long timeMs, double torqueNm) {
            super(timeMs);
            mTorqueNm = torqueNm;
        }

        public double getTorqueNm() {
            return mTorqueNm;
        }
    }

    interface Listener {
        void onBikeTorqueData(Data data);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
