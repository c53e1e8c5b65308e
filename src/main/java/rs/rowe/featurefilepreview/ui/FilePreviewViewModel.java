/*
 * Holds the state of the file preview screen. loadWallPostData fetches one post through the use
 * case and publishes three things into LiveData fields that the fragment observes: the post, a
 * loading flag and any error. The last requested id is kept, so wall post created and deleted
 * events from the bus reload the same post. Every subscription, from the bus or from a load, is
 * handed to addDisposable.
 */
package rs.rowe.featurefilepreview.ui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import rs.rowe.busevents.wallpost.WallpostCreatedEvent;
import rs.rowe.busevents.wallpost.WallpostDeleteEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.featurefilepreview.domain.IFilePreviewUseCase;

public class FilePreviewViewModel extends BaseViewModel {

    private static final String TAG = FilePreviewViewModel.class.getSimpleName();
    private final IFilePreviewUseCase useCase;
    private final MutableLiveData<SquadOrClubComment> squadOrClubComment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingWallPost = new MutableLiveData<>();
    private final MutableLiveData<RequestError> wallPostError = new MutableLiveData<>();
    /**
     * Holds the last id passed to loadWallPostData. It stays 0 until the first load, so bus events
     * that arrive earlier are ignored.
     */
    private int id;

    @Inject
    public FilePreviewViewModel(IFilePreviewUseCase useCase) {
        this.useCase = useCase;
        Flowable<WallpostCreatedEvent> createdEventFlowable = RxBusBuilder.create(WallpostCreatedEvent.class).withMode(RxBusMode.Main).build();
        Flowable<WallpostDeleteEvent> wallpostDeleteEventFlowable = RxBusBuilder.create(WallpostDeleteEvent.class).withMode(RxBusMode.Main).build();

        Disposable wallPostCreateEvent = createdEventFlowable.subscribe(
                event -> {
                    // Reloads only once a positive id has been set. With 0 (no load yet) or a
                    // negative id such as the activity's -1 fallback, the event does nothing.
                    if (id > 0)
                        loadWallPostData(id);
                }
        );
        Disposable wallpostDeleteEvent = wallpostDeleteEventFlowable.subscribe(
                event -> {
                    if (id > 0)
                        loadWallPostData(id);
                }
        );

        addDisposable(wallPostCreateEvent);
        addDisposable(wallpostDeleteEvent);
    }

    void loadWallPostData(int id) {
        this.id = id;
        // The flag is raised before subscribing. If the Maybe completes empty, the completion
        // callback clears the flag and no post or error is published.
        isLoadingWallPost.setValue(true);
        // Each call adds its own subscription without disposing earlier ones, so overlapping loads
        // each publish their own results in the order they finish.
        addDisposable(useCase.getWallPostById(id).subscribe(postWall -> {
                    squadOrClubComment.setValue(postWall);
                    isLoadingWallPost.setValue(false);
                },
                e -> {
                    Log.e(TAG, "loadWallPostData: ", e);
                    isLoadingWallPost.setValue(false);
                    wallPostError.setValue(new RequestError(e));
                },
                () -> isLoadingWallPost.setValue(false)));
    }

    public MutableLiveData<SquadOrClubComment> getSquadOrClubComment() {
        return squadOrClubComment;
    }

    public MutableLiveData<Boolean> getIsLoadingWallPost() {
        return isLoadingWallPost;
    }

    public MutableLiveData<RequestError> getWallPostError() {
        return wallPostError;
    }
}
