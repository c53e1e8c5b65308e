/*
 * Declares operations on a single note: loading it as a NoteViewModel, deleting it, creating or
 * updating it from a comment, file list and date string, and uploading or removing attached files.
 * Each operation returns an RxJava Maybe.
 */
package rs.rowe.featurenotes.domain;

import io.reactivex.Maybe;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.note.NoteViewModel;

public interface IViewNotesUseCase {
    Maybe<NoteViewModel> getNote(int noteId);
    Maybe<ResponseBody> uploadFile(RequestBody body);
    Maybe<ResponseBody> removeFile(int fileId);
    Maybe<ResponseBody> deleteNote(int id);
    Maybe<ResponseBody> createNote(Integer eventId, String comment, ArrayList<String> files, String date);
    Maybe<ResponseBody> updateNote(int noteId,String comment,  ArrayList<String> files,  String date);
}
