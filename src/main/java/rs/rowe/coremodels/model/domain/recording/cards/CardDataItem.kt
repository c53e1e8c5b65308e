package rs.rowe.coremodels.model.domain.recording.cards

import android.view.View
import java.io.Serializable

/**
 * One result card: the value shown, its label and unit, and whether the card is visible.
 */
class CardDataItem : Serializable {
    var text: String? = null
    var label: String? = null
    var unit: String? = null
    var visibility: Int = View.VISIBLE
}
