/*
 * Loads the sessions the user may edit and assigns crews to the chosen ones. filterSession fetches
 * agendas off the main thread, keeps only the editable ones and publishes them. The caller stores
 * its choice with setSelectedSessions, and assignCrewToSession then sends the crews and those
 * sessions to the use case. Each request has its own status LiveData (LOADING, FINISHED, ERROR)
 * plus a message LiveData filled on error. Subscriptions are registered through addDisposable.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.HttpException;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuresessioncrews.domain.IAssignSessionUseCase;

public class AssignCrewViewModel extends BaseViewModel {

    private static final String TAG = AssignCrewViewModel.class.getSimpleName();

    private final IAssignSessionUseCase useCase;
    private final MutableLiveData<ServiceStatus> loadSessionsStatus = new MutableLiveData<>();
    private final MutableLiveData<String> loaodSessionMessage = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> assignCrewStatus = new MutableLiveData<>();
    private final MutableLiveData<String> assignCrewMessage = new MutableLiveData<>();
    private final MutableLiveData<List<Agenda>> agendas = new MutableLiveData<>();
    /**
     * Plain field, null until setSelectedSessions is called; the public assign call passes
     * whatever is held at that moment.
     */
    private List<Agenda> selectedSessions;
    private final LoginPreferences loginPreferences;

    @Inject
    public AssignCrewViewModel(IAssignSessionUseCase useCase, LoginPreferences loginPreferences) {
        this.useCase = useCase;
        this.loginPreferences = loginPreferences;
    }

    public void filterSession(DateTime start, DateTime end, int clubId, ArrayList<Integer> sessionType) {
        // LOADING is set synchronously, so observers see it before any result; because setValue is
        // used, filterSession must be called on the main thread.
        loadSessionsStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                this.useCase.listSessionsByType(start, end, clubId, sessionType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess((s)->{
                        })
                        .doOnError((e)->{
                            // Only logs; the error handler passed to subscribe below still runs
                            // and publishes the message and the ERROR status.
                            Log.e(TAG, e.getMessage(), e);
                        })
                        .subscribe(
                                (result) -> {
                                    // FINISHED is published before the list, so a status observer
                                    // runs before the agendas observer sees the new data.
                                    loadSessionsStatus.setValue(ServiceStatus.FINISHED);
                                    ArrayList<Agenda> agendasEdit = new ArrayList<>();
                                    // Keeps only agendas with userCanEdit true, e.g. 5 results
                                    // with 2 editable give a list of 2; an empty result publishes
                                    // an empty list, not null.
                                    for (Agenda a : result) {
                                        if (a.userCanEdit())
                                            agendasEdit.add(a);
                                    }
                                    this.agendas.setValue(agendasEdit);
                                }, (e) -> {
                                    // For HTTP failures the response status message is used;
                                    // otherwise getMessage, which may be null. The message is set
                                    // before ERROR so a status observer can read it.
                                    if (e instanceof HttpException) {
                                        String message = ((HttpException) e).message();
                                        loaodSessionMessage.setValue(message);
                                        loadSessionsStatus.setValue(ServiceStatus.ERROR);
                                    } else {
                                        loaodSessionMessage.setValue(e.getMessage());
                                        loadSessionsStatus.setValue(ServiceStatus.ERROR);
                                    }
                                }
                        ));
    }

    public MutableLiveData<ServiceStatus> getLoadSessionsStatus() {
        return loadSessionsStatus;
    }

    public MutableLiveData<ServiceStatus> getAssignCrewStatus() {
        return assignCrewStatus;
    }

    public MutableLiveData<String> getAssignCrewMessage() {
        return assignCrewMessage;
    }

    public MutableLiveData<String> getLoaodSessionMessage() {
        return loaodSessionMessage;
    }

    public MutableLiveData<List<Agenda>> getAgendas() {
        return agendas;
    }

    public void setSelectedSessions(List<Agenda> selectedSessions) {
        this.selectedSessions = selectedSessions;
    }

    /**
     * Uses the sessions stored by setSelectedSessions, so that call has to come first.
     */
    public void assignCrewToSession(List<CrewViewModel> crewViewModels, boolean addMissingAthletes, boolean notifyCrews) {
        this.assignCrewToSession(crewViewModels, selectedSessions, addMissingAthletes, notifyCrews);
    }

    private void assignCrewToSession(List<CrewViewModel> viewModels, List<Agenda> models, Boolean includeMissingAthletes, Boolean notify)
    {
        // The success value is ignored; only the status moves from LOADING to FINISHED, or to
        // ERROR with a message.
        assignCrewStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                this.useCase.assignCrewToSession(viewModels, models, includeMissingAthletes, notify)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                (result) -> {
                                    assignCrewStatus.setValue(ServiceStatus.FINISHED);
                                }, (e) -> {
                                    if (e instanceof HttpException) {
                                        String message = ((HttpException) e).message();
                                        assignCrewMessage.setValue(message);
                                        assignCrewStatus.setValue(ServiceStatus.ERROR);
                                    } else {
                                        assignCrewMessage.setValue(e.getMessage());
                                        assignCrewStatus.setValue(ServiceStatus.ERROR);
                                    }
                                }
                        ));
    }

}
