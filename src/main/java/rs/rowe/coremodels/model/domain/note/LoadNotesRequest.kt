package rs.rowe.coremodels.model.domain.note

import org.joda.time.DateTime

/**
 * LoadNotesRequest
 *
 * @property agendaId - note id
 * @property startDate - start of the date range
 * @property endDate - end of the date range
 * @property clubId - club id
 * @property limit - number of notes to be returned
 * @property after - paging cursor
 */
data class LoadNotesRequest(val agendaId: Int,
							val startDate: DateTime?,
							val endDate: DateTime?,
							val clubId: Int,
							val limit: Int,
							val after: String?)
