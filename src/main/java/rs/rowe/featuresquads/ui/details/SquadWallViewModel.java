/*
 * Backs the squad or club wall screen: it loads squad details, wall posts and wall files through
 * ISquadsDetailUseCase on an IO thread and publishes each result, loading flag and error as
 * LiveData on the main thread. The constructor subscribes to four bus events, so changes made
 * elsewhere reload the matching data here. The wall's id and post model are remembered from the
 * last loadWallPostsData call, and the created and deleted handlers reuse them.
 * filteredSquadOrClub is rebuilt from squadOrClub and membersQuery whenever either one changes.
 * Every subscription is handed to addDisposable of the base class.
 */
package rs.rowe.featuresquads.ui.details;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.busevents.squad.EditSquadEvent;
import rs.rowe.busevents.squad.UploadfileProgressEvent;
import rs.rowe.busevents.wallpost.WallpostCreatedEvent;
import rs.rowe.busevents.wallpost.WallpostDeleteEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.squad.ESquadModelType;
import rs.rowe.coremodels.model.domain.squad.EWallFileMediaTypeModel;
import rs.rowe.coremodels.model.domain.squad.SquadOrClub;
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubPostFileResponse;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.domain.ISquadsDetailUseCase;

@HiltViewModel
public class SquadWallViewModel extends BaseViewModel {
    private static final String TAG = SquadWallViewModel.class.getSimpleName();
    /**
     * Together with postModel, this records the wall requested last. The default 0 and null mean
     * no wall has been loaded yet, so the bus handlers skip reloading.
     */
    private int id;
    private EPostModel postModel;
    /**
     * Holds only the latest posts subscription, so the next loadWallPostsData call can dispose it.
     */
    private Disposable postsDisposable;

    private final ISquadsDetailUseCase useCase;
    /**
     * Raw details as returned by the use case; filteredSquadOrClub holds a copy whose member lists
     * are narrowed by membersQuery.
     */
    private final MutableLiveData<SquadOrClub> squadOrClub = new MutableLiveData<>();
    private final MutableLiveData<SquadOrClub> filteredSquadOrClub = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingSquadOrCLub = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingPosts = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingWallPostFiles = new MutableLiveData<>();
    private final MutableLiveData<List<SquadOrClubComment>> posts = new MutableLiveData<>();
    private final MutableLiveData<List<SquadOrClubCommentFile>> postFiles = new MutableLiveData<>();

    private final MutableLiveData<RequestError> postsError = new MutableLiveData<>();
    private final MutableLiveData<RequestError> postFilesError = new MutableLiveData<>();
    private final MutableLiveData<RequestError> squadOrClubError = new MutableLiveData<>();
    private final MutableLiveData<RequestError> deletingSquadError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> deleteSquadStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> postCommentError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> postCommentStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> deleteCommentError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> deleteCommentStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> uploadFileError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> uploadFileStatus = new MutableLiveData<>();
    private final MutableLiveData<SquadOrClubPostFileResponse> uploadFileResponse = new MutableLiveData<>();

    private final MutableLiveData<UploadfileProgressEvent> uploadfileProgressEvent = new MutableLiveData<>();

    /**
     * Starts empty, so before any query every member passes the filter, because any string
     * contains "".
     */
    private String membersQuery = "";

    @Inject
    public SquadWallViewModel(ISquadsDetailUseCase useCase) {
        this.useCase = useCase;
        // Main mode is requested for each bus stream, and the handlers below call
        // LiveData.setValue, which must run on the main thread.
        Flowable<EditSquadEvent> editSquadEventFL = RxBusBuilder.create(EditSquadEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<UploadfileProgressEvent> uploadfileProgressEventFL = RxBusBuilder.create(UploadfileProgressEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<WallpostCreatedEvent> wallpostCreatedEventFL = RxBusBuilder.create(WallpostCreatedEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<WallpostDeleteEvent> wallpostDeleteEventFL = RxBusBuilder.create(WallpostDeleteEvent.class)
                .withMode(RxBusMode.Main)
                .build();

        // An edit event reloads details by the event's squad id, always with the SQUAD model type.
        Disposable editSquadDisposable = editSquadEventFL.subscribe(editSquadEvent ->
                loadSquadOrCLubData(editSquadEvent.getSquadId(), ESquadModelType.SQUAD));
        Disposable uploadfileProgressDisposable = uploadfileProgressEventFL.subscribe(uploadfileProgressEvent::setValue);
        // Created and deleted events both reload the posts of the wall loaded last, but only after
        // loadWallPostsData has stored a positive id and a model.
        Disposable wallpostCreatedDisposable = wallpostCreatedEventFL.subscribe(wallpostCreatedEvent -> {
            if (id > 0 && postModel != null) loadWallPostsData(id, postModel);
        });
        Disposable wallpostDeleteDisposable = wallpostDeleteEventFL.subscribe(wallpostDeleteEvent -> {
            if (id > 0 && postModel != null) loadWallPostsData(id, postModel);
        });
        addDisposable(editSquadDisposable);
        addDisposable(uploadfileProgressDisposable);
        addDisposable(wallpostCreatedDisposable);
        addDisposable(wallpostDeleteDisposable);
    }

    /**
     * Sets the loading flag, fetches details on an IO thread and switches back to the main thread.
     * On success it stores the response and rebuilds the filtered copy. On failure it wraps the
     * throwable in a RequestError. The loading flag is cleared before the data or the error is
     * set.
     */
    public void loadSquadOrCLubData(int id, ESquadModelType modelType) {
        isLoadingSquadOrCLub.setValue(true);
        Disposable disposable = useCase.loadDetails(id, modelType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    isLoadingSquadOrCLub.setValue(false);
                    squadOrClub.setValue(response);
                    // Must come after setValue, because filterSquadOrClub reads its input from
                    // squadOrClub.getValue().
                    filterSquadOrClub();
                }, error -> {
                    isLoadingSquadOrCLub.setValue(false);
                    squadOrClubError.setValue(new RequestError(error));
                });
        addDisposable(disposable);
    }

    /**
     * Builds a new SquadOrClub and fills its four member lists with the members whose full name
     * contains the query, ignoring case; the stored original is left unchanged. Example: the query
     * "AN" becomes "an", so "Anna Smith" ("anna smith") is kept and "Bob" is dropped.
     */
    private void filterSquadOrClub() {
        SquadOrClub unfiltered = squadOrClub.getValue();
        // If no details have loaded yet, nothing is published; the stored query is applied on the
        // next successful load.
        if (unfiltered == null) return;
        // Only id, type and name are passed here, and the four member lists are set below.
        SquadOrClub squad = new SquadOrClub(unfiltered.getId(), unfiltered.getType(), unfiltered.getName());
        List<SquadOrClubMember> athletes = new ArrayList<>();
        List<SquadOrClubMember> coaches = new ArrayList<>();
        List<SquadOrClubMember> clubManagers = new ArrayList<>();
        List<SquadOrClubMember> others = new ArrayList<>();
        for (SquadOrClubMember athlete : unfiltered.getAthletes()) {
            if (athlete.getFullName().toLowerCase().contains(membersQuery.toLowerCase())) {
                athletes.add(athlete);
            }
        }
        for (SquadOrClubMember coach : unfiltered.getCoaches()) {
            if (coach.getFullName().toLowerCase().contains(membersQuery.toLowerCase())) {
                coaches.add(coach);
            }
        }
        for (SquadOrClubMember clubManager : unfiltered.getClubManager()) {
            if (clubManager.getFullName().toLowerCase().contains(membersQuery.toLowerCase())) {
                clubManagers.add(clubManager);
            }
        }
        for (SquadOrClubMember other : unfiltered.getOther()) {
            if (other.getFullName().toLowerCase().contains(membersQuery.toLowerCase())) {
                others.add(other);
            }
        }
        squad.setAthletes(athletes);
        squad.setClubManager(clubManagers);
        squad.setCoaches(coaches);
        squad.setOther(others);
        filteredSquadOrClub.setValue(squad);
    }

    /**
     * Stores id and postModel before the request, so later bus events reload this same wall.
     */
    void loadWallPostsData(int id, EPostModel postModel) {
        this.id = id;
        this.postModel = postModel;
        isLoadingPosts.setValue(true);
        // A reload cancels the earlier pending request, so an older answer cannot overwrite it.
        if (postsDisposable != null) {
            postsDisposable.dispose();
        }
        Disposable disposable = useCase.getPosts(id, postModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    posts.setValue(it);
                    isLoadingPosts.setValue(false);
                }, it -> {
                    Log.e(TAG, "loadWallPostsData: ", it);
                    isLoadingPosts.setValue(false);
                    postsError.setValue(new RequestError(it));
                });
        // The subscription is tracked in postsDisposable for cancelling on a reload, and also
        // passed to the base class.
        postsDisposable = disposable;
        addDisposable(disposable);
    }

    /**
     * Each permission check calls getClubUserPermission synchronously on the caller's thread,
     * without Rx scheduling.
     */
    boolean canManageClub(int club) {
        return useCase.getClubUserPermission(club).canManageMembers();
    }

    boolean canDeleteSquads(int club) {
        return useCase.getClubUserPermission(club).canDeleteSquads();
    }

    boolean canEditSquads(int club) {
        return useCase.getClubUserPermission(club).canEditSquads();
    }

    /**
     * Unlike loadWallPostsData, this keeps no reference to the request, disposes no earlier one,
     * and stores neither the id nor the model.
     */
    void loadWallPostFilesData(int id, EPostModel postModel, EWallFileMediaTypeModel fileMediaType) {
        isLoadingWallPostFiles.setValue(true);
        Disposable disposable = useCase.getWallPostFiles(id, postModel, fileMediaType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    postFiles.setValue(value);
                    isLoadingWallPostFiles.setValue(false);
                }, error -> {
                    isLoadingWallPostFiles.setValue(false);
                    postFilesError.setValue(new RequestError(error));
                });
        addDisposable(disposable);
    }

    /**
     * Reports LOADING, then FINISHED_AND_CLOSE on success. On failure it reports ERROR and then
     * sets the RequestError, so a status observer runs before the error value exists.
     */
    public void deleteSquad(int squadId, int clubId) {
        deleteSquadStatus.setValue(ServiceStatus.LOADING);
        Disposable disposable = useCase.deleteSquad(squadId, clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> deleteSquadStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE), error -> {
                    deleteSquadStatus.setValue(ServiceStatus.ERROR);
                    deletingSquadError.setValue(new RequestError(error));
                });
        addDisposable(disposable);
    }

    /**
     * Deletes through deleteComment and reports FINISHED on success, not FINISHED_AND_CLOSE, so
     * the screen can stay open. It does not reload the posts list itself.
     */
    public void deleteWallPost(int id) {
        deleteCommentStatus.setValue(ServiceStatus.LOADING);
        Disposable disposable = useCase.deleteComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> deleteCommentStatus.setValue(ServiceStatus.FINISHED), error -> {
                    deleteCommentStatus.setValue(ServiceStatus.ERROR);
                    deleteCommentError.setValue(new RequestError(error));
                });
        addDisposable(disposable);
    }

    /**
     * The getters return the MutableLiveData instances themselves, so callers can observe them and
     * can also write to them.
     */
    public MutableLiveData<RequestError> getDeletingSquadError() {
        return deletingSquadError;
    }

    public MutableLiveData<ServiceStatus> getDeleteSquadStatus() {
        return deleteSquadStatus;
    }

    public MutableLiveData<SquadOrClub> getSquadOrClub() {
        return squadOrClub;
    }

    public MutableLiveData<Boolean> getIsLoadingSquadOrCLub() {
        return isLoadingSquadOrCLub;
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

    public MutableLiveData<RequestError> getSquadOrClubError() {
        return squadOrClubError;
    }

    public MutableLiveData<RequestError> getPostCommentError() {
        return postCommentError;
    }

    public MutableLiveData<ServiceStatus> getPostCommentStatus() {
        return postCommentStatus;
    }

    public MutableLiveData<UploadfileProgressEvent> getUploadfileProgressEvent() {
        return uploadfileProgressEvent;
    }

    public MutableLiveData<RequestError> getUploadFileError() {
        return uploadFileError;
    }

    public MutableLiveData<ServiceStatus> getUploadFileStatus() {
        return uploadFileStatus;
    }

    public MutableLiveData<SquadOrClubPostFileResponse> getUploadFileResponse() {
        return uploadFileResponse;
    }

    public MutableLiveData<RequestError> getDeleteCommentError() {
        return deleteCommentError;
    }

    public MutableLiveData<ServiceStatus> getDeleteCommentStatus() {
        return deleteCommentStatus;
    }

    public MutableLiveData<Boolean> getIsLoadingWallPostFiles() {
        return isLoadingWallPostFiles;
    }

    public MutableLiveData<List<SquadOrClubCommentFile>> getPostFiles() {
        return postFiles;
    }

    public MutableLiveData<RequestError> getPostFilesError() {
        return postFilesError;
    }

    public MutableLiveData<SquadOrClub> getFilteredSquadOrClub() {
        return filteredSquadOrClub;
    }

    /**
     * A synchronous pass-through to the use case, run on the caller's thread.
     */
    public ClubUser geClubUser(int userId, int clubId) {
        return useCase.getClubUser(userId, clubId);
    }

    /**
     * Stores the query and refilters at once. A null query throws NullPointerException as soon as
     * filtering reaches a member, because toLowerCase is called on it.
     */
    public void queryMembers(String queryMembers) {
        this.membersQuery = queryMembers;
        filterSquadOrClub();
    }
}
