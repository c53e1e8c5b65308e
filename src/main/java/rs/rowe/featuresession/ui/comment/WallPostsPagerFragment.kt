/*
 * Observes the activity's WallPostViewModel and, on each posts update, sets the visibility, writes
 * a plural count and installs a new adapter of WallPostCommentView items. The fragment is each
 * item's ICommentBoxCallback: it forwards clicks to the navigation router, titled with the session
 * name from the activity's SessionModel agenda, and passes deletes to the model.
 */
package rs.rowe.featuresession.ui.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ViewMyCommentsBinding
import rs.rowe.featuresession.ui.SessionModel
import rs.rowe.featuresession.ui.comments.WallPostViewModel
import rs.rowe.viewscommon.wall.ICommentBoxCallback
import rs.rowe.viewscommon.wall.WallPostCommentView

/**
 * The session's comments in the overview, one per page, under the comment count. The posts are
 * loaded by the overview into the activity's WallPostViewModel; without comments nothing shows.
 */
@AndroidEntryPoint
class WallPostsPagerFragment : Hilt_WallPostsPagerFragment(), ICommentBoxCallback {

    @Inject
    lateinit var navigationRouter: INavigationRouter

    @Inject
    lateinit var loginPrefs: ILoginPreferencesProvider

    private lateinit var binding: ViewMyCommentsBinding
    private lateinit var model: WallPostViewModel
    private lateinit var sessionModel: SessionModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewMyCommentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both models come from requireActivity(), so they are the activity's instances and hold
        // the posts and agenda that other parts of the activity load; a fragment-scoped provider
        // would return separate models.
        model = ViewModelProvider(requireActivity())[WallPostViewModel::class.java]
        sessionModel = ViewModelProvider(requireActivity())[SessionModel::class.java]
        // Starts hidden so nothing shows before the first posts value arrives.
        binding.wallPostMainLayout.visibility = View.GONE
        // Observing with viewLifecycleOwner ends updates when this view is destroyed and resumes
        // them with the new view, so a stale binding is never written.
        model.posts.observe(viewLifecycleOwner) { root ->
            val comments = root?.comments ?: emptyList()
            // A null posts value or null comments counts as an empty list, which gives a count of
            // 0 and hides the layout.
            binding.wallPostMainLayout.visibility = if (comments.isEmpty()) View.GONE else View.VISIBLE
            // The count both picks the plural form and fills the placeholder, e.g. with 1 comment
            // the "one" form is used and formatted with 1.
            binding.textCommentCount.text = resources.getQuantityString(R.plurals.session_comments_count, comments.size, comments.size)
            // Every update installs a fresh adapter built over that update's list.
            binding.container.adapter = CommentsAdapter(comments)
        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}

    /**
     * Returns null when the agenda value, its data or its name is absent, and callers pass that
     * null on to the router.
     */
    private fun sessionName(): String? = sessionModel.agenda.value?.data?.name

    override fun onReplyCountClicked(comment: SquadOrClubComment) {
        // Opens sub-comments keyed by the comment's id with type WALL_POST_COMMENT, passing the
        // comment object and no file.
        navigationRouter.goToSubCommentsActivity(activity, comment.id, EPostModel.WALL_POST_COMMENT, comment, null, sessionName())
    }

    override fun onReplyCommentClicked(comment: SquadOrClubComment) {
        navigationRouter.goToPostControllActivity(activity, comment.id, EPostModel.WALL_POST_COMMENT, sessionName())
    }

    override fun onFileClicked(comment: SquadOrClubComment, file: SquadOrClubCommentFile) {
        // Opens sub-comments keyed by the file's id with type FILE; the title is a name that
        // URLUtil.guessFileName derives from file.file with no content disposition or MIME type.
        navigationRouter.goToSubCommentsActivity(activity, file.id, EPostModel.FILE, null, file, URLUtil.guessFileName(file.file, null, null))
    }

    override fun onMoreFilesClicked(comment: SquadOrClubComment) {
        navigationRouter.goToCommentsPreviewActivity(activity, comment.id)
    }

    override fun onDeleteComment(wallPost: SquadOrClubComment) {
        // The list on screen changes only when posts emits again, because the adapter is rebuilt
        // solely in the observer.
        model.deleteWallPost(wallPost.id)
    }

    /** One page per comment; the own comments get the delete menu. */
    inner class CommentsAdapter(private val comments: List<SquadOrClubComment>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = WallPostCommentView(parent.context)
            // MATCH_PARENT in both directions makes each comment fill its whole item.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.setCommentBoxCallback(this@WallPostsPagerFragment)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Ownership is decided at bind time by comparing comment.userId with
            // loginPrefs.userId.
            val comment = comments[position]
            (holder.itemView as WallPostCommentView).setData(comment, comment.userId == loginPrefs.userId)
        }

        override fun getItemCount(): Int = comments.size
    }
}
