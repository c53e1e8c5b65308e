package rs.rowe.sessionrecording.service.gps

import android.content.Context
import android.location.Location
import android.os.Looper
import android.util.Log
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import rs.rowe.sessionrecording.util.LocationUtils
import rs.rowe.utility.utils.kalman.Kalman1DProcessor

/**
 * Tracks the last location, the total distance and the elapsed time
 */
class LocationTracker(context: Context) : ILocationTrackerCallback {

    /**
     * Provides the entry point to the Fused Location Provider API.
     */
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices
            .getFusedLocationProviderClient(context)

    private val kalman1DProcessor = Kalman1DProcessor()

    /**
     * Limits on the rate at which location fixes are estimated
     */
    private var locationRequest: LocationRequest? = null

    private var lastLocation: Location? = null
    private var firstLocation: Location? = null

    /**
     * True if the user is recording their location.
     */
    private var isRecordingLocation: Boolean = false

    private var startTime = 0L

    private var ellapsedTime = 0
    private var totalDistance : Double = 0.0

    /**
     * Tracks the status of the location updates request.
     */
    private var isRequestingLocationUpdates: Boolean = false

    /**
     * Builds the {@code LocationRequest}.
     */
    fun createLocationRequest() {
        locationRequest = LocationRequest().apply {
            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            // Half the interval, 500 ms.
            fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Callback that includes the location result.
     *
     * Passes the last location of the result on to [onNewLocation].
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            onNewLocation(locationResult.lastLocation)
        }
    }

    /**
     * New location is arrived
     *
     * @param location: the location update
     */
    private fun onNewLocation(location: Location) {
        Log.i(TAG, "New location: $location")

        // Fixes that LocationUtils.isBetterLocation rejects are dropped entirely. They change
        // neither the stored location, the distance nor the elapsed time.
        if (LocationUtils.isBetterLocation(location, lastLocation)) {
            // Outside recording, only the first accepted fix is kept. Later ones are not stored
            // until recording is on.
            if (lastLocation == null) {//set first lastLocation
                lastLocation = location
            }

            if (isRecordingLocation) {
                // set first location to be first gps record
                if (firstLocation == null) {
                    firstLocation = location
                    lastLocation = location
                }

                Log.d(TAG, "onNewLocation: ${location?.longitude}" +
                        " ${location?.latitude} ${location?.speed}")

                var distance : Double = 0.0

                if (startTime == 0L) {
                    startTime = location.elapsedRealtimeNanos
                }

                // smooth the speed with a kalman filter
                location.speed = kalman1DProcessor.process(location.speed)

                // get distance between last location and current one
                lastLocation?.let {
                    // Distance in meters from the previous stored fix. If lastLocation was null on
                    // entry it now equals this fix, so 0 is added.
                    distance = SphericalUtil.computeDistanceBetween(
                            LatLng(it.latitude, it.longitude),
                            LatLng(location.latitude, location.longitude))
                }

                // ellapsed time = last location elapsedTime - first location elapsedTime
                lastLocation?.let {
                    if (firstLocation != null) {
                        // Converts nanoseconds to milliseconds, e.g. 90_000_000_000 ns gives
                        // 90_000 ms. It measures up to the previous stored fix, because
                        // lastLocation is replaced only below. toInt() overflows past
                        // Int.MAX_VALUE ms, about 24.8 days.
                        ellapsedTime =
                            ((it.elapsedRealtimeNanos - firstLocation!!.elapsedRealtimeNanos)/1000000).toInt()
                    }
                }
                Log.d(TAG, "onNewLocation: current ellapsed $ellapsedTime")
                totalDistance += distance

                //update last location
                lastLocation = location
            }
        }
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    fun requestLocationUpdates() : Boolean {
        Log.i(TAG, "Requesting location updates")
        if (isRequestingLocationUpdates) {
            return false
        }

        // Set before the call so that a second request returns false. It is reset below when
        // permission is missing, so a later call can retry.
        isRequestingLocationUpdates = true

        try {
            // Callbacks arrive on the calling thread's Looper. locationRequest is set only by
            // createLocationRequest, which has to run first.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
                    Looper.myLooper())
        } catch (unlikely: SecurityException) {
            isRequestingLocationUpdates = false
            Log.e(TAG, "Lost location permission. Could not request updates. $unlikely")
            return false
        }
        return true
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    fun removeLocationUpdates() {
        Log.i(TAG, "Removing location updates")
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            isRequestingLocationUpdates = false
        } catch (unlikely: SecurityException) {
            // Cleared even on failure so that requestLocationUpdates is not blocked afterwards.
            isRequestingLocationUpdates = false
            Log.e(TAG, "Lost location permission. Could not remove updates. $unlikely")
        }
    }


    fun setRecordingLocation(recordingLocation: Boolean) {
        isRecordingLocation = recordingLocation
    }

    override fun provideTotalDistance(): Double = totalDistance

    override fun provideEllapsedTime(): Int = ellapsedTime

    override fun provideCurrentAveSpeed(): Int {
        if (ellapsedTime > 0) {
            // Meters per second truncated to Int: 1500 m over 300_000 ms gives 5. It stays zero
            // until some elapsed time exists, which avoids dividing by zero.
            return (totalDistance / (ellapsedTime / 1000.0)).toInt()
        }
        return 0
    }

    override fun provideLastLocation(): Location? {
        return lastLocation
    }

    companion object {
        private val TAG: String = LocationTracker::class.java.simpleName

        /**
         * The desired interval for location updates. Inexact. Updates may be more or less frequent.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000

        /**
         * The fastest rate for active location updates. Updates will never be more frequent
         * than this value.
         */
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = UPDATE_INTERVAL_IN_MILLISECONDS / 2
   }

}
