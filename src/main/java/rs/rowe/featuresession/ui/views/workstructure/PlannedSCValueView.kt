/*
 * Shows an agenda's planned time and how many structures its session holds. The time cell is
 * hidden unless the time is positive; the count is shown only when the agenda has pieces.
 */
package rs.rowe.featuresession.ui.views.workstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.featuresession.databinding.PlannedScValueViewBinding
import rs.rowe.utility.utils.TimeUtils

class PlannedSCValueView @JvmOverloads constructor(context: Context?,
                                                   attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle) {

    val binding = PlannedScValueViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAgenda(agenda: Agenda) {

        // Null or non-positive time hides the cell; the placeholder text is set anyway, so it is
        // there if the cell is later shown.
        if (agenda.plannedTime != null && agenda.plannedTime!!.toFloat() > 0) {
            binding.layoutPlannedTime.visibility = View.VISIBLE
            binding.textPlannedTime.text = TimeUtils
                    .secondsToHHMMSSAdaptive(agenda.plannedTime!!.toFloat())
        } else {
            binding.textPlannedTime.text = "--:--:--"
            binding.layoutPlannedTime.visibility = View.GONE
        }

        if (agenda.hasPieces()) {
            val session = agenda.session
            // Counts the session's structures, not its pieces; an agenda without pieces shows "-"
            // instead.
            binding.textGroupsNo.text = "" + session.sessionStructures.size
        } else {
            binding.textGroupsNo.text = "-"
        }
    }

}
