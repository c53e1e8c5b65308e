/*
 * Receives agenda row taps and show-more toggles from the agenda list adapters.
 */
package rs.rowe.viewscommon.agenda;

import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;

public interface IAgendaItemCallback {

    void onItemClicked(AgendaItemViewModel agendaItemViewModel);

    void onShowMoreClicked(boolean checked);

}
