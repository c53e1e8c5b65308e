/*
 * Loads agendas for the feed from IAgendaRepository and turns each one into a TodayAgendaViewModel
 * for the logged-in user and the request's club.
 */
package rs.rowe.featurefeed.domain.feed

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel
import rs.rowe.coremodels.model.domain.request.feed.AgendaForFeedRequest

class LoadAgendasForFeed(private val agendaRepository: IAgendaRepository,
                         private val loginPreferencesProvider: ILoginPreferencesProvider) :
		UseCase<Maybe<List<TodayAgendaViewModel>>, AgendaForFeedRequest>() {

	override fun execute(data: AgendaForFeedRequest): Maybe<List<TodayAgendaViewModel>> {

		// The request's paging and ordering fields are passed straight through. map comes before
		// observeOn, so only the finished list is handed to the main thread.
		return agendaRepository.getAgendasForFeed(
				data.start, data.end, data.noEmptyResults, data.direction,
				data.orderDirection, data.oneUserId, data.limit)
				.map<List<TodayAgendaViewModel>> { t ->
					val list = mutableListOf<TodayAgendaViewModel>()
					// Report order is kept, and empty data gives an empty list. The user id is
					// read from login preferences once per agenda.
					t.data.data.forEach {
						val todayAgenda = TodayAgendaViewModel.createFromAgenda(it, loginPreferencesProvider.getUserId(), data.clubId)
						list.add(todayAgenda)
					}
					list
				}.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
	}
}
