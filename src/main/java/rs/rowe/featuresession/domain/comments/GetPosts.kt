/*
 * Loads the wall posts for a session and builds a SquadOrClubCommentRoot from them. The repository
 * gets the request's post model numericalValue, the sessionId and the fixed arguments 999 and 1.
 * Each returned post becomes a SquadOrClubComment, and the pagination total, when present, becomes
 * totalComments. Work runs on the IO scheduler, and results arrive on the main thread.
 */
package rs.rowe.featuresession.domain.comments

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IWallPostRepository
import rs.rowe.coremodels.model.domain.request.comment.GetPostsRequest
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentRoot

class GetPosts(
    private val wallPostRepository: IWallPostRepository
) : UseCase<Maybe<SquadOrClubCommentRoot>, GetPostsRequest>() {
    override fun execute(data: GetPostsRequest): Maybe<SquadOrClubCommentRoot> {
       return wallPostRepository.listWallPosts(
            data.ePostModel.numericalValue,
            data.sessionId,
            999,
            1
            )
            .map { wallPosts ->
                val root = SquadOrClubCommentRoot()

                val squadOrClubComments = mutableListOf<SquadOrClubComment>()
                // If the data or its list is missing, the result holds an empty comment list and
                // no error.
                if (wallPosts.data != null && wallPosts.data?.data != null) {
                    wallPosts.data?.data!!.forEach {
                        val comment = SquadOrClubComment.fromWallPost(it)
                        squadOrClubComments.add(comment)
                    }
                }

                root.comments = squadOrClubComments

                // If pagination is missing, totalComments keeps the default value of
                // SquadOrClubCommentRoot.
                if (wallPosts.data!= null && wallPosts.data?.meta != null && wallPosts.data?.meta?.pagination != null) {
                    // The !! throws when total is null; inside map, RxJava sends that exception to
                    // the subscriber as an onError.
                    root.totalComments = wallPosts.data?.meta?.pagination?.total!!
                }

                root
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
