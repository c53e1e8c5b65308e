/*
 * Shows a single attendance toggle for one of today's agenda entries and reports taps as requests
 * to change attendance. setAgenda stores the entry, hides the whole view when the entry should not
 * show attendance, and sets the toggle state. A tap builds a SetAttendanceModel with the
 * attendance flag flipped and passes it to the callback from setCallback; without a callback,
 * nothing happens. showProgress swaps the toggle for a spinner and needs setAgenda to have run
 * first.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import rs.rowe.coremodels.model.domain.SetAttendanceModel
import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewFeedQuickAttendanceBinding
import rs.rowe.viewscommon.attendance.AttendanceQuickView

class FeedAttendanceQuickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
	private lateinit var agenda: TodayAgendaViewModel
	/**
	 * This is optional, and taps are ignored while it is null.
	 */
	private var callback: AttendanceQuickView.IAttendanceChanged? = null

	private val binding = ViewFeedQuickAttendanceBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		init(attrs, defStyleAttr)
	}

	private fun init(attrs: AttributeSet?, defStyle: Int) {
		binding.statusAttending.setImages(R.drawable.ic_attending_enabled_2, R.drawable.ic_not_attending_enabled_2)
		binding.statusAttending.setOnClickListener { if (callback != null) sendData() }
	}

	/**
	 * Only attendance is flipped; the ill and injured flags are copied from the current agenda.
	 * The stored agenda itself is not changed, so a second tap before the next setAgenda sends the
	 * same request again.
	 */
	private fun sendData() {
		val id = agenda.id
		val newStatus = !agenda.isAttending
		val ill = agenda.isIll
		val injured = agenda.isInjured
		val attendanceModel = SetAttendanceModel(id, newStatus, ill, injured, false)
		if (callback != null) {
			callback!!.onAttendanceChanged(attendanceModel)
		}
	}

	fun showProgress(show: Boolean) {
		// Nothing happens when attendance is hidden. INVISIBLE, unlike GONE, keeps the content's
		// space, so the view does not resize while the spinner shows.
		if (agenda.isShowAttending) {
			if (show) {
				binding.progressAttendance.visibility = View.VISIBLE
				binding.attendanceContent.visibility = View.INVISIBLE
			} else {
				binding.progressAttendance.visibility = View.INVISIBLE
				binding.attendanceContent.visibility = View.VISIBLE
			}
		}
	}

	fun setAgenda(agenda: TodayAgendaViewModel) {
		this.agenda = agenda
		visibility = if (agenda.isShowAttending) View.VISIBLE else View.GONE
		binding.statusAttending.setClicked(agenda.isAttending)
	}

	/**
	 * This replaces any earlier callback, and no method here sets it back to null.
	 */
	fun setCallback(callback: AttendanceQuickView.IAttendanceChanged) {
		this.callback = callback
	}
}
