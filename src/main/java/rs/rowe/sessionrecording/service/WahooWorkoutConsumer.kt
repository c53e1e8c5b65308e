/*
 * Handles the result of inserting a Wahoo recording's metadata. It builds a WorkoutEndEvent from
 * the distance, average speed and time reported by the kickr device manager. It stores that event
 * and the finished-session state in the service's rowing UI state, then posts the state to RxBus
 * on the main thread. Finally it ends the live recording.
 */
package rs.rowe.sessionrecording.service

import android.os.Handler
import android.os.Looper
import com.michaelflisar.rxbus2.RxBus
import io.reactivex.functions.Consumer
import rs.rowe.busevents.recoding.WorkoutEndEvent
import rs.rowe.coremodels.model.domain.recording.ERecorderState
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

internal class WahooWorkoutConsumer(
  private val owner: WahooWorkoutTask,
  private val metadata: ErgoRecordingMetada
) : Consumer<ErgoRecordingMetada> {
  override fun accept(ergoRecordingMetada: ErgoRecordingMetada) {
    val workoutEndEvent = WorkoutEndEvent(metadata)
    val eowDistance = owner.service.kickrDeviceManager.getEowDistance()
    // The kickr manager's average speed (m/s) becomes the pace field's seconds per 500 m.
    val eowAvgSpeed = owner.service.kickrDeviceManager.getEowAveSpeed()
    // A speed of 4 m/s gives 125 s per 500 m; zero or negative speed gives 0 and avoids dividing.
    val eowAvgPace = if (eowAvgSpeed > 0) 500 / eowAvgSpeed else 0f
    val eowElapsedTime = owner.service.kickrDeviceManager.getEowTime()
    workoutEndEvent.eowDistance = eowDistance
    workoutEndEvent.eowElapsedTime = eowElapsedTime.toFloat()
    workoutEndEvent.eowAvgPace = eowAvgPace
    owner.service.rowingUiState.ftmsOrWahooState = ERecorderState.FINISHED_SESSION
    owner.service.rowingUiState.workoutEndEvent = workoutEndEvent
    // publish the final UI state on the main thread
    val handler = Handler(Looper.getMainLooper())
    // Posting keeps the bus send on the main thread, whatever thread delivers the insert result.
    handler.post{
      RxBus.get().send(owner.service.rowingUiState)
    }
    owner.service.finishLiveRecording()
  }
}
