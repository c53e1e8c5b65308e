/*
 * Shows a compact attendance summary for one agenda entry and lets the user set their own
 * attendance. setAgenda fills the icons, the ill and injured buttons and a styled headcount from
 * the agenda. Each button click builds a SetAttendanceModel from the view's current state, hands
 * it to the callback and shows a spinner. The host must call setCallback and setAgenda before any
 * click. It ends the spinner with showProgress(false) on success or onAttendanceError on failure.
 */
package rs.rowe.featuresession.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans.bold
import lt.neworld.spanner.Spans.foreground
import lt.neworld.spanner.Spans.sizeSP
import rs.rowe.coremodels.model.domain.SetAttendanceModel
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.session.Attendance
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ViewAttendanceBinding
import rs.rowe.viewscommon.attendance.AttendanceQuickView

class AttendanceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Must be set through setCallback before the first button click, or changeAttendace throws
     * because the lateinit property is still uninitialized.
     */
    private lateinit var callback: AttendanceQuickView.IAttendanceChanged
    private val binding: ViewAttendanceBinding = ViewAttendanceBinding.inflate(LayoutInflater.from(context), this, true)
    private var agendaId: Int = 0
    /**
     * Set only by setAgenda and kept so onAttendanceError can redraw the last known state.
     */
    private lateinit var agenda: Agenda
    /**
     * The current choice is sent in every model, so the ill and injured buttons resend it
     * unchanged.
     */
    private var isAttending: Boolean = false

    init {
        // Icons switch at once, before the callback answers, so a failed request leaves them
        // showing the new choice until onAttendanceError redraws from agenda.
        binding.btnAttending.setOnClickListener {
            isAttending = true
            binding.btnAttending.setImageResource(R.drawable.ic_attending_enabled_2)
            binding.btnNotAttending.setImageResource(R.drawable.ic_not_attending_2)
            binding.imgCurrentAttendance.setImageResource(R.drawable.ic_attending_enabled_2)
            changeAttendace()
        }
        binding.btnNotAttending.setOnClickListener {
            isAttending = false
            binding.btnAttending.setImageResource(R.drawable.ic_attending_2)
            binding.btnNotAttending.setImageResource(R.drawable.ic_not_attending_enabled_2)
            binding.imgCurrentAttendance.setImageResource(R.drawable.ic_not_attending_enabled_2)
            changeAttendace()
        }
        binding.btnIll.setOnClickListener { changeAttendace() }
        binding.btnInj.setOnClickListener { changeAttendace() }
        // Tapping the summary swaps it for the controls, and tapping the controls swaps back;
        // INVISIBLE keeps both taking space so the row height does not jump.
        binding.attendanceContent.setOnClickListener {
            binding.attendanceContent.visibility = View.INVISIBLE
            binding.layoutAttendanceControlls.visibility = View.VISIBLE
        }
        binding.layoutAttendanceControlls.setOnClickListener {
            binding.layoutAttendanceControlls.visibility = View.INVISIBLE
            binding.attendanceContent.visibility = View.VISIBLE
        }

    }

    /**
     * Reads the ill and injured state straight from the buttons at click time, so every model
     * carries all flags together, not just the one that changed.
     */
    private fun changeAttendace() {
        val model = SetAttendanceModel(
                agendaId,
                isAttending,
                binding.btnIll.isClicked,
                binding.btnInj.isClicked,
                true
        )
        callback.onAttendanceChanged(model)
        // The spinner stays until the host calls showProgress(false) or onAttendanceError.
        showProgress(true)
    }

    /**
     * Both branches hide the controls; the false branch returns to the summary, not to whichever
     * panel was open before.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            binding.progressAttendance.visibility = View.VISIBLE
            binding.attendanceContent.visibility = View.INVISIBLE
            binding.layoutAttendanceControlls.visibility = View.INVISIBLE
        } else {
            binding.progressAttendance.visibility = View.GONE
            binding.attendanceContent.visibility = View.VISIBLE
            binding.layoutAttendanceControlls.visibility = View.INVISIBLE
        }
    }


    fun setAgenda(agenda: Agenda) {
        this.agenda = agenda
        this.agendaId = agenda.id
        // With no attendance record, only agenda and agendaId update; icons, buttons and the
        // headcount keep whatever they showed before.
        if (agenda.attendance != null) {
            // 1 = attending, 2 = not attending
            when (agenda.attendance.id) {
                Attendance.ATTENDING -> {
                    binding.btnAttending.setImageResource(R.drawable.ic_attending_enabled_2)
                    binding.btnNotAttending.setImageResource(R.drawable.ic_not_attending_2)
                    binding.imgCurrentAttendance.setImageResource(R.drawable.ic_attending_enabled_2)
                    isAttending = true
                }
                Attendance.NOT_ATTENDING -> {
                    isAttending = false
                    binding.btnAttending.setImageResource(R.drawable.ic_attending_2)
                    binding.btnNotAttending.setImageResource(R.drawable.ic_not_attending_enabled_2)
                    binding.imgCurrentAttendance.setImageResource(R.drawable.ic_not_attending_enabled_2)
                }
            }
            // An id matching neither constant leaves the icons and isAttending from the previous
            // state, but these two flags are still applied.
            binding.btnInj.isClicked = agenda.attendance.isInjured
            binding.btnIll.isClicked = agenda.attendance.isIll

            // p counts attending athletes out of a athletes, and c counts attending coaches out of
            // ca coaches; a participant flagged as both is counted in both groups.
            var p = 0
            var a = 0
            var c = 0
            var ca = 0
            for (participant in agenda.participants) {
                if (participant.isAthlete) {
                    a += 1
                    if (participant.attendance.isAttending) p += 1
                }
                if (participant.isCoach) {
                    ca += 1
                    if (participant.attendance.isAttending) c += 1

                }
            }

            // With 5 athletes of whom 3 attend and 2 coaches who both attend, the text reads 3 /5
            // and the athletes label, a divider, then 2 /2 and the coaches label. Attended counts
            // are large and bold, and totals are smaller and gray.
            val spanner = Spanner()
                    .append("" + p.toString(), sizeSP(20), bold())
                    .append(" ", sizeSP(20))
                    .append("/" + a + " ", sizeSP(13), foreground(resources.getColor(R.color.new_dark_gray)))
                    .append(resources.getString(R.string.global_athletes), sizeSP(17))
                    .append(" | ", sizeSP(20), foreground(resources.getColor(R.color.line)))
                    .append("" + c.toString(), sizeSP(20), bold())
                    .append(" ", sizeSP(20))
                    .append("/" + ca + " ", sizeSP(13), foreground(resources.getColor(R.color.new_dark_gray)))
                    .append(resources.getString(R.string.global_coaches), sizeSP(17))
            binding.textAttendance.text = spanner
        }
    }


    fun setCallback(callback: AttendanceQuickView.IAttendanceChanged) {
        this.callback = callback
    }

    /**
     * Requires a prior setAgenda; re-applying the stored agenda undoes the icon and isAttending
     * changes the click made.
     */
    fun onAttendanceError() {
        setAgenda(agenda)
        showProgress(false)
    }
}
