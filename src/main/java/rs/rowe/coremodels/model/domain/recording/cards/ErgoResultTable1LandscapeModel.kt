/*
 * Groups six default card items for a landscape result table, serializable so the table can be
 * passed as one object.
 */
package rs.rowe.coremodels.model.domain.recording.cards

import java.io.Serializable

class ErgoResultTable1LandscapeModel : Serializable {

    val card1 = CardDataItem()
    val card2 = CardDataItem()
    val card3 = CardDataItem()
    val card4 = CardDataItem()
    val card5 = CardDataItem()
    val card6 = CardDataItem()


}
