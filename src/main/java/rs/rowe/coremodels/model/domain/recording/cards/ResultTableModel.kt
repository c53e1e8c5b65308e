/*
 * Groups five default card items for a result table, serializable as one object.
 */
package rs.rowe.coremodels.model.domain.recording.cards

import java.io.Serializable

class ResultTableModel : Serializable {
    val card1 = CardDataItem()
    val card2 = CardDataItem()
    val card3 = CardDataItem()
    val card4 = CardDataItem()
    val card5 = CardDataItem()
}
