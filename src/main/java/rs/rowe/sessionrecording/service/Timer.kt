package rs.rowe.sessionrecording.service

import android.os.Handler
import android.os.Looper

class Timer
/**
 * Initialize the timer with update period
 *
 * @param period            the period in milliseconds
 * @param callback          notified with the elapsed tick count on every period
 */
(private val period: Int, private val callback: TimerCallback) {
  private val timer: Handler = Handler(Looper.getMainLooper())
  /**
   * The number of elapsed periods
   */
  var ellapsedTime: Int = 0

  // Each tick counts, notifies and then reschedules itself, all on the main thread.
  private val tick: Runnable = object : Runnable {
    override fun run() {
      ellapsedTime++
      callback.onTime(ellapsedTime.toLong())
      timer.postDelayed(this, period.toLong())
    }
  }

  fun start() {
    timer.postDelayed(tick, period.toLong())
  }

  fun stop() {
    timer.removeCallbacks(tick)
  }

  /**
   * Resets the elapsed tick count to zero.
   */
  fun reset() {
    // This does not stop the runnable, so counting restarts from 1 on the next tick.
    ellapsedTime = 0
  }

  interface TimerCallback {
    fun onTime(ellapsedTime: Long)
  }
}
