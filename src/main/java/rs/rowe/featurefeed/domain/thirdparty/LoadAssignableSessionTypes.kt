/*
 * Supplies the session types that can be assigned, plus a coach lookup that duplicates
 * LoadActiveCoachesForClub. The session types come from a synchronous repository property. It is
 * wrapped in a deferred Maybe so the read happens on the IO scheduler at subscription time, and
 * the list is delivered on the main thread.
 */
package rs.rowe.featurefeed.domain.thirdparty

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.ISessionTypeRepository
import rs.rowe.core.repository.IUserRepository
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.ActiveCoachesForClubRequest
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.user.User

class LoadAssignableSessionTypes(
        private val sessionTypeRepository: ISessionTypeRepository,
        private val userRepository: IUserRepository) : UseCase<Maybe<List<SessionType>>, Unit>() {

    override fun execute(data: Unit): Maybe<List<SessionType>> {
        return Maybe.create<List<SessionType>> { emitter ->
            if (!emitter.isDisposed) {
                // The disposal check skips emitting if the subscriber has already cancelled, and
                // in that case the property is never read.
                emitter.onSuccess(sessionTypeRepository.assignableSessionTypes)
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getActiveCoachesForClub(data: ActiveCoachesForClubRequest) : Maybe<List<User>> {
        // role ids to look up
        val pass = ArrayList<Int>()
        pass.add(6)
        pass.add(3)
        pass.add(5)
        // Sends the same role ids and arguments as LoadActiveCoachesForClub.execute, and a change
        // to one copy does not reach the other.
        return userRepository.getUsersByRole(data.clubId, "", pass, 9999, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.data.data
                }
    }
}
