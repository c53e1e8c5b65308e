package rs.rowe.coremodels.model.domain.request.thirdpartyfiles

import rs.rowe.coremodels.model.realm.user.User

/**
 * Wraps a ProcessFileRequest with a session name and coaches; not a data class, so compares by
 * reference.
 */
class ProcessFileAndCoachesRequest(
    val processFileRequest: ProcessFileRequest,
    val sessionName: String,
    val coaches: List<User>
)
