/*
 * Builds the exercise table for one group, with one cell view per exercise in list order. Each
 * call rebuilds the rows from scratch.
 */
package rs.rowe.featuresession.ui.views.scstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureGroup
import rs.rowe.featuresession.databinding.GroupScStructureTableViewBinding

class SCGroupStructureExerciseTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    val binding: GroupScStructureTableViewBinding = GroupScStructureTableViewBinding.inflate(
        LayoutInflater.from(context), this, true)

    fun setData(model: ScStructureGroup) {
        // Clearing first lets setData run again with another group without leaving old rows
        // behind.
        binding.layoutTableData.removeAllViews()

        for (exercise in model.exercises) {
            val view = SCGroupStructureExerciseCellView(context)
            view.setData(exercise)

            binding.layoutTableData.addView(view)
        }

        // The last cell has no bottom border
        if (binding.layoutTableData.childCount > 0) {
            // With three exercises this takes index 2. The cast holds because only cell views are
            // added after clearing, and the guard above skips this step for an empty list.
            val cell = binding.layoutTableData.getChildAt(binding.layoutTableData.childCount - 1) as SCGroupStructureExerciseCellView
            cell.showBorder(false)
        }
    }
}
