/*
 * Deletes through the wall post repository and returns the response body as a Maybe. The call
 * subscribes on the IO scheduler, and its result arrives on the Android main thread.
 */
package rs.rowe.featuresession.domain.comments

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IWallPostRepository
import rs.rowe.coremodels.model.domain.request.comment.DeleteCommentRequest

class DeleteComment(
    private val wallPostRepository: IWallPostRepository
) : UseCase<Maybe<ResponseBody>, DeleteCommentRequest>() {
    override fun execute(data: DeleteCommentRequest): Maybe<ResponseBody> {
        // Only sessionId is read from the request.
        return wallPostRepository.delete(
            data.sessionId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
