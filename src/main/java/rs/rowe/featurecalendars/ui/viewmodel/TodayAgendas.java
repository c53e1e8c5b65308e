package rs.rowe.featurecalendars.ui.viewmodel;

import java.util.List;

import rs.rowe.coremodels.model.realm.session.Agenda;

/**
 * The "today" block of the agenda list: every session of today, and whether an attendance change
 * is being sent for one of them.
 */
public class TodayAgendas {

    private final List<Agenda> agendas;
    private boolean postingAttendace;

    public TodayAgendas(List<Agenda> agendas) {
        this.agendas = agendas;
    }

    public List<Agenda> getAgendas() {
        return agendas;
    }

    public boolean isPostingAttendace() {
        return postingAttendace;
    }

    public void setPostingAttendace(boolean postingAttendace) {
        this.postingAttendace = postingAttendace;
    }
}
