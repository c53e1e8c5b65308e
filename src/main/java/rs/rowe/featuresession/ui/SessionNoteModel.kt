/*
 * A view model that shows the single note attached to an agenda, loading it and deleting it
 * through a notes interactor. Every outcome of both operations goes through one LiveData: loading,
 * success with or without a note, and error messages. Note create, edit and delete events on the
 * event bus each trigger a reload. setAgendaId must be called before loadNotes or any bus event;
 * otherwise the request uses agenda id 0. Failures become display strings: network and unknown
 * errors use the generic no-connection text, and HTTP errors try to extract a message from the
 * error body.
 */
package rs.rowe.featuresession.ui

import androidx.lifecycle.MutableLiveData

import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode

import java.io.IOException

import javax.inject.Inject

import retrofit2.HttpException

import rs.rowe.busevents.note.CreateNoteEvent
import rs.rowe.busevents.note.DeleteNoteEvent
import rs.rowe.busevents.note.EditNoteEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.coremodels.dtos.notes.Note
import rs.rowe.coremodels.model.domain.note.DeleteNoteRequest
import rs.rowe.coremodels.model.domain.note.LoadNotesRequest
import rs.rowe.coremodels.model.domain.response.UseCaseResponse
import rs.rowe.featuresession.R
import rs.rowe.featuresession.domain.notes.NotesInteracor
import rs.rowe.utility.utils.StringUtils

class SessionNoteModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val notesInteracor: NotesInteracor,
    private val clubPreferencesProvider: IClubPreferencesProvider
) : BaseViewModel() {

    /**
     * Shared by deleteNote and loadNotes, so a reload that follows a delete overwrites the delete
     * result.
     */
    val note = MutableLiveData<UseCaseResponse<Note>>()

    private var agendaId = 0

    init {
        val createFlowable = RxBusBuilder.create(CreateNoteEvent::class.java).withMode(RxBusMode.Main).build()
        val editFlowable = RxBusBuilder.create(EditNoteEvent::class.java).withMode(RxBusMode.Main).build()
        val deleteFlowable = RxBusBuilder.create(DeleteNoteEvent::class.java).withMode(RxBusMode.Main).build()


        // Each event's payload is ignored; only the stored agendaId decides what is reloaded.
        addDisposable(editFlowable.subscribe {
            loadNotes()
        })
        addDisposable(createFlowable.subscribe {
            loadNotes()
        })
        addDisposable(deleteFlowable.subscribe {
            loadNotes()
        })


    }

    fun setAgendaId(agendaId: Int) {
        this.agendaId = agendaId
    }

    fun deleteNote(id: Int) {
        note.value = UseCaseResponse.loading()
        addDisposable(
            notesInteracor.deleteNote.execute(DeleteNoteRequest(id)).subscribe({
                // A successful delete clears the value to success without a note.
                note.value = UseCaseResponse.success()
            }, {
                // Anything that is neither an IOException nor an HttpException is also shown as
                // the no-connection message.
                if (it !is IOException && it !is HttpException)
                    note.value =
                            UseCaseResponse.error(resourceProvider.getString(R.string.generic_no_connection))
                if (it is IOException)
                    note.value =
                            UseCaseResponse.error(resourceProvider.getString(R.string.generic_no_connection))
                if (it is HttpException) {
                    val errorBody = it.response()!!.errorBody()!!.string()
                    // If no message can be recovered from the error body, the generic
                    // no-connection text is used instead.
                    val error = StringUtils.recoverErrorFromUnparsedJson(errorBody)
                    if (error != null)
                        this.note.value = UseCaseResponse.error(error)
                    else {
                        note.value =
                                UseCaseResponse.error(resourceProvider.getString(R.string.generic_no_connection))
                    }
                }

            })
        )
    }

    fun loadNotes() {
        note.value = UseCaseResponse.loading()
        // The request is built from the stored agendaId and the club id from preferences.
        addDisposable(
            notesInteracor.loadNotes
                .execute(
                    LoadNotesRequest(
                        agendaId,
                        null,
                        null,
                        clubPreferencesProvider.getClubId(),
                        1,
                        null
                    )
                )
                .subscribe({
                    val notes = it.getData()
                    // Only the first returned note is published; null or empty data gives success
                    // with no note.
                    note.value = notes?.firstOrNull()?.let { n -> UseCaseResponse.success(n) } ?: UseCaseResponse.success()
                }, {
                    if (it !is IOException && it !is HttpException)
                        note.value =
                                UseCaseResponse.error(resourceProvider.getString(R.string.generic_no_connection))
                    if (it is IOException)
                        note.value =
                                UseCaseResponse.error(resourceProvider.getString(R.string.generic_no_connection))

                    if (it is HttpException) {
                        val errorBody = it.response()?.errorBody()
                        if (errorBody != null) {
                            // When a body exists, the recovered message is published, or an empty
                            // string if none is found; return@subscribe stops the generic message
                            // below from overwriting it.
                            val error = StringUtils.recoverErrorFromUnparsedJson(errorBody.string())
                            note.value = UseCaseResponse.error(error ?: "")
                            return@subscribe
                        }
                        // Reached only when the HTTP response carries no error body.
                        note.value =
                                UseCaseResponse.error(resourceProvider.getString(R.string.generic_no_connection))
                    }
                })
        )
    }

    companion object {
        private val TAG = SessionNoteModel::class.java.simpleName
    }
}
