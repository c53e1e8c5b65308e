/*
 * Receives a tap on a today agenda item, given as either a view model or an Agenda.
 */
package rs.rowe.viewscommon;

import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;

public interface IAgendaTodayInteractor {
	void onTodayItemClicked(TodayAgendaViewModel agenda);
	void onTodayItemClicked(Agenda agenda);
}
