/*
 * Subscribes a LocationListener to Android's GPS provider and turns each fix into two records, a
 * SpeedProvider.Data and a GpsConnector.Data, stamped with the same time and stored together in
 * the lock object. Each record is then posted through one handler to its own set of listeners.
 * start must be called before any data flows: it stores the Context as the "running" marker and
 * subscribes. stop clears that marker, removes all listeners of both kinds and unsubscribes. The
 * getters return the latest stored records, which are null until the first fix arrives.
 */
package com.wahoofitness.connector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.wahoofitness.common.datatypes.Distance;
import com.wahoofitness.common.datatypes.GeoLocation;
import com.wahoofitness.common.datatypes.Speed;
import com.wahoofitness.common.datatypes.TimeInstant;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.common.threading.Handler;
import com.wahoofitness.connector.capabilities.CapabilityData;
import com.wahoofitness.connector.capabilities.SpeedProvider;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Used to obtain location and speed data from the GPS.
 */
public class GpsConnector implements SpeedProvider {

    private static final Logger log = new Logger("GpsConnector");

    /**
     * Only onLocationChanged does any work; the status and provider callbacks are empty, so
     * turning GPS off leaves the last stored records in place.
     */
    private final LocationListener mLocationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            if (location == null) return;

            // Both records are built and stored in one synchronized block, so they always come
            // from the same fix and share one timestamp.
            synchronized (lock) {
                Speed speed = Speed.fromMetersPerSecond(location.getSpeed());

                log.d("onLocationChanged", location, speed);

                // The timestamp comes from TimeInstant.nowMs rather than from the Location itself.
                long now = TimeInstant.nowMs();

                lock.gpsSpeedData = new SpeedProvider.Data(now, speed);
                // Notifying only posts a Runnable, so listener code runs later through
                // mCallbackHandler, not while this lock is held.
                notifyGpsSpeedData(lock.gpsSpeedData);

                lock.gpsData = new GpsConnector.Data(now, location);
                notifyGpsData(lock.gpsData);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // empty stub
        }

        @Override
        public void onProviderEnabled(String provider) {
            // empty stub
        }

        @Override
        public void onProviderDisabled(String provider) {
            // empty stub
        }

    };


    /**
     * Listener callbacks of both kinds are posted through this handler and are never called
     * directly from the location callback.
     */
    private final Handler mCallbackHandler = new Handler(log.getTag());

    /**
     * Returns this so calls can be chained; because listeners are kept in a set, adding the same
     * listener twice registers it once.
     */
    public GpsConnector addListener(GpsConnector.Listener listener) {
        mGpsDataListeners.add(listener);
        return this;
    }

    public void removeListener(GpsConnector.Listener listener) {
        mGpsDataListeners.remove(listener);
    }

    /**
     * A copy-on-write set lets listeners be added or removed while a posted Runnable is iterating,
     * without a ConcurrentModificationException.
     */
    private final CopyOnWriteArraySet<GpsConnector.Listener> mGpsDataListeners = new CopyOnWriteArraySet<>();

    public GpsConnector.Data getGpsData() {
        synchronized (lock) {
            return lock.gpsData;
        }
    }

    private void notifyGpsData(final GpsConnector.Data data) {
        log.v("notifyGpsData", data);
        // Skips posting when nobody listens. The set is read again when the Runnable runs, so a
        // listener removed in between gets nothing and one added in between is called.
        if (mGpsDataListeners.isEmpty()) return;

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (GpsConnector.Listener listener : mGpsDataListeners) {
                    listener.onGpsData(data);
                }
            }
        });
    }

    //************************************************************************************
    // SpeedProvider
    //************************************************************************************

    @Override
    public void addListener(SpeedProvider.Listener listener) {
        // Unlike the GpsConnector.Listener overload, this returns nothing, so it cannot be
        // chained.
        mSpeedProviderListeners.add(listener);
    }

    @Override
    public void removeListener(SpeedProvider.Listener listener) {
        mSpeedProviderListeners.remove(listener);
    }

    private final CopyOnWriteArraySet<SpeedProvider.Listener> mSpeedProviderListeners = new CopyOnWriteArraySet<>();

    @Override
    public SpeedProvider.Data getSpeedData() {
        synchronized (lock) {
            return lock.gpsSpeedData;
        }
    }

    private void notifyGpsSpeedData(final SpeedProvider.Data data) {
        log.v("notifyGpsSpeedData", data);
        if (mSpeedProviderListeners.isEmpty()) return;

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SpeedProvider.Listener listener : mSpeedProviderListeners) {
                    listener.onSpeedData(data);
                }
            }
        });
    }

    //************************************************************************************
    // Locks
    //************************************************************************************

    private static class MustLock {
        Context context;
        GpsConnector.Data gpsData;
        SpeedProvider.Data gpsSpeedData;
    }

    private final MustLock lock = new MustLock();

    //************************************************************************************
    // Other Methods
    //************************************************************************************

    public boolean start(Context context) {
        // Calling start again while running returns true and does not register again, even if a
        // different Context is passed.
        synchronized (lock) {
            if (lock.context != null) {
                log.i("start already started");
                return true;
            }

            log.i("start");

            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            if (locationManager == null) {
                log.e("start no LocationManager");
                return false;
            }

            // The runtime permission check applies only on API 23 and above, and either fine or
            // coarse permission is enough. On failure the context stays null, so a later start can
            // try again.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                int fine = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
                int coarse = context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);

                if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
                    log.e("start no permissions");
                    return false;
                }
            }

            // Zero minimum time and zero minimum distance ask for every fix. The context is stored
            // only after the request is made, so a failed start leaves the connector stopped.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListener);
            lock.context = context;
            return true;

        }
    }

    /**
     * The context is cleared under the lock and the system calls are made outside it. The stored
     * records are not cleared, so the getters keep returning the last fix after stop.
     */
    public void stop() {
        Context context;
        final LocationManager locationManager;
        synchronized (lock) {
            if (lock.context == null) {
                log.i("stop already stopped");
                return;
            }

            log.i("stop");

            context = lock.context;
            lock.context = null;
        }

        // Listeners are dropped before unsubscribing and even when the steps below return early,
        // so callers must add their listeners again after the next start.
        mGpsDataListeners.clear();
        mSpeedProviderListeners.clear();

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            log.e("stop no LocationManager");
            return;
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int fine = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
            int coarse = context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);

            if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
                log.e("stop no permissions");
                return;
            }
        }

        locationManager.removeUpdates(mLocationListener);
    }

    /**
     * Static and independent of start. Returns null when there is no LocationManager, when
     * permission is missing on API 23 and above, or when the passive provider has no fix.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            return null;
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int fine = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION);
            int coarse = context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);

            if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }

        return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
    }

    //************************************************************************************
    // GpsData
    //************************************************************************************

    public static class Data extends CapabilityData {

        /**
         * The raw Location is kept for the accessors below, and GeoLocation is converted once here
         * rather than on each call.
         */
        private final Location mLocation;

        private final GeoLocation mGeoLocation;

        public Data(long timestamp_ms,
                    Location location) {
            super(timestamp_ms);
            this.mLocation = location;
            this.mGeoLocation = GeoLocation.fromAndroidLocation(location);
        }

        /**
         * @return The location of the fix.
         */
        public Location getLocation() {
            return mLocation;
        }

        /**
         * @return The accuracy of the fix.
         */
        public Distance getAccuracy() {
            return Distance.fromMeters(mLocation.getAccuracy());
        }

        /**
         * @return The fix speed.
         */
        public Speed getSpeed() {
            return Speed.fromMps(mLocation.getSpeed());
        }

        /**
         * @return GeoLocation.
         */
        public GeoLocation getGeoLocation() {
            return mGeoLocation;
        }

        /**
         * @param accuracy The required accuracy.
         * @return True if the GPS accuracy is no worse than the required accuracy.
         */
        public boolean isAccurate(Distance accuracy) {
            // Smaller accuracy values mean a tighter fix. With a fix accuracy of 8 m, a required
            // 10 m gives 8 <= 10, which is true; a fix accuracy of 12 m gives false.
            return mLocation.getAccuracy() <= accuracy.asMeters();
        }

    }

    /**
     * Callbacks arrive through mCallbackHandler after the fix has been stored, so getGpsData
     * returns the same or a newer record.
     */
    public interface Listener {

        /**
         * A new GPS fix is available.
         *
         * @param gpsData The GPS fix to POST.
         */
        void onGpsData(final Data gpsData);

    }


}
