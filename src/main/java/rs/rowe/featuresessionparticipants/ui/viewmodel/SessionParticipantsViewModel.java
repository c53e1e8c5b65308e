/*
 * Holds three observable participant lists for one agenda entry and fills them from the injected
 * use case. A caller first invokes loadData with the agenda entity id, which sets the athlete,
 * coach and combined lists in turn. Observers then read the lists through the getters. getClubUser
 * forwards a lookup to the same use case and leaves the lists alone.
 */
package rs.rowe.featuresessionparticipants.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.domain.agenda.SessionParticipantViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessionparticipants.domain.IParticipantsUseCase;

public class SessionParticipantsViewModel extends BaseViewModel {
    private static final String TAG = SessionParticipantsViewModel.class.getSimpleName();

    private final IParticipantsUseCase useCase;

    /**
     * Each holder has no value until loadData runs, so an observer attached earlier receives
     * nothing until the first load.
     */
    private final MutableLiveData<List<SessionParticipantViewModel>> athletes;
    private final MutableLiveData<List<SessionParticipantViewModel>> cocahes;
    private final MutableLiveData<List<SessionParticipantViewModel>> all;


    @Inject
    public SessionParticipantsViewModel(IParticipantsUseCase useCase) {
        this.athletes = new MutableLiveData<>();
        this.cocahes = new MutableLiveData<>();
        this.all = new MutableLiveData<>();
        this.useCase = useCase;
    }

    /**
     * setValue must be called on the main thread. Because the three lists are set one after
     * another, an observer of athletes fires before cocahes and all hold data for the same id.
     */
    public void loadData(int agendaEntityId) {
        athletes.setValue(useCase.sessionAthleteParticipants(agendaEntityId));
        cocahes.setValue(useCase.sessionCoachParticipants(agendaEntityId));
        all.setValue(useCase.sessionAllParticipants(agendaEntityId));
    }

    public ClubUser getClubUser(int clubUserLocalId, int clubLocalId) {
        return useCase.getClubUser(clubUserLocalId, clubLocalId);
    }

    /**
     * The getters hand out the mutable holders themselves, so any caller can also set values on
     * them.
     */
    public MutableLiveData<List<SessionParticipantViewModel>> getCocahes() {
        return cocahes;
    }

    public MutableLiveData<List<SessionParticipantViewModel>> getAthletes() {
        return athletes;
    }

    public MutableLiveData<List<SessionParticipantViewModel>> getAll() {
        return all;
    }
}
