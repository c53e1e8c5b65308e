/*
 * Serializable spindown target speed plus the last spindown date, which may be null.
 */
package rs.rowe.coremodels.model.domain.recording.device.wahoo

import java.io.Serializable
import java.util.Date

class SpindownMetadataModel(
        var targetSpeed: Int, var lastSpindow: Date?) : Serializable
