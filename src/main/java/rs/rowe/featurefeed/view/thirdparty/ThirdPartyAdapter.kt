package rs.rowe.featurefeed.view.thirdparty

import android.content.Context
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.viewscommon.labeledspinner.LabeledSpinnerArrayAdapter

/**
 * Session types for the sport spinner of an import, one row per type with no placeholder row, so a
 * spinner position is the index in the list.
 */
class ThirdPartyAdapter(context: Context, sessionTypes: List<SessionType>) :
    LabeledSpinnerArrayAdapter<SessionType>(context, sessionTypes) {

    override fun getText(item: SessionType): String {
        return item.name
    }
}
