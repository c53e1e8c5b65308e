/*
 * Shows two result cards side by side from one inflated layout; setModel passes its first
 * CardDataItem to card1 and its second to card2, so argument order decides which card shows which
 * value.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import rs.rowe.coremodels.model.domain.recording.cards.CardDataItem
import rs.rowe.sessionrecording.databinding.ViewResultsCardDualViewBinding

class ResultCardDualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewResultsCardDualViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(c1: CardDataItem, c2: CardDataItem) {
        binding.card1.setModel(c1)
        binding.card2.setModel(c2)
    }
}
