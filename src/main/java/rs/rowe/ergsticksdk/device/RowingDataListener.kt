/*
 * Receives a rowing workout's stream: per-stroke samples, the finished session, CSAFE command
 * outcomes, and heart rate readings through HrDataListener.
 */
package rs.rowe.ergsticksdk.device

import rs.rowe.coremodels.model.domain.recording.device.session.BRFSampleAndStroke
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSession
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand

interface RowingDataListener: HrDataListener {
    fun onWorkoutEnd(session: RowingSession)

    fun onDataSample(data: BRFSampleAndStroke)

    fun onCommandFinished(csafeCommand: CsafeCommand)

    fun onCommandErrorFinished(currentCommand: CsafeCommand)
}
