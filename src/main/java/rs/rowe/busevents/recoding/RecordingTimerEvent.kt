/*
 * Serializable wrapper around one mutable elapsed-time Long, which holders may overwrite.
 */
package rs.rowe.busevents.recoding

import java.io.Serializable

class RecordingTimerEvent(var ellapsedTime: Long) : Serializable
