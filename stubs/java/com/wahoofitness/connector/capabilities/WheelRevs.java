// Stand-in for com.wahoofitness.connector.capabilities.WheelRevs of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

import com.wahoofitness.common.datatypes.AngularSpeed;

public interface WheelRevs extends Capability {

    class Data extends CapabilityData {
        private final AngularSpeed mWheelSpeed;

        public Data(long timeMs, AngularSpeed wheelSpeed) {
            super(timeMs);
            mWheelSpeed = wheelSpeed;
        }

        public AngularSpeed getWheelSpeed() {
            return mWheelSpeed;
        }
    }

    interface Listener {
        void onWheelRevsData(Data data);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
