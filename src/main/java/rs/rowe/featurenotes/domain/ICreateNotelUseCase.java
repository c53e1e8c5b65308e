/*
 * Declares the note-editing operations: uploading, compressing and removing attached files,
 * posting the note, and cancelling an upload or a compression. Asynchronous results come back as
 * RxJava Maybe values.
 */
package rs.rowe.featurenotes.domain;

import io.reactivex.Maybe;

import java.io.File;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;

public interface ICreateNotelUseCase {

    Maybe<ResponseBody> uploadFile(NoteFileViewModel upload);

    Maybe<File> compressFile(String path);

    Maybe<ResponseBody> post(NoteViewModel data);

    void cancelUpload(NoteFileViewModel upload);

    void cancelCompression(NoteFileViewModel upload);

    Maybe<ResponseBody> removeFile(int fileId);
}
