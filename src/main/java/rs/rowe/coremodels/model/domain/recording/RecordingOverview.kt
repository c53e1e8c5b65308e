/*
 * Holds a recording's name, rpeRating, comment, photo path, photo visibility and session type; the
 * numbers default to 0 and the comment to empty.
 */
package rs.rowe.coremodels.model.domain.recording

import java.io.Serializable

import rs.rowe.coremodels.model.realm.general.SessionType

class RecordingOverview : Serializable {
    var sessionName: String? = null

    var rpeRating = 0

    var comment: String = ""

    var userImagePath: String? = null

    var whoCanSeePhoto = 0

    var sessionType: SessionType? = null
}
