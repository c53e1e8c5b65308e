/*
 * Holds four card items for a landscape header; the constructor seeds each with a dash placeholder
 * until real values are set.
 */
package rs.rowe.coremodels.model.domain.recording.cards

import java.io.Serializable

class ErgoHeaderDataLandscapeModel : Serializable {
    val card1data = CardDataItem()
    val card2data = CardDataItem()
    val card3data = CardDataItem()
    val card4data = CardDataItem()
    
    
    init {
        card1data.text = "---"
        card2data.text = "--:--"
        card3data.text = "--:--"
        card4data.text = "--"
    }
}
