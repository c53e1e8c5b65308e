/*
 * Handles the inserted metadata of a rowing session. It copies the distance, average pace and
 * elapsed time already held in the task's RowingSession into a WorkoutEndEvent. It then switches
 * the rowing UI state to the summary view, using the service's last connection state. Last, it
 * publishes that state on the main thread and ends the live recording.
 */
package rs.rowe.sessionrecording.service

import android.os.Handler
import android.os.Looper
import com.michaelflisar.rxbus2.RxBus
import io.reactivex.functions.Consumer
import rs.rowe.busevents.recoding.WorkoutEndEvent
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

internal class WorkoutEndConsumer(
  private val owner: WorkoutEndTask,
  private val metadata: ErgoRecordingMetada
) : Consumer<ErgoRecordingMetada> {
  override fun accept(ergoRecordingMetada: ErgoRecordingMetada) {
    val workoutEndEvent = WorkoutEndEvent(metadata)
    val eowDistance = owner.brfFile.eowDistance
    val eowAvgPace = owner.brfFile.eowAvgPace
    val eowElapsedTime = owner.brfFile.eowElapsedTime
    workoutEndEvent.eowDistance = eowDistance
    workoutEndEvent.eowElapsedTime = eowElapsedTime
    workoutEndEvent.eowAvgPace = eowAvgPace
    // lastState must be non-null by this point, or this line throws.
    owner.service.rowingUiState.pm5ConnectionState = owner.service.lastState!!
    owner.service.rowingUiState.pm5State = ERowingUIState.Pm5State.SUMMARY
    owner.service.rowingUiState.workoutEndEvent = workoutEndEvent
    // publish the final UI state on the main thread
    val handler = Handler(Looper.getMainLooper())
    handler.post{
      RxBus.get().send(owner.service.rowingUiState)
    }
    owner.service.finishLiveRecording()
  }
}
