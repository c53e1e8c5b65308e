/*
 * Renders one session structure group as a row showing its name, athlete count and piece count,
 * and forwards taps on the row to a callback. setData and setCallback must both run before the row
 * is tapped, because the click listener reads both lateinit fields, and Kotlin throws
 * UninitializedPropertyAccessException if either is unset.
 */
package rs.rowe.featuresession.ui.views.workstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import java.util.Locale
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ScGroupViewBinding

class SCGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    val binding = ScGroupViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var callback: ISCStructureCallback
    private lateinit var structure: SessionStructure

    init {
        binding.layoutClickable.setOnClickListener {
            callback.onScStructureClick(structure)
        }
    }

    fun setData(agenda: Agenda, structure: SessionStructure) {
        this.structure = structure
        //Setup group name
        if (structure.name.isNullOrBlank()) {
            // Unnamed groups get a 1-based position label: the third structure in the session's
            // list shows index 2 + 1 = 3. If the structure is not in that list, indexOf returns -1
            // and the label number becomes 0.
            binding.textGroupName.text = resources.getString(R.string.session_view_workstructure_unnamed_group, agenda.session.sessionStructures.indexOf(structure) + 1)
        } else {
            binding.textGroupName.text = structure.name
        }

        //Setup athletes count
        val athletesPlannedSpannable = Spanner()
            .append(String.format(Locale.getDefault(), "%d ", structure.athletes.size), Spans.bold(), Spans.sizeSP(20))
            .append(resources.getQuantityString(R.plurals.session_overview_sc_group_athletes, structure.athletes.size))
        // The count is drawn bold at 20sp and is followed by a plural word chosen from the same
        // count, so 1 picks the singular form and 5 the plural form.
        binding.textAthletesCount.text = athletesPlannedSpannable

        //Setup exercises count
        val exercisesSpannable = Spanner()
            .append(String.format(Locale.getDefault(), "%d ", structure.piecesCount), Spans.bold(), Spans.sizeSP(20))
            .append(resources.getQuantityString(R.plurals.session_overview_sc_group_exercises, structure.piecesCount))
        binding.textExercises.text = exercisesSpannable
    }

    fun showDivider(show: Boolean) {
        binding.divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setCallback(callback: ISCStructureCallback) {
        this.callback = callback
    }
}
