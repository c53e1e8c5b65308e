package rs.rowe.coremodels.model.domain.gps

import java.io.Serializable

/**
 * GPS data container.
 * All fields are non-thread safe.
 */
data class GpsRecord(var altitude: Double = 0.0,
					 var bearing: Float = 0f,
					 var elapsedRealtimeNanos: Long = 0,
					 var latitude: Double = 0.0,
					 var longitude: Double = 0.0,
					 var speed: Float = 0f,
					 var accuracy: Float = 0f,
					 // Current average speed
					 var currentAveSpeed: Float = 0f,
					 var gpsTime: Long = 0,
					 var ellapsedTime: Long = 0,
					 var totalCurrentDistance: Double = 0.0,
					 var hr: Int = 0,
					 var cadence: Int = 0,
					 var strokeRate: Int = 0,
					 var strokeCount: Int = 0) : Serializable
