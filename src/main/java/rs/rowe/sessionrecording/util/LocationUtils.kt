package rs.rowe.sessionrecording.util

import android.location.Location

/**
 * Decides whether a new location fix should replace the current best one.
 */
object LocationUtils {

    private const val TWO_MINUTES = 1000 * 60 * 2

    /**
     * A fix more than two minutes newer always wins and one more than two minutes older always
     * loses. Otherwise a more accurate fix wins, and a newer one wins unless it is less accurate
     * (by more than 200 m, or at all when it comes from another provider).
     */
    @JvmStatic
    fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) {
            return true
        }

        val timeDelta = location.time - currentBestLocation.time
        val isNewer = timeDelta > 0
        if (timeDelta > TWO_MINUTES) {
            return true
        } else if (timeDelta < -TWO_MINUTES) {
            return false
        }

        val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        val isSignificantlyLessAccurate = accuracyDelta > 200
        val isFromSameProvider = location.provider == currentBestLocation.provider

        return when {
            isMoreAccurate -> true
            isNewer && !isLessAccurate -> true
            isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> true
            else -> false
        }
    }
}
