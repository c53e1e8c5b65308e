/*
 * Deletes a note through the notes repository, keyed by the agenda id from the request, running
 * the call on the IO scheduler and delivering the response body on the Android main thread.
 */
package rs.rowe.featuresession.domain.notes

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.INotesRepository
import rs.rowe.coremodels.model.domain.note.DeleteNoteRequest

class DeleteNote(val notesRepository: INotesRepository) : UseCase<Maybe<ResponseBody>, DeleteNoteRequest>() {

    override fun execute(data: DeleteNoteRequest): Maybe<ResponseBody> =
            notesRepository.deleteNote(data.agendaId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
