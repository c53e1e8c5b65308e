/*
 * Renders one of today's agenda entries as a feed row. setAgenda fills in the name, planned
 * distance and time, a date/time label, the club badge, the sport icon, the attendance controls
 * and a status background from a TodayAgendaViewModel. A tap on the row goes to the interactor.
 * Attendance taps go through the embedded quick view to the callback given via setCallback. Both
 * setAgenda and setAgendaTodayInteractor must run before the row can be tapped, because the click
 * handler reads both lateinit fields.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import org.joda.time.format.DateTimeFormat
import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ItemFeedAgendaTodayBinding
import rs.rowe.utility.utils.TimeUtils
import rs.rowe.viewscommon.IAgendaTodayInteractor
import rs.rowe.viewscommon.attendance.AttendanceQuickView

class FeedAgendaTodayItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private val binding = ItemFeedAgendaTodayBinding.inflate(LayoutInflater.from(context), this, true)

	private lateinit var agenda: TodayAgendaViewModel
	private lateinit var agendaTodayInteractor: IAgendaTodayInteractor

	init {
		setOnClickListener { agendaTodayInteractor.onTodayItemClicked(agenda) }
	}

	fun setAgenda(agenda: TodayAgendaViewModel) {
		this.agenda = agenda

		binding.sessionName.text = agenda.name
		val startDate = agenda.startDate
		val endDate = agenda.endDate
		// A missing planned distance shows "-". Otherwise the value gets a metre suffix, so 5000
		// gives "5000m".
		if (agenda.plannedDistance != null) {
			binding.textDistance.text = "${agenda.plannedDistance}m"
		} else {
			binding.textDistance.text = "-"
		}

		if (agenda.plannedTime != null) {
			// Planned time is treated as seconds, passed through Float to Long, then formatted by
			// TimeUtils with hour and minute indicators.
			binding.textTime.text = TimeUtils.secondsToHMMWithIndicators(agenda.plannedTime!!.toFloat().toLong())
		} else {
			binding.textTime.text = "-"
		}

		val dateFormat = android.text.format.DateFormat.getDateFormat(context)
		val datePart: String

		// Only calendar days are compared. A session from 09:00 to 17:00 on one day shows a single
		// date, while one that ends the next day shows "start - end".
		if (startDate.toLocalDate().isEqual(endDate.toLocalDate())) {
			datePart = dateFormat.format(startDate.toDate())
		} else {
			datePart = dateFormat.format(startDate.toDate()) + " - " + dateFormat.format(endDate.toDate())
		}

		// All-day entries show the localized all-day text. Otherwise the two patterns join as, for
		// example, "09:00- 10:30", and the final label puts this before the date part.
		val timePart: String = if (agenda.isAllDay) context.getString(R.string.session_view_all_day_event) else DateTimeFormat.forPattern("HH:mm-").print(startDate) + " " + DateTimeFormat.forPattern("HH:mm").print(endDate)

		binding.textSessionDate.text = "$timePart $datePart"

		binding.imgDifferentClub.visibility = if (agenda.isDifferentClub) View.VISIBLE else View.GONE
		// While loading, the badge is transparent. An empty or failing clubPicture URI falls back
		// to the no-club logo, and results are cached in memory and on disk.
		val options = DisplayImageOptions.Builder()
				.showImageOnLoading(android.R.color.transparent)
				.showImageForEmptyUri(rs.rowe.viewscommon.R.drawable.ic_no_club_logo)
				.showImageOnFail(rs.rowe.viewscommon.R.drawable.ic_no_club_logo)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build()

		ImageLoader.getInstance().displayImage(agenda.clubPicture, binding.imgDifferentClub, options)
		binding.imageSessionType.setBlackSport(agenda.sportId, agenda.isEvent)
		// The quick view must get the agenda before showProgress, because showProgress reads that
		// agenda.
		binding.feedAttendanceQuickView.setAgenda(agenda)
		binding.feedAttendanceQuickView.showProgress(agenda.isSettingAttendance)
		binding.btnRecordSession.visibility = View.GONE
		// Past sessions for athletes are tinted sage when hasOneUserResults is true and peach when
		// it is false. Every other case sets whiteTwo, so each call to setAgenda replaces whatever
		// tint was there before.
		if (agenda.isInPast && agenda.isAthlete) {
			if (agenda.hasOneUserResults()) {
				binding.agendaTodayBackground.setBackgroundColor(resources.getColor(R.color.light_sage))
			} else {
				binding.agendaTodayBackground.setBackgroundColor(resources.getColor(R.color.light_peach))
			}
		} else {
			binding.agendaTodayBackground.setBackgroundColor(resources.getColor(R.color.whiteTwo))
		}

		binding.attendanceLimitView.setAgenda(agenda)
	}

	fun setCallback(callback: AttendanceQuickView.IAttendanceChanged) {
		binding.feedAttendanceQuickView.setCallback(callback)
	}

	fun setAgendaTodayInteractor(agendaTodayInteractor: IAgendaTodayInteractor) {
		this.agendaTodayInteractor = agendaTodayInteractor
	}

	/**
	 * Call this only after setAgenda. The quick view reads its lateinit agenda to decide whether
	 * to toggle the spinner.
	 */
	fun showAttendanceProgress(show: Boolean) {
		binding.feedAttendanceQuickView.showProgress(show)
	}
}
