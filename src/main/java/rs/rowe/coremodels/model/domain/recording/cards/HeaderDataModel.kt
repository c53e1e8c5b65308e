/*
 * Holds distance and time card items seeded with dash placeholders; setSessionType hides the
 * distance card when the session type's isSCSportGroup is true and shows it otherwise.
 */
package rs.rowe.coremodels.model.domain.recording.cards

import android.view.View
import java.io.Serializable

import rs.rowe.coremodels.model.realm.general.SessionType

class HeaderDataModel : Serializable {
    var distance: CardDataItem = CardDataItem()
    var time: CardDataItem = CardDataItem()

    init {
        distance.text = "---"
        time.text = "--:--"
    }

    
    fun setSessionType(sessionType: SessionType) {
        if (!sessionType.isSCSportGroup) {
            distance.visibility = View.VISIBLE
        } else {
            distance.visibility = View.GONE
        }
    }
}
