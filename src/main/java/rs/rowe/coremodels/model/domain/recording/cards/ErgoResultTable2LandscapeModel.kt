/*
 * Bundles power, stroke length, average pace and heart rate card items for a landscape result
 * table.
 */
package rs.rowe.coremodels.model.domain.recording.cards

import java.io.Serializable

class ErgoResultTable2LandscapeModel : Serializable {

    val power = CardDataItem()
    val strokeLength = CardDataItem()
    val avePace = CardDataItem()
    val heartRate = CardDataItem()

}
