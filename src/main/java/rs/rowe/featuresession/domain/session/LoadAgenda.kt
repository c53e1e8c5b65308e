/*
 * Loads one agenda as a Flowable, either from the remote repository or from the local Realm copy.
 * With useCache off, or on with an active connection, the agenda is fetched remotely and then
 * passed to copyToRealmOrUpdate with a default Realm. With useCache on and no connection, the
 * stored row with the matching id is read back instead.
 */
package rs.rowe.featuresession.domain.session

import android.net.ConnectivityManager
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.coremodels.model.domain.request.session.LoadAgendaRequest
import rs.rowe.coremodels.model.realm.session.Agenda

class LoadAgenda(val agendaRepository: IAgendaRepository,
                 val connectivityManager: ConnectivityManager
) : UseCase<Flowable<Agenda>, LoadAgendaRequest>() {

    override fun execute(data: LoadAgendaRequest): Flowable<Agenda> =
            if (data.useCache) {
                // Without an active network the locally stored agenda is served instead
                if (connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo?.isConnectedOrConnecting != false) {
                    // This does the same as the non-cache branch below, so a connected device
                    // still fetches fresh data even when the cache is allowed.
                    agendaRepository.loadAgenda(data.agendaId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                // Runs on the main thread because doOnSuccess comes after
                                // observeOn, and a Realm instance is opened and closed around each
                                // store.
                                val realm = Realm.getDefaultInstance()
                                it.copyToRealmOrUpdate(realm)
                                realm.close()
                            }.toFlowable()
                } else {
                    Maybe.create<Agenda> { source ->
                        val realm = Realm.getDefaultInstance()
                        val stored = realm.where(Agenda::class.java)
                                .equalTo("id", data.agendaId)
                                .findFirst()
                        // copyFromRealm detaches the object so it stays readable after
                        // realm.close() on the next line. For example, agendaId 7 with no stored
                        // row gives null, so onSuccess is never called.
                        val agenda = if (stored != null) realm.copyFromRealm(stored) else null
                        realm.close()
                        if (agenda != null && !source.isDisposed) {
                            source.onSuccess(agenda)
                        }
                        // After onSuccess the emitter already counts as disposed, so this
                        // completes only the not-found case and leaves the Flowable empty.
                        if (!source.isDisposed) {
                            source.onComplete()
                        }

                    }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toFlowable()
                }
            } else {
                agendaRepository.loadAgenda(data.agendaId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            val realm = Realm.getDefaultInstance()
                            it.copyToRealmOrUpdate(realm)
                            realm.close()
                        }.toFlowable()

            }
}
