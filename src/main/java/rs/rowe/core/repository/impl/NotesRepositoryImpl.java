/*
 * Sends note and attachment requests to the notes endpoints and reports changes on the RxBus.
 * uploadFile builds a multipart body that reports progress and keeps the pending Call under the
 * upload's guid, so cancelFileUpload can find it later. The entry is removed when the call answers
 * or fails. post picks update or create from the note id, and each write sends its own bus event
 * on success. Dates are turned into strings before the request is built.
 */
package rs.rowe.core.repository.impl;

import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Maybe;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rs.rowe.busevents.note.CreateNoteEvent;
import rs.rowe.busevents.note.DeleteNoteEvent;
import rs.rowe.busevents.note.EditNoteEvent;
import rs.rowe.busevents.squad.UploadfileProgressEvent;
import rs.rowe.core.http.ProgressRequestBody;
import rs.rowe.core.repository.INotesRepository;
import rs.rowe.core.services.retrofit.NotesEndpoints;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.domain.pagination.PageableList;
import rs.rowe.utility.utils.DateUtils;

public class NotesRepositoryImpl implements INotesRepository {

    private final NotesEndpoints endpoints;
    /**
     * Maps an upload guid to its pending Call. uploadFile adds the entry, and the callback removes
     * it whether the call succeeded or failed.
     */
    private final HashMap<String, Call> upladQueue;

    public NotesRepositoryImpl(NotesEndpoints noteEndpoints) {
        this.endpoints = noteEndpoints;
        upladQueue = new HashMap<>();
    }

    @Override
    public Maybe<ResponseBody> uploadFile(NoteFileViewModel upload) {

        // The file goes in a single form part named "file", with the given filename and a generic
        // binary type.
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", upload.getFilename(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), new File(upload.getFilePath()))
                ).build();

        final ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody);
        // Each progress tick is sent on the bus with the upload guid, so a listener can match it
        // to the right row when several uploads run at once.
        progressRequestBody.setListener(progress -> RxBus.get().send(new UploadfileProgressEvent(upload.getGuid(), progress)));

        Call<ResponseBody> mCall = endpoints.uploadFile(progressRequestBody);
        // The Call is stored before anything subscribes, so cancelFileUpload works even before the
        // request has been enqueued.
        upladQueue.put(upload.getGuid(), mCall);

        // The request is enqueued only when the Maybe is subscribed, and the callback result is
        // turned into success or error.
        return Maybe.create(emitter -> {
            mCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    ResponseBody rs = response.body();
                    // The guid entry is removed before any emission, so a later cancel for the
                    // same guid finds nothing.
                    upladQueue.remove(upload.getGuid());
                    // files copied into the cache directory for upload are temporary
                    if (response.isSuccessful() && upload.getFilePath().contains("cache")) {
                        // Only paths containing "cache" are deleted, and only after a successful
                        // response. A failed upload leaves the file in place.
                        new File(upload.getFilePath()).delete();
                    }

                    // A disposed subscriber gets no emission, but the cleanup above still runs. A
                    // non-2xx reply becomes an IOException carrying the code and message, for
                    // example "HTTP 413 Payload Too Large".
                    if (!emitter.isDisposed()) {
                        if (response.isSuccessful()) emitter.onSuccess(rs);
                        else emitter.onError(new IOException("HTTP " + response.code() + " " + response.message()));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    upladQueue.remove(upload.getGuid());
                    // A cancelled call also ends up here, so cancelling clears the map entry as
                    // well.
                    if (!emitter.isDisposed()) emitter.onError(t);
                }
            });
        });
    }

    @Override
    public void cancelFileUpload(NoteFileViewModel upload) {
        // An unknown or already finished guid has no entry, and then nothing happens.
        Call call = upladQueue.get(upload.getGuid());
        if (call != null) call.cancel();
    }

    @Override
    public Maybe<ResponseBody> post(NoteViewModel note) {
        // A positive id means the note already exists on the server and is updated, for example id
        // 42 leads to updateNote(42, ...). A zero or negative id creates a new note.
        if (note.getId() > 0) return updateNote(note.getId(),
                note.getContent(),
                note.getS3FileList(),
                new SimpleDateFormat(DateUtils.ROWERS_DATE_FORMAT).format(note.getCreatedAt()));

        // An eventId of 0 or less is sent as null, so the note is created without an event.
        return createNote(
                note.getEventId() > 0 ? note.getEventId() : null,
                note.getContent(),
                note.getS3FileList(),
                new SimpleDateFormat(DateUtils.ROWERS_DATE_FORMAT).format(note.getCreatedAt()));
    }

    @Override
    public Maybe<ResponseBody> deleteNote(int id) {
        return endpoints.deleteNote(id).doOnSuccess(responseBody -> RxBus.get().send(new DeleteNoteEvent()));
    }

    private Maybe<ResponseBody> updateNote(int id, String comment, ArrayList<String> files, String createdAt) {
        return endpoints.updateNote(id, comment, files, createdAt).doOnSuccess(responseBody -> RxBus.get().send(new EditNoteEvent()));
    }

    private Maybe<ResponseBody> createNote(Integer eventId, String comment, ArrayList<String> files, String createdAt) {
        return endpoints.createNote(eventId, comment, files, createdAt).doOnSuccess(responseBody -> RxBus.get().send(new CreateNoteEvent()));
    }

    @Override
    public Maybe<ResponseBody> removeFile(int fileId) {
        return endpoints.removeFile(fileId).doOnSuccess(responseBody -> RxBus.get().send(new EditNoteEvent()));
    }

    @Override
    public Maybe<PageableList<List<Note>>> getNotes(Integer eventId, DateTime startDate, DateTime endDate, Integer clubId, Integer limit, String after) {
        // A missing start or end date is passed as null, not as a formatted string.
        String start = startDate != null ? DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(startDate) : null;
        String end = endDate != null ? DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(endDate) : null;

        // A fixed 0 is passed between limit and after, and paging goes on from the after value.
        return endpoints.getNotes(eventId, start, end, clubId, limit, 0, after);
    }

    @Override
    public Maybe<Note> getNote(int noteId) {
        return endpoints.getNote(noteId);
    }
}
