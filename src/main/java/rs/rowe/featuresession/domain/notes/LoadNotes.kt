/*
 * Fetches a page of notes from the notes repository, passing on the request's agenda id, start and
 * end dates, club id, limit and after value unchanged. The call runs on the IO scheduler and the
 * page arrives on the main thread.
 */
package rs.rowe.featuresession.domain.notes

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.INotesRepository
import rs.rowe.coremodels.dtos.notes.Note
import rs.rowe.coremodels.model.domain.note.LoadNotesRequest
import rs.rowe.coremodels.model.domain.pagination.PageableList

class LoadNotes(val noteRepository: INotesRepository) : UseCase<Maybe<PageableList<List<Note>>>, LoadNotesRequest>() {
    override fun execute(data: LoadNotesRequest): Maybe<PageableList<List<Note>>> =
            noteRepository.getNotes(data.agendaId,
                    data.startDate,
                    data.endDate,
                    data.clubId,
                    data.limit,
                    data.after
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

}
