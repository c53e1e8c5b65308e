/*
 * Shows the time and distance header cards, copying each card's visibility and text from a
 * HeaderDataModel.
 */
package rs.rowe.sessionrecording.ui.view.gpsrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import rs.rowe.coremodels.model.domain.recording.cards.HeaderDataModel
import rs.rowe.sessionrecording.databinding.ViewHeaderCardsBinding

class HeaderCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewHeaderCardsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: HeaderDataModel) {
        binding.timeCard.visibility = model.time.visibility
        // A null text becomes an empty string, so a visible card with no value shows blank rather
        // than keeping its previous text.
        binding.timeCard.setText(model.time.text ?: "")
        binding.distanceCard.visibility = model.distance.visibility
        binding.distanceCard.setText(model.distance.text ?: "")
    }
}
