/*
 * Serializable end-of-workout payload wrapping recording metadata, whose three eow figures stay 0f
 * until a caller assigns them.
 */
package rs.rowe.busevents.recoding

import java.io.Serializable

import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

class WorkoutEndEvent(var metada: ErgoRecordingMetada) : Serializable {
    var eowDistance: Float = 0.toFloat()
    var eowAvgPace: Float = 0.toFloat()
    var eowElapsedTime: Float = 0.toFloat()
}
