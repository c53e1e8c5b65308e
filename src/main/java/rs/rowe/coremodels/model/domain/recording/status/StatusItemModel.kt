/*
 * A mutable, serializable status item made of a type, an action, integer icon and colour values,
 * two texts and a divider flag; each starts as null, zero or false.
 */
package rs.rowe.coremodels.model.domain.recording.status

import java.io.Serializable

class StatusItemModel: Serializable {

    var type: ItemType? = null
    var action: ItemAction? = null
    var icon = 0
    var statusIcon = 0
    var bgColor = 0
    var isShowDivider = false
    var statusText: String? = null
    var actionText: String? = null

    enum class ItemType {
        PM5, WAHOO_BIKE, HR, CADENCE, STREAMING, GPS
    }

    enum class ItemAction {
        NONE, CONNECT, DISCONNECT, DISABLE, ENABLE
    }

}
