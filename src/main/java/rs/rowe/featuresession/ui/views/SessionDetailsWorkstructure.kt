/*
 * Groups the session description, work structure and coach attendance views from one inflated
 * layout and forwards data, progress and callbacks to them. setData pushes the same Agenda into
 * all three children. When an ISCStructureCallback is needed, setStructureCallback must be called
 * before setData so the work structure has it while building its rows.
 */
package rs.rowe.featuresession.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.featuresession.databinding.ViewPostSessionDetailsCoachBinding
import rs.rowe.featuresession.ui.views.workstructure.ISCStructureCallback
import rs.rowe.viewscommon.attendance.AttendanceQuickView

/**
 * Work structure
 */
class SessionDetailsWorkstructure : LinearLayout {

    private val binding: ViewPostSessionDetailsCoachBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewPostSessionDetailsCoachBinding.inflate(inflater, this, true)
    }


    fun setData(agenda: Agenda) {
        binding.sessionDetailDescriptionView.setData(agenda)
        binding.sessionDetailWorkStructureView.setData(agenda)
        binding.coachAttendanceItem.setAgenda(agenda)
    }

    fun showProgress(show: Boolean) {
        binding.coachAttendanceItem.showProgress(show)
    }


    fun setCallback(callback: AttendanceQuickView.IAttendanceChanged) {
        binding.coachAttendanceItem.setCallback(callback)
    }

    fun setStructureCallback(callback: ISCStructureCallback) {
        binding.sessionDetailWorkStructureView.setScStructureCallback(callback)
    }

    /**
     * Hiding uses GONE, so the work structure takes no space in the layout.
     */
    fun showWorkStructure(show: Boolean) {
        binding.sessionDetailWorkStructureView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
