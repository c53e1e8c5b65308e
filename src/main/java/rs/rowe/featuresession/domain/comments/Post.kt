/*
 * Sends a SquadOrClubCreateComment through the wall post repository and returns the response body
 * as a Maybe. The call subscribes on the IO scheduler, and its result arrives on the main thread.
 */
package rs.rowe.featuresession.domain.comments

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IWallPostRepository
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCreateComment

class Post(
    private val wallPostRepository: IWallPostRepository
) : UseCase<Maybe<ResponseBody>, SquadOrClubCreateComment>() {
    override fun execute(data: SquadOrClubCreateComment): Maybe<ResponseBody> {
        return wallPostRepository.post(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
