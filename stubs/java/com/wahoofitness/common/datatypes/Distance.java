// Stand-in for com.wahoofitness.common.datatypes.Distance of the vendor device SDK (not served).
package com.wahoofitness.common.datatypes;

public class Distance {

    private final double mMeters;

    private Distance(double meters) {
        mMeters = meters;
    }

    public static Distance fromMeters(double meters) {
        return new Distance(meters);
    }

    public double asMeters() {
        return mMeters;
    }

    @Override
    public String toString() {
        return mMeters + "m";
    }
}
