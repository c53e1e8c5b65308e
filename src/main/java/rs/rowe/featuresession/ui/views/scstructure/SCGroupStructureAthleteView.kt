/*
 * Builds the athlete list for one group. setData writes a localized heading that contains the
 * group name, then creates one SCGroupStructureAthleteItem per athlete and adds it to the table
 * layout in list order.
 */
package rs.rowe.featuresession.ui.views.scstructure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureGroup
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.GroupScStructureAthletesViewBinding

class SCGroupStructureAthleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: GroupScStructureAthletesViewBinding = GroupScStructureAthletesViewBinding.inflate(
        LayoutInflater.from(context), this, true)

    fun setData(model: ScStructureGroup) {
        binding.textName.text = resources.getString(R.string.view_session_sc_group_structure_athletes, model.groupName)

        // Items are added after any children the table already holds, because nothing is removed
        // first; an empty athlete list leaves only the heading.
        for (athlete in model.athletes) {
            val item = SCGroupStructureAthleteItem(context)
            item.setData(athlete)

            binding.layoutTableData.addView(item)
        }
    }
}
