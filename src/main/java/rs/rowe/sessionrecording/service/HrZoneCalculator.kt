/*
 * Accumulates time spent in heart-rate zones. Once started, a handler tick every 1000 ms credits
 * one second to the zone that matches the latest heart rate and publishes the running totals on
 * RxBus. Until setZones has been called, each tick only reschedules itself.
 */
package rs.rowe.sessionrecording.service

import android.os.Handler
import com.michaelflisar.rxbus2.RxBus
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneValues
import rs.rowe.coremodels.model.realm.user.HrZone

class HrZoneCalculator {
  /**
   * Handler() binds to the looper of the constructing thread, so every tick runs on that thread.
   */
  private val timer = Handler()
  val zoneValues = HrZoneValues()
  private var zones: List<HrZone>? = null
  private var maxHr = 0
  private var ellapsedTime = 0
  private var currentHr = 0
  private var started = false
  private val timerRunnable = object : Runnable {
    override fun run() {
      ellapsedTime += 1000
      timer.postDelayed(this, 1000L)
      zones?.let {
        var sent = false
        var i = it.size
        // find the highest zone whose threshold the current heart rate exceeds
        while (--i >= 0) {
          // The threshold is that percentage of maxHr: 80 and 190 give 152, and a rate of exactly
          // 152 does not pass it.
          val hr = it[i].percentage * maxHr / 100
          if (currentHr > hr) {
            zoneValues.addToZone(i, 1000L)
            sent = true
            break
          }
        }
        if (!sent) {
          zoneValues.addToZone(5, 1000L)
        }
        zoneValues.currentHr = currentHr
        RxBus.get().send(zoneValues)
      }
    }
  }

  fun onDestroy() {
    timer.removeCallbacks(timerRunnable)
    started = false
  }

  fun startRecording() {
    if (!started) {
      started = true
      timer.postDelayed(timerRunnable, 1000L)
    }
  }

  fun setZones(zones: List<HrZone>, maxHr: Int) {
    // Only the first call takes effect; later zones and maxHr are ignored.
    if (this.zones == null) {
      this.zones = zones
      this.maxHr = maxHr
    }
  }

  fun setCurrentHr(currentHeartRate: Float) {
    currentHr = currentHeartRate.toInt()
  }
}
