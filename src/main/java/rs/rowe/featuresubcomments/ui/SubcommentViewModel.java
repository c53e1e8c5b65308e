/*
 * Loads the comments of one post into LiveData, removes a comment from that list once the server
 * confirms its deletion, and reloads the list whenever a wall-post created or deleted event
 * arrives on the event bus. loadWallPostsData remembers the id and post model it was last called
 * with, and the bus handlers reuse them. So no reload happens until that method has run once with
 * an id above zero and a non-null model. Requests run on the io scheduler and their results are
 * delivered on the main thread, where every LiveData here is set. All subscriptions are handed to
 * the base class through addDisposable.
 */
package rs.rowe.featuresubcomments.ui;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.busevents.wallpost.WallpostCreatedEvent;
import rs.rowe.busevents.wallpost.WallpostDeleteEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.featuresubcomments.domain.ISubcommentsUseCase;

public class SubcommentViewModel extends BaseViewModel {

    private static final String TAG = SubcommentViewModel.class.getSimpleName();
    private final MutableLiveData<List<SquadOrClubComment>> posts = new MutableLiveData<>();
    private final ISubcommentsUseCase useCase;
    private final MutableLiveData<RequestError> postsError = new MutableLiveData<>();
    private final MutableLiveData<RequestError> deleteCommentError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> deleteCommentStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingPosts = new MutableLiveData<>();
    /**
     * Last arguments given to loadWallPostsData; until then they are zero and null, which the bus
     * handlers treat as nothing to reload.
     */
    private int id;
    private EPostModel postModel;
    private Disposable postsDisposable;

    @Inject
    public SubcommentViewModel(
            ISubcommentsUseCase subcommentsUseCase
    ) {
        this.useCase = subcommentsUseCase;
        // Both bus streams use main mode because their handlers call loadWallPostsData, which uses
        // setValue, and LiveData allows setValue only on the main thread.
        Flowable<WallpostCreatedEvent> createdFlowable = RxBusBuilder.create(WallpostCreatedEvent.class).withMode(RxBusMode.Main).build();
        Disposable deleteFlowable = RxBusBuilder.create(WallpostDeleteEvent.class).withMode(RxBusMode.Main).build().subscribe(wallpostDeleteEvent -> {
            if (id > 0 && postModel != null) {
                loadWallPostsData(id, postModel);
            }
        });
        addDisposable(createdFlowable.subscribe((WallpostCreatedEvent wallpostCreatedEvent) -> {
            if (id > 0 && postModel != null) {
                loadWallPostsData(id, postModel);
            }
        }));
        addDisposable(deleteFlowable);
    }

    void loadWallPostsData(int id, EPostModel model) {
        this.id = id;
        this.postModel = model;
        // Set before the request starts, so observers see true until the success or error handler
        // clears it.
        isLoadingPosts.setValue(true);
        // Each call cancels the earlier pending request, so posts holds the result of the latest
        // call.
        if (postsDisposable != null) {
            postsDisposable.dispose();
        }
        postsDisposable = useCase.getPosts(id, model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    posts.setValue(data);
                    isLoadingPosts.setValue(false);
                }, throwable -> {
                    // Loading is cleared before the error is published, so an error observer never
                    // sees loading still true.
                    isLoadingPosts.setValue(false);
                    postsError.setValue(new RequestError(throwable));
                });
        // Also registered with the base class, so a request still running is disposed together
        // with the other subscriptions.
        addDisposable(postsDisposable);
    }

    public void deleteWallPost(int postId) {
        // Observers get LOADING first, then FINISHED or ERROR from one of the two handlers below.
        deleteCommentStatus.setValue(ServiceStatus.LOADING);

        addDisposable(useCase.deleteComment(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Edits the current list in place and removes only the first comment whose id
                    // matches; for ids 4, 7, 9 and postId 7 the list becomes 4, 9, and setting it
                    // again notifies observers of posts.
                    List<SquadOrClubComment> postList = posts.getValue();
                    Iterator<SquadOrClubComment> iterator = postList.iterator();
                    while (iterator.hasNext()) {
                        SquadOrClubComment post = iterator.next();
                        if (post.getId() == postId) {
                            iterator.remove();
                            break;
                        }
                    }
                    posts.setValue(postList);
                    deleteCommentStatus.setValue(ServiceStatus.FINISHED);
                }, throwable -> {
                    // ERROR is set before the error object, so a status observer sees the failure
                    // first.
                    deleteCommentStatus.setValue(ServiceStatus.ERROR);
                    deleteCommentError.setValue(new RequestError(throwable));
                }));
    }

    public MutableLiveData<Boolean> getIsLoadingPosts() {
        return isLoadingPosts;
    }

    public MutableLiveData<List<SquadOrClubComment>> getPosts() {
        return posts;
    }

    public MutableLiveData<RequestError> getPostsError() {
        return postsError;
    }

    public MutableLiveData<RequestError> getDeleteCommentError() {
        return deleteCommentError;
    }

    public MutableLiveData<ServiceStatus> getDeleteCommentStatus() {
        return deleteCommentStatus;
    }
}
