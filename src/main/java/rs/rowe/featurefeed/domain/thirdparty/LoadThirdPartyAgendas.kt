/*
 * Loads a club's agendas between two dates for import and drops those flagged as events. Both
 * dates are printed as strings in the app's date pattern before the repository call. Filtering
 * then runs on the main thread once the response is unwrapped.
 */
package rs.rowe.featurefeed.domain.thirdparty

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.format.DateTimeFormat
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.coremodels.model.domain.request.thirdpartywidget.LoadAgendasThirdPartyRequest
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.utility.utils.DateUtils

class LoadThirdPartyAgendas (private val agendaRepository: IAgendaRepository) : UseCase<Maybe<List<Agenda>>, LoadAgendasThirdPartyRequest>() {

    override fun execute(data: LoadAgendasThirdPartyRequest): Maybe<List<Agenda>> {
        val formatter = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT)
        return agendaRepository.getAgendasForImports(data.clubId, formatter.print(data.startDate), formatter.print(data.endDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Copying to a new mutable list leaves the response's list untouched, and
                    // removing through the iterator avoids a concurrent-modification error. For
                    // example, [session, event, session] yields the two sessions.
                    val newList = it.data.data.toMutableList()
                    val iterator = newList.iterator()
                    while (iterator.hasNext()) {
                        val agenda = iterator.next()
                        if (agenda.isEvent) {
                            iterator.remove()
                        }
                    }
                    newList
                }
    }

}
