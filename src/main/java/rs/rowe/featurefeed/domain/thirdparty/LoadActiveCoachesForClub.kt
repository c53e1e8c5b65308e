/*
 * Fetches a club's users holding any of three fixed role ids and returns the bare user list. The
 * query runs on the IO scheduler and results are delivered on the main thread.
 */
package rs.rowe.featurefeed.domain.thirdparty

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IUserRepository
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.ActiveCoachesForClubRequest
import rs.rowe.coremodels.model.realm.user.User

class LoadActiveCoachesForClub(private val userRepository: IUserRepository) : UseCase<Maybe<List<User>>, ActiveCoachesForClubRequest>() {
    override fun execute(data: ActiveCoachesForClubRequest): Maybe<List<User>> {
        // role ids to look up
        val pass = ArrayList<Int>()
        pass.add(6)
        pass.add(3)
        pass.add(5)
        // The empty string and the numbers 9999 and 1 are passed to the repository unchanged.
        return userRepository.getUsersByRole(data.clubId, "", pass, 9999, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Because map follows observeOn, this unwrapping of the nested response data
                    // runs on the main thread.
                    it.data.data
                }
    }
}
