/*
 * Callback that receives the Agenda of a tapped event.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar;

import rs.rowe.coremodels.model.realm.session.Agenda;

public interface IDayClickedListener {
    void onEventClicked(Agenda agenda);
}
