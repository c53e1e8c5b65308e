package rs.rowe.sessionrecording.service

import android.os.Handler
import android.os.Looper
import com.michaelflisar.rxbus2.RxBus
import io.reactivex.functions.Consumer
import rs.rowe.busevents.recoding.WorkoutEndEvent
import rs.rowe.coremodels.model.domain.recording.ERecorderState
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

internal class FtmsWorkoutConsumer(
  private val owner: FtmsWorkoutTask,
  private val metadata: ErgoRecordingMetada
) : Consumer<ErgoRecordingMetada> {
  override fun accept(ergoRecordingMetada: ErgoRecordingMetada) {
    val workoutEndEvent = WorkoutEndEvent(metadata)
    // End-of-workout totals come from the device controller, which also holds the FTMS machine;
    // its average speed (m/s) becomes the pace field's seconds per 500 m.
    val eowDistance = owner.service.hardwareConnector.pm5DeviceController.getEowDistance()
    val eowAvgSpeed = owner.service.hardwareConnector.pm5DeviceController.getEowSpeed()
    val eowAvgPace = if (eowAvgSpeed > 0) 500 / eowAvgSpeed else 0f
    val eowElapsedTime = owner.service.hardwareConnector.pm5DeviceController.getEowTime()
    workoutEndEvent.eowDistance = eowDistance
    workoutEndEvent.eowElapsedTime = eowElapsedTime
    workoutEndEvent.eowAvgPace = eowAvgPace
    // Only the FTMS/Wahoo state is set, and the PM5 connection state is left as it was.
    owner.service.rowingUiState.ftmsOrWahooState = ERecorderState.FINISHED_SESSION
    owner.service.rowingUiState.workoutEndEvent = workoutEndEvent
    // publish the final UI state on the main thread
    val handler = Handler(Looper.getMainLooper())
    handler.post{
      RxBus.get().send(owner.service.rowingUiState)
    }
    // Called before the posted send has run on the main thread.
    owner.service.finishLiveRecording()
  }
}
