/*
 * Connection states for a sensor; isPmConnected counts IDLE, STARTED and the PM-specific states as
 * connected, whereas isConnected accepts only CONNECTED.
 */
package rs.rowe.coremodels.model.domain.recording.device

enum class SensorConnectionState {
    IDLE, DISCONNECTED, CONNECTION_LOST, CONNECTING, CONNECTED, STARTED, DISCONNECTING, FTMS_DISCOVERING_SUBTYPE, PM_NEED_FW_UPDATE, PM_READY_TO_WRITEWORKOUT, PM_CSAFE_SET;


    val isConnected: Boolean
        get() = this == CONNECTED

    val isConnecting: Boolean
        get() = this == CONNECTING

    val isPmConnected: Boolean
        get() = this == CONNECTED || this == STARTED || this == IDLE || this == PM_NEED_FW_UPDATE || this == PM_READY_TO_WRITEWORKOUT || this == PM_CSAFE_SET

    /**
     * Performs the same test as isConnecting and is true only for CONNECTING.
     */
    val isPm5Conncecting: Boolean
        get() = this == CONNECTING
}
