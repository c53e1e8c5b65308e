package rs.rowe.coremodels.model.domain.note

/**
 * DeleteNoteRequest
 *
 * @property agendaId - note id
 */
data class DeleteNoteRequest(val agendaId: Int)
