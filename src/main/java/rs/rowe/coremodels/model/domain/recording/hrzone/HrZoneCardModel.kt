package rs.rowe.coremodels.model.domain.recording.hrzone

/**
 * selection of labels and display HR values for the recording overview card.
 */

class HrZoneCardModel {

    /**
     * Five zone labels plus noZone; all stay null until a caller sets them.
     */
    var zone1: HrLabelModel? = null
    var zone2: HrLabelModel? = null
    var zone3: HrLabelModel? = null
    var zone4: HrLabelModel? = null
    var zone5: HrLabelModel? = null
    var noZone: HrLabelModel? = null

    var hr: String? = null
    var backgroundColor: Int = 0
    var hrIconTint: Int = 0

}
