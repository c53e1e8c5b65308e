// Stand-in for com.wahoofitness.common.datatypes.GeoLocation of the vendor device SDK (not served).
package com.wahoofitness.common.datatypes;

import android.location.Location;

/**
 * Copies latitude and longitude from an Android Location.
 */
public class GeoLocation {

    private final double mLatitude;
    private final double mLongitude;

    private GeoLocation(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public static GeoLocation fromAndroidLocation(Location location) {
        return new GeoLocation(location.getLatitude(), location.getLongitude());
    }
}
