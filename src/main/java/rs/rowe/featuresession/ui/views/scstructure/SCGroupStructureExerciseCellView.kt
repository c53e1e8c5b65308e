/*
 * Shows one exercise as a table cell with its name, set count and rep count, where each count is a
 * larger number followed by a smaller label. SCGroupStructureExerciseTableView creates these
 * cells, fills them through setData and calls showBorder(false) on the last one.
 */
package rs.rowe.featuresession.ui.views.scstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureExercise
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ViewScGroupStructureCellBinding
import java.util.Locale

class SCGroupStructureExerciseCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    val binding: ViewScGroupStructureCellBinding

    init {
        binding = ViewScGroupStructureCellBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden border also frees its height.
     */
    fun showBorder(show: Boolean) {
        binding.bottomBorder.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setData(cell: ScStructureExercise) {
        binding.textValue.text = cell.name

        // For sets = 4 this gives the digit at 17sp, a space, then the sets label at 13sp; the
        // default locale decides which digit characters are used.
        val setsSpan = Spanner()
                .append(String.format(Locale.getDefault(), "%d", cell.sets), Spans.sizeSP(17))
                .append(" ")
                .append(context.getString(R.string.view_session_sc_group_structure_sets), Spans.sizeSP(13))
        binding.textValue2.text = setsSpan

        // This follows the same pattern as the sets line, using the shared reps label.
        val repsSpan = Spanner()
                .append(String.format(Locale.getDefault(), "%d", cell.reps), Spans.sizeSP(17))
                .append(" ")
                .append(context.getString(R.string.global_reps), Spans.sizeSP(13))
        binding.textValue3.text = repsSpan
    }
}
