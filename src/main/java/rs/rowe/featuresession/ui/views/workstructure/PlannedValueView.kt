/*
 * Shows an agenda's planned distance, planned time and total piece count as up to three cells in a
 * row. setAgenda shows or hides each cell by whether its value is positive or present, adjusts
 * cell borders from which cells are left, hides the whole view when all three are gone, and then
 * calls recalcWeights to share the width among the visible cells. The border and weight steps read
 * visibilities set earlier in the same call, so the order of the blocks matters.
 */
package rs.rowe.featuresession.ui.views.workstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.featuresession.databinding.PlannedValueViewBinding
import rs.rowe.utility.utils.TimeUtils

class PlannedValueView @JvmOverloads constructor(context: Context?,
                                                 attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle) {

    val binding = PlannedValueViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAgenda(agenda: Agenda) {

        // Null or non-positive distance hides the cell, so a distance of 0 never shows as "0m".
        if (agenda.plannedDistance != null && agenda.plannedDistance!!.toInt() > 0) {
            binding.textPlannedDistance.text = agenda.plannedDistance.toString() + "m"
            binding.layoutPlannedDistance.visibility = View.VISIBLE
        } else {
            binding.textPlannedDistance.text = "----"
            binding.layoutPlannedDistance.visibility = View.GONE
        }

        if (agenda.plannedTime != null && agenda.plannedTime!!.toFloat() > 0) {
            binding.textPlannedTime.text = TimeUtils.secondsToHHMMSSAdaptive(agenda.plannedTime!!.toFloat())
            binding.layoutPlannedTime.visibility = View.VISIBLE
            // Reads the distance visibility set just above: the time border is cleared only when
            // time is the sole visible cell, meaning no distance and no pieces.
            if (binding.layoutPlannedDistance.visibility == View.GONE && !agenda.hasPieces())
                binding.layoutPlannedTime.clearBorder()
            else
                binding.layoutPlannedTime.restoreBorder()
        } else {
            binding.textPlannedTime.text = "--:--:--"
            binding.layoutPlannedTime.visibility = View.GONE
        }

        if (agenda.hasPieces()) {
            binding.textTotalPieces.text = "" + agenda.piecesCount
            binding.layoutPieces.visibility = View.VISIBLE
            // The distance cell keeps its border only when a pieces cell follows it.
            binding.layoutPlannedDistance.restoreBorder()
        } else {
            binding.layoutPieces.visibility = View.GONE
            binding.layoutPlannedDistance.clearBorder()
        }

        // An agenda with no positive time, no positive distance and no pieces hides the whole view
        // instead of showing an empty row.
        this.visibility = if (binding.layoutPlannedTime.visibility == View.GONE &&
                binding.layoutPlannedDistance.visibility == View.GONE &&
                binding.layoutPieces.visibility == View.GONE)
            View.GONE
        else
            View.VISIBLE

        recalcWeights()
    }

    /**
     * Picks weights from the three visibilities: any two visible cells split 0.5/0.5, pieces alone
     * gets 1, and every other case, including all three visible, gets 0.35/0.45/0.2 for time,
     * distance and pieces. Hidden cells keep whatever weight they had, but GONE children take no
     * space in a LinearLayout.
     */
    private fun recalcWeights() {
        if (binding.layoutPlannedTime.visibility == View.GONE &&
                binding.layoutPlannedDistance.visibility == View.VISIBLE &&
                binding.layoutPieces.visibility == View.VISIBLE) {

            this@PlannedValueView.setWeight(binding.layoutPlannedDistance, 0.5f)
            this@PlannedValueView.setWeight(binding.layoutPieces, 0.5f)
        } else if (binding.layoutPlannedTime.visibility == View.VISIBLE &&
                binding.layoutPlannedDistance.visibility == View.GONE &&
                binding.layoutPieces.visibility == View.VISIBLE) {

            this@PlannedValueView.setWeight(binding.layoutPlannedTime, 0.5f)
            this@PlannedValueView.setWeight(binding.layoutPieces, 0.5f)
        } else if (binding.layoutPlannedTime.visibility == View.GONE &&
                binding.layoutPlannedDistance.visibility == View.GONE &&
                binding.layoutPieces.visibility == View.VISIBLE) {

            this@PlannedValueView.setWeight(binding.layoutPieces, 1f)
        } else if (binding.layoutPlannedTime.visibility == View.VISIBLE &&
                binding.layoutPlannedDistance.visibility == View.VISIBLE &&
                binding.layoutPieces.visibility == View.GONE) {

            this@PlannedValueView.setWeight(binding.layoutPlannedTime, 0.5f)
            this@PlannedValueView.setWeight(binding.layoutPlannedDistance, 0.5f)
        } else {

            this@PlannedValueView.setWeight(binding.layoutPlannedTime, 0.35f)
            this@PlannedValueView.setWeight(binding.layoutPlannedDistance, 0.45f)
            this@PlannedValueView.setWeight(binding.layoutPieces, 0.2f)
        }
    }

    private fun setWeight(layout: View, weight: Float) {
        // The cast throws unless the cell's layout params are LinearLayout.LayoutParams, so each
        // cell must sit directly in a LinearLayout.
        val params = layout.layoutParams as LinearLayout.LayoutParams
        params.weight = weight
        // Assigning the params back through setLayoutParams requests a new layout, so the new
        // weight takes effect.
        layout.layoutParams = params
    }
}
