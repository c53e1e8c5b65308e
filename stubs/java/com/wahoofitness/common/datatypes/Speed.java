// Stand-in for com.wahoofitness.common.datatypes.Speed of the vendor device SDK (not served).
package com.wahoofitness.common.datatypes;

/**
 * Both factories build the same metres-per-second value.
 */
public class Speed {

    private final double mMps;

    private Speed(double mps) {
        mMps = mps;
    }

    public static Speed fromMetersPerSecond(double mps) {
        return new Speed(mps);
    }

    public static Speed fromMps(double mps) {
        return new Speed(mps);
    }

    public double asMetersPerSecond() {
        return mMps;
    }

    @Override
    public String toString() {
        return mMps + "m/s";
    }
}
