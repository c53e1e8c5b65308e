/*
 * Shows the five cards of a ResultTableModel in a fixed layout by copying card1 through card5 into
 * the layout's matching child views; unlike the horizontal pager it has no header page and
 * requires a non-null model.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel
import rs.rowe.sessionrecording.databinding.ViewResultsTableBinding

class ResultsTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context,attrs,defStyle) {
    private val binding = ViewResultsTableBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: ResultTableModel) {
        binding.card1.setModel(model.card1)
        binding.card2.setModel(model.card2)
        binding.card3.setModel(model.card3)
        binding.card4.setModel(model.card4)
        binding.card5.setModel(model.card5)
    }

}
