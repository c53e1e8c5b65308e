/*
 * Implements the comment-attachment operations by delegating to the wall post repository and the
 * shared compressor utilities. Compression and upload are moved onto the IO scheduler and deliver
 * their result on the Android main thread. Posting and cancelling call the repository directly.
 * The two compressors injected here are passed to every compression call, so starting and
 * cancelling a compression use the same instances.
 */
package rs.rowe.featuresubcomments.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;
import rs.rowe.featuresubcomments.domain.IPostControllUseCase;
import rs.rowe.utility.utils.compressor.CompressorUtils;
import rs.rowe.utility.utils.compressor.ImageCompressor;
import rs.rowe.utility.utils.compressor.VideoCompressor;

public class PostControllUseCaseImpl implements IPostControllUseCase
{
    private final IWallPostRepository wallPostRepository;
    private final ImageCompressor imageCompressor;
    private final VideoCompressor videoCompressor;

    public PostControllUseCaseImpl(IWallPostRepository wallPostRepository, ImageCompressor imageCompressor, VideoCompressor videoCompressor)
    {
        this.wallPostRepository = wallPostRepository;
        this.imageCompressor = imageCompressor;
        this.videoCompressor = videoCompressor;
    }

    @Override
    public Maybe<ResponseBody> uploadFile(SquadOrClubCommentUpload upload)
    {
        // subscribeOn puts the network work on the IO pool, and observeOn hands the result to the
        // main thread so subscribers can touch views directly.
        return wallPostRepository.uploadFile(upload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<File> compressFile(String filePath)
    {
        // Both compressors go to CompressorUtils with the path. The IO scheduler keeps the
        // encoding work off the main thread.
        return CompressorUtils.createMaybe(filePath, videoCompressor, imageCompressor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<ResponseBody> post(SquadOrClubCreateComment createComment) {
        // Unlike uploadFile, no schedulers are applied here, so the thread depends on the
        // repository's Maybe or on the subscriber.
        return wallPostRepository.post(createComment);
    }

    @Override
    public void cancelUpload(SquadOrClubCommentUpload upload) {
        wallPostRepository.cancelFileUpload(upload);
    }

    @Override
    public void cancelCompression(SquadOrClubCommentUpload upload) {
        // Cancellation is keyed only by the upload's file path. It must be the same path that was
        // given to compressFile for the matching compression to be found.
        CompressorUtils.cancelCompression(upload.getFilePath(), videoCompressor, imageCompressor);
    }
}
