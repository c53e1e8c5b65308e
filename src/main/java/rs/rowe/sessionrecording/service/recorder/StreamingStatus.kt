/*
 * Integer codes sent as "status" in live-result uploads and stored as lastStatus.
 */
package rs.rowe.sessionrecording.service.recorder

object StreamingStatus {
    const val STATUS_CHECK_MESSAGE = 6
    const val STATUS_ACTIVE = 2
    const val STATUS_PAUSED = 3
    const val STATUS_FINISHED = 4
    const val STATUS_IDLE = 1
    const val STATUS_DISCARD = 5
}
