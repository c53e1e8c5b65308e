/*
 * Shows and manages the comment wall of one session. The fragment reads the session id and name
 * from its arguments and loads EVENT posts through a WallPostViewModel shared with the host
 * activity. It passes the results to the comment container along with the current user id. Errors
 * from loading, posting, uploading and deleting arrive on separate LiveData streams and appear as
 * snackbars. The container reports user actions through ICommentBoxCallback, and these become
 * navigationRouter calls or view model deletes.
 */
package rs.rowe.featuresession.ui.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.FragmentSessionCommentsBinding
import rs.rowe.viewscommon.wall.ICommentBoxCallback

@AndroidEntryPoint
class SessionCommentsFragment : Hilt_SessionCommentsFragment(), ICommentBoxCallback {
    companion object {
    private val TAG = SessionCommentsFragment::class.java.simpleName

    /**
     * Arguments are stored under "id" and "sessionName", and onCreate reads them back under the
     * same keys, so both sides must change together.
     */
    fun newInstance(id: Int, sessionName: String?): SessionCommentsFragment {
        return SessionCommentsFragment().apply {
            arguments = Bundle().apply {
                putInt("id", id)
                putString("sessionName", sessionName)
            }
        }
    }
    }

    private lateinit var binding: FragmentSessionCommentsBinding
    private lateinit var model: WallPostViewModel

    @Inject
    lateinit var navigationRouter: INavigationRouter

    @Inject
    lateinit var preferencesProvider: ILoginPreferencesProvider

    var sessionId: Int = 0
    private var sessionName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a fragment created without newInstance
            // loads posts for session 0.
            sessionId = it.getInt("id")
            sessionName = it.getString("sessionName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSessionCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * This runs from onViewCreated, so each time the view is recreated it registers fresh
     * listeners and observers and starts a new load of posts.
     */
    fun init() {
        binding.postControlView.setOnClickListener {
            navigationRouter.goToPostControllActivity(
                activity,
                sessionId,
                EPostModel.EVENT,
                sessionName
            )
        }
        // The view model is scoped to the activity, so the same instance and its loaded data
        // outlive this fragment's view and are shared with anything else in that activity that
        // requests it.
        model = ViewModelProvider(requireActivity())[WallPostViewModel::class.java]
        model.loadWallPostsData(sessionId, EPostModel.EVENT)

        binding.swipeRefreshLayout.setOnRefreshListener {
            model.loadWallPostsData(sessionId, EPostModel.EVENT)
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and never touch a binding from an earlier view.
        model.posts.observe(viewLifecycleOwner, Observer { posts ->
            binding.squadCommentContainer.setData(
                posts.comments,
                preferencesProvider.getUserId()
            )
            // The refresh spinner is cleared when posts arrive, or when loading them fails below.
            binding.swipeRefreshLayout.isRefreshing = false
        })

        model.postsError.observe(viewLifecycleOwner, Observer { requestError ->
            binding.swipeRefreshLayout.isRefreshing = false
            Snackbar.make(requireView(), requestError.getMessage(), Snackbar.LENGTH_LONG).show()
        })

        // Unlike the other error streams, this one ignores the request error and shows a fixed
        // string resource.
        model.postCommentError.observe(viewLifecycleOwner, Observer { requestError ->
            Snackbar.make(
                requireView(),
                R.string.comment_post_server_error,
                Snackbar.LENGTH_LONG
            ).show()
        })

        model.uploadFileError.observe(viewLifecycleOwner, Observer { requestError ->
            Snackbar.make(requireView(), requestError.getMessage(), Snackbar.LENGTH_LONG).show()
        })

        model.deleteCommentError.observe(viewLifecycleOwner, Observer { requestError ->
            Snackbar.make(requireView(), requestError.getMessage(), Snackbar.LENGTH_LONG).show()
        })

        // Registers this fragment to receive file, reply and delete events from the container.
        binding.squadCommentContainer.setCommentBoxCallback(this)
    }

    override fun onFileClicked(comment: SquadOrClubComment, file: SquadOrClubCommentFile) {
        // Opens the sub-comment screen for the file itself, using its id with type FILE and a
        // title guessed from the file's URL.
        navigationRouter.goToSubCommentsActivity(
            activity,
            file.id,
            EPostModel.FILE,
            null,
            file,
            URLUtil.guessFileName(file.file, null, null)
        )
    }

    override fun onMoreFilesClicked(comment: SquadOrClubComment) {
        navigationRouter.goToCommentsPreviewActivity(activity, comment.id)
    }

    override fun onDeleteComment(file: SquadOrClubComment) {
        // Deletion goes through the shared view model, and failures come back through the
        // deleteCommentError observer.
        model.deleteWallPost(file.id)
    }

    override fun onReplyCommentClicked(comment: SquadOrClubComment) {
        // Replies use the comment id with WALL_POST_COMMENT, while new top-level posts from
        // postControlView use the session id with EVENT.
        navigationRouter.goToPostControllActivity(
            activity,
            comment.id,
            EPostModel.WALL_POST_COMMENT,
            sessionName
        )
    }

    override fun onReplyCountClicked(comment: SquadOrClubComment) {
        navigationRouter.goToSubCommentsActivity(
            activity,
            comment.id,
            EPostModel.WALL_POST_COMMENT,
            comment,
            null,
            sessionName
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding.squadCommentContainer.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Each lifecycle hook forwards to the container before calling super.
        binding.squadCommentContainer.onStart()
        super.onStart()
    }

    override fun onResume() {
        binding.squadCommentContainer.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.squadCommentContainer.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.squadCommentContainer.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        try {
            binding.squadCommentContainer.onDestroy()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
