/*
 * Talks to the wall-post endpoints and keeps a map from upload guid to in-flight Retrofit Call, so
 * a running file upload can be cancelled later by its guid. uploadFile wraps the file in a
 * progress-reporting multipart body and registers the Call. It enqueues the Call only when the
 * returned Maybe is subscribed. Progress, creation and deletion are announced on RxBus, and the
 * Call leaves the map in either callback.
 */
package rs.rowe.core.repository.impl;

import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rs.rowe.busevents.squad.UploadfileProgressEvent;
import rs.rowe.busevents.wallpost.WallpostCreatedEvent;
import rs.rowe.busevents.wallpost.WallpostDeleteEvent;
import rs.rowe.core.http.ProgressRequestBody;
import rs.rowe.core.repository.IWallPostRepository;
import rs.rowe.core.services.retrofit.WallPostEndpoints;
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.dtos.wall.WallPostFile;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.domain.squad.EWallFileMediaTypeModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment;

public class WallPostRepositoryImpl implements IWallPostRepository {

    private static final String TAG = WallPostRepositoryImpl.class.getSimpleName();
    /**
     * Keyed by the upload's guid. An entry exists from uploadFile until its response or failure
     * callback runs.
     */
    private final HashMap<String, Call> upladQueue;
    private final WallPostEndpoints wallPostEndpoints;

    public WallPostRepositoryImpl(final WallPostEndpoints wallPostEndpoints) {
        this.wallPostEndpoints = wallPostEndpoints;
        upladQueue = new HashMap<>();
    }

    @Override
    public void cancelFileUpload(final SquadOrClubCommentUpload squadOrClubCommentUpload) {
        // An unknown or already finished guid finds no Call, and nothing happens. Cancelling a
        // Call makes Retrofit report it through onFailure, which removes the entry and errors the
        // Maybe.
        final Call call = upladQueue.get(squadOrClubCommentUpload.getGuid());
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public Maybe<ResponseBody> uploadFile(final SquadOrClubCommentUpload squadOrClubCommentUpload) {
        final MultipartBody multipartBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", squadOrClubCommentUpload.getFilename(),
                RequestBody.create(MediaType.parse("application/octet-stream"),
                    new File(squadOrClubCommentUpload.getFilePath())))
            .build();

        final ProgressRequestBody progressRequestBody = new ProgressRequestBody(multipartBody);

        // Each progress callback from the wrapped body becomes an UploadfileProgressEvent tagged
        // with the guid, so listeners can tell concurrent uploads apart.
        progressRequestBody.setListener(progress -> {
            RxBus.get()
                .send(new UploadfileProgressEvent(squadOrClubCommentUpload.getGuid(), progress));
        });

        // The Call is created now but not started. It is stored before the Maybe is returned, so
        // cancelFileUpload can reach it even before subscription.
        final Call<ResponseBody> call = wallPostEndpoints.uploadFile(progressRequestBody);

        upladQueue.put(squadOrClubCommentUpload.getGuid(), call);

        // Subscribe to this Maybe at most once, because each subscription enqueues the same Call
        // and a Retrofit Call can be executed only once.
        return Maybe.create(emitter -> {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(final Call<ResponseBody> call,
                    final Response<ResponseBody> response) {
                    ResponseBody responseBody = response.body();
                    upladQueue.remove(squadOrClubCommentUpload.getGuid());
                    // A non-2xx status becomes an IOException built from the code and reason, such
                    // as "HTTP 413 Payload Too Large".
                    if (!response.isSuccessful()) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new IOException(
                                "HTTP " + response.code() + " " + response.message()));
                        }
                        return;
                    }
                    // Files whose path contains "cache" are deleted once a successful response
                    // arrives, and other files are left in place. Nothing is deleted when the call
                    // fails or the server returns an error status.
                    if (squadOrClubCommentUpload.getFilePath().contains("cache")) {
                        new File(squadOrClubCommentUpload.getFilePath()).delete();
                    }
                    // The disposed checks keep a late callback from emitting to a subscriber that
                    // has already gone.
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(responseBody);
                    }
                }

                @Override
                public void onFailure(final Call<ResponseBody> call,
                    final Throwable t) {
                    upladQueue.remove(squadOrClubCommentUpload.getGuid());
                    if (!emitter.isDisposed()) {
                        emitter.onError(t);
                    }
                }
            });
        });
    }

    @Override
    public Maybe<ResponseBody> post(final SquadOrClubCreateComment comment) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), comment.toJsonObject().toString());

        // WallpostCreatedEvent carries the comment's model id and model name. It is sent only
        // after the server accepts the post.
        return wallPostEndpoints.post(requestBody).doOnSuccess(responseBody -> {
            RxBus.get().send(new WallpostCreatedEvent(comment.getModelId(), comment.getModelName()));
        });
    }

    @Override
    public Maybe<RowersResponseRoot<List<WallPost>>> listWallPosts(final int modelName, final int modelId,
        final int limit, final int page) {
        return wallPostEndpoints.listWallPosts(modelName, modelId, limit, page);
    }

    @Override
    public Maybe<List<WallPostFile>> listWallPostFiles(final int modelName, final int modelId,
        final EWallFileMediaTypeModel eWallFileMediaTypeModel) {
        // The media type enum is sent as its numerical value.
        return wallPostEndpoints
            .listWallPostFiles(modelName, modelId, eWallFileMediaTypeModel.getNumericalValue());
    }

    @Override
    public Maybe<ResponseBody> delete(final int wallPostId) {
        return wallPostEndpoints.deleteComment(wallPostId).doOnSuccess(responseBody -> {
            RxBus.get().send(new WallpostDeleteEvent());
        });
    }

    @Override
    public Maybe<WallPost> getWallPostById(final int wallPostId) {
        // Only this method sets schedulers. The request runs on the io scheduler and the result
        // arrives on the Android main thread, while the other methods leave threading to the
        // caller.
        return wallPostEndpoints.getWallPostById(wallPostId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
