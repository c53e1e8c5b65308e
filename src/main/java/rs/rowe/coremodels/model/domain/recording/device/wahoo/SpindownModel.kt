/*
 * Serializable spindown state that joins metadata, the current speed and a status; @JvmOverloads
 * lets Java callers leave out the error, which then stays null.
 */
package rs.rowe.coremodels.model.domain.recording.device.wahoo

import java.io.Serializable

/**
 * Wahoo specific model for their Spindown functionality.
 */

class SpindownModel @JvmOverloads constructor(var metadata: SpindownMetadataModel,
                    var curentSpeed: Int,
                    var status: SpindownStatus,
                    var error: String? = null) : Serializable {

    enum class SpindownStatus {
        PADDLE,
        WAIT,
        SUCCESS,
        ERROR
    }
}
