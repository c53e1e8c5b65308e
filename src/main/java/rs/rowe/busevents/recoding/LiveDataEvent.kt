/*
 * Serializable holder of one read-only flag that says whether recording is live.
 */
package rs.rowe.busevents.recoding

import java.io.Serializable

class LiveDataEvent(val isRecordingLive: Boolean) : Serializable
