package rs.rowe.featurenotes.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.INotesRepository;
import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.featurenotes.domain.ICreateNotelUseCase;
import rs.rowe.utility.utils.compressor.CompressorUtils;
import rs.rowe.utility.utils.compressor.ImageCompressor;
import rs.rowe.utility.utils.compressor.VideoCompressor;

/**
 * Implements note creation by delegating to INotesRepository, and to CompressorUtils with the
 * injected image and video compressors. Each method that returns a Maybe subscribes on the io
 * scheduler and delivers its result on the Android main thread, so subscribers can update views
 * directly. The two cancel methods run synchronously on the calling thread.
 */
public class CreateNoteUseCase implements ICreateNotelUseCase {
    private final INotesRepository notesRepository;
    private final ImageCompressor imageCompressor;
    private final VideoCompressor videoCompressor;

    public CreateNoteUseCase(INotesRepository notesRepository, ImageCompressor imageCompressor, VideoCompressor videoCompressor) {
        this.notesRepository = notesRepository;
        this.imageCompressor = imageCompressor;
         this.videoCompressor = videoCompressor;
    }

    @Override
    public Maybe<ResponseBody> uploadFile(NoteFileViewModel upload) {
        return notesRepository.uploadFile(upload)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<File> compressFile(String path) {
        // Both compressors are passed along with the path. The compressed File is emitted on the
        // main thread once the io work finishes.
        return CompressorUtils.createMaybe(path, videoCompressor, imageCompressor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> post(NoteViewModel data) {
        return notesRepository.post(data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public void cancelUpload(NoteFileViewModel upload) {
        // Delegates straight to the repository and returns nothing. No Maybe obtained from
        // uploadFile is disposed here.
        notesRepository.cancelFileUpload(upload);
    }

    @Override
    public void cancelCompression(NoteFileViewModel upload) {
        // Only the upload's file path is handed to CompressorUtils, together with both
        // compressors.
        CompressorUtils.cancelCompression(upload.getFilePath(), videoCompressor,imageCompressor);
    }

    @Override
    public Maybe<ResponseBody> removeFile(int fileId) {
        return notesRepository.removeFile(fileId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
