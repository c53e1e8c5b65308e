/*
 * Backs a wall of posts: loadWallPostsData fetches posts for an id and EPostModel and publishes
 * them through posts, while postComment and deleteWallPost report progress through status and
 * error LiveData. Bus subscriptions made at construction forward upload progress and repeat the
 * latest load when a wall post is created or deleted. That repeat uses the id and model saved by
 * the latest loadWallPostsData call. Every subscription is handed to addDisposable from
 * BaseViewModel.
 */
package rs.rowe.featuresession.ui.comments

import androidx.lifecycle.MutableLiveData
import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import rs.rowe.busevents.squad.UploadfileProgressEvent
import rs.rowe.busevents.wallpost.WallpostCreatedEvent
import rs.rowe.busevents.wallpost.WallpostDeleteEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.RequestError
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.request.comment.DeleteCommentRequest
import rs.rowe.coremodels.model.domain.request.comment.GetPostsRequest
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentRoot
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment
import rs.rowe.featuresession.domain.comments.WallPostInteracor

class WallPostViewModel @Inject constructor(private val interactor: WallPostInteracor) : BaseViewModel() {
    private val isLoadingPosts = MutableLiveData<Boolean>()

    val postsError = MutableLiveData<RequestError>()
    private val postCommentStatus = MutableLiveData<ServiceStatus>()

    val posts = MutableLiveData<SquadOrClubCommentRoot>()
    val postCommentError = MutableLiveData<RequestError>()
    val deleteCommentError = MutableLiveData<RequestError>()
    val deleteCommentStatus = MutableLiveData<ServiceStatus>()
    /**
     * Stays 0 until loadWallPostsData runs with a positive id. The bus handlers test id > 0 to
     * know that postModel has been assigned, so they never read the lateinit field too early. For
     * example, a created event before any load sees id 0 and is ignored.
     */
    private var id: Int = 0
    private lateinit var postModel: EPostModel

    val uploadFileError = MutableLiveData<RequestError>()
    val uploadFileStatus = MutableLiveData<ServiceStatus>()
    val uploadfileProgressEvent = MutableLiveData<UploadfileProgressEvent>()
    /**
     * Kept apart from the other disposables so that a new load can cancel the one still pending.
     */
    private var postsDisposable: Disposable? = null


    /**
     * Subscribe on event bus
     */
    init {
        // Main mode is used for all three buses because each handler sets LiveData values,
        // directly or through loadWallPostsData.
        val BTupload = RxBusBuilder.create(UploadfileProgressEvent::class.java).withMode(RxBusMode.Main).build()
        val BTCreate = RxBusBuilder.create(WallpostCreatedEvent::class.java).withMode(RxBusMode.Main).build()
        val BTDelete = RxBusBuilder.create(WallpostDeleteEvent::class.java).withMode(RxBusMode.Main).build()
        val uploadDisposable: Disposable = BTupload.subscribe { uploadfileProgressEvent.value = it }
        // Reuses the saved id and postModel, so it refreshes whichever wall was loaded last. A
        // load with id 0 or below leaves these events ignored.
        val createdDisposable: Disposable = BTCreate.subscribe { if (id > 0) loadWallPostsData(id, postModel) }
        val deletedDisposable: Disposable = BTDelete.subscribe { if (id > 0) loadWallPostsData(id, postModel) }
        addDisposable(uploadDisposable)
        addDisposable(createdDisposable)
        addDisposable(deletedDisposable)
    }

    /**
     * Saves id and postModel before sending the request, so that bus-triggered reloads repeat this
     * exact request.
     */
    fun loadWallPostsData(id: Int, postModel: EPostModel) {
        this.id = id
        this.postModel = postModel
        this.isLoadingPosts.value = true
        // The request runs on the io scheduler. Results are observed on the main thread because
        // they set LiveData values directly.
        // Each call cancels the earlier pending request, so posts holds the result of the latest
        // call.
        postsDisposable?.dispose()
        postsDisposable = interactor.loadPosts.execute(GetPostsRequest(id, postModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            posts.value = it
                            this.isLoadingPosts.value = false
                        },
                        {
                            // On failure posts keeps its earlier value and only postsError
                            // changes. The loading flag is cleared in both branches.
                            this.isLoadingPosts.value = false
                            this.postsError.value = RequestError(it)
                        }
                )
        // The !! cannot fail, because the field was assigned in the statement above.
        this.addDisposable(postsDisposable!!)
    }

    /**
     * Status moves from LOADING to FINISHED or ERROR, and on ERROR postCommentError receives the
     * wrapped throwable. The posts list is not reloaded here; a refresh happens only when the
     * WallpostCreatedEvent handler in init runs.
     */
    fun postComment(comment: SquadOrClubCreateComment) {
        postCommentStatus.value = ServiceStatus.LOADING
        addDisposable(interactor.post.execute(comment)
                .subscribe(
                        {
                            postCommentStatus.value = ServiceStatus.FINISHED
                        },
                        {
                            postCommentStatus.value = ServiceStatus.ERROR
                            postCommentError.value = RequestError(it)
                        }
                ))
    }

    /**
     * Follows the same status pattern as postComment, using deleteCommentStatus and
     * deleteCommentError. Any list refresh comes from the WallpostDeleteEvent handler.
     */
    fun deleteWallPost(postId: Int) {
        deleteCommentStatus.value = ServiceStatus.LOADING
        addDisposable(
                interactor.deleteComment.execute(DeleteCommentRequest(postId)).subscribe(
                        {
                            deleteCommentStatus.value = ServiceStatus.FINISHED
                        },
                        {
                            deleteCommentStatus.value = ServiceStatus.ERROR
                            deleteCommentError.value = RequestError(it)
                        }
                )
        )
    }

    companion object {
        private val TAG = WallPostViewModel::class.java.simpleName
    }
}
