/*
 * Declares the values an implementer supplies: average speed, last location or null, total
 * distance and elapsed time.
 */
package rs.rowe.sessionrecording.service.gps

import android.location.Location

interface ILocationTrackerCallback {
    fun provideCurrentAveSpeed(): Int
    fun provideLastLocation(): Location?
    fun provideTotalDistance(): Double
    fun provideEllapsedTime(): Int
}
