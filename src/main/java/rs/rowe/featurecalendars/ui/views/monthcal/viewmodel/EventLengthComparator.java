package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel;

import java.util.Comparator;

import rs.rowe.coremodels.model.realm.session.Agenda;

public class EventLengthComparator implements Comparator<Agenda> {
    @Override
    public int compare(Agenda event, Agenda t1) {
            long softEventLength = event.getEndDateTime().getMillis() - event.getStartDateTime().getMillis();
            long hardEventLength =  t1.getEndDateTime().getMillis() - t1.getStartDateTime().getMillis();

            return Long.compare(hardEventLength, softEventLength);

    }
}
