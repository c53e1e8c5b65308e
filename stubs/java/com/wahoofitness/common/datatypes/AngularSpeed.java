// Stand-in for the vendor device SDK's (com.wahoofitness, not served) angular speed type, the type of
// CrankRevs.Data.getCrankSpeed() and WheelRevs.Data.getWheelSpeed().
package com.wahoofitness.common.datatypes;

public class AngularSpeed {

    private final double mRpm;

    private AngularSpeed(double rpm) {
        mRpm = rpm;
    }

    public static AngularSpeed fromRpm(double rpm) {
        return new AngularSpeed(rpm);
    }

    public double asRpm() {
        return mRpm;
    }

    public double asRadiansPerSecond() {
        return mRpm * 2 * Math.PI / 60;
    }

    @Override
    public String toString() {
        return mRpm + "rpm";
    }
}
