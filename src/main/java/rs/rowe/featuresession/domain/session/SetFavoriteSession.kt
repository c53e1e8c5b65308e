/*
 * Sets a session's favorite flag on the server, then mirrors that flag into the stored Realm
 * agenda. It emits the updated, detached copy instead of the server reply.
 */
package rs.rowe.featuresession.domain.session

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.coremodels.model.domain.request.session.SetFavoriteSessionRequest
import rs.rowe.coremodels.model.realm.session.Agenda

class SetFavoriteSession(val agendaRepository: IAgendaRepository) : UseCase<Maybe<Agenda>, SetFavoriteSessionRequest>() {

    override fun execute(data: SetFavoriteSessionRequest): Maybe<Agenda> =
            agendaRepository.setFavourite(data.id, data.isFavorite)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // Runs on the main thread after observeOn. The agenda with data.id must
                        // already be stored locally, otherwise this throws. The read, the flag
                        // change and the write all happen inside one transaction.
                        val realm = Realm.getDefaultInstance()
                        realm.beginTransaction()
                        val agenda = realm.copyFromRealm(realm.where(Agenda::class.java).equalTo("id", data.id).findFirst())!!
                        agenda.isFavorite = data.isFavorite
                        realm.copyToRealmOrUpdate(agenda)
                        realm.commitTransaction()
                        realm.close()
                        agenda
                    }
}
