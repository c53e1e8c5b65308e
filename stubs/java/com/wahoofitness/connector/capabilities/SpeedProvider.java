// Stand-in for com.wahoofitness.connector.capabilities.SpeedProvider of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

import com.wahoofitness.common.datatypes.Speed;

public interface SpeedProvider extends Capability {

    class Data extends CapabilityData {
        private final Speed mSpeed;

        public Data(long timeMs, Speed speed) {
            super(timeMs);
            mSpeed = speed;
        }
    }

    interface Listener {
        void onSpeedData(Data data);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    Data getSpeedData();
}
