/*
 * Orders sessions by duration, longest first, because the arguments are swapped in Long.compare.
 */
package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel;

import java.util.Comparator;

import rs.rowe.coremodels.model.realm.session.Agenda;

public class EventLengthComparator implements Comparator<Agenda> {
    @Override
    public int compare(Agenda event, Agenda otherEvent) {
            long softEventLength = event.getEndDateTime().getMillis() - event.getStartDateTime().getMillis();
            long hardEventLength =  otherEvent.getEndDateTime().getMillis() - otherEvent.getStartDateTime().getMillis();

            // Equal lengths compare as 0, so a stable sort keeps their input order.
            return Long.compare(hardEventLength, softEventLength);

    }
}
