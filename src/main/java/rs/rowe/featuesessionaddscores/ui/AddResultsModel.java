/*
 * A view model that loads a session agenda and sends attendance and score updates through
 * IAddScoresUseCase, publishing the results as LiveData for the screen. Each request runs on the
 * io scheduler, delivers on the main thread and is registered with addDisposable. The public calls
 * set interfaceState to SHOWING_PROGRESS before they start. loadAgenda has to succeed first,
 * because setAttendance, saveScores and reloadAgenda read the session id from the agenda LiveData.
 * After a successful write, reloadAgenda fetches the agenda again and showStateOf picks the view
 * from the logged-in user's participant entry, while failures post text to serviceMessage.
 */
package rs.rowe.featuesessionaddscores.ui;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuesessionaddscores.domain.IAddScoresUseCase;
import rs.rowe.featuesessionaddscores.ui.viewmodel.PieceCreatedFrom;
import rs.rowe.utility.utils.StringUtils;

public class AddResultsModel extends BaseViewModel {

    private static final String TAG = "AddResultsModel";
    /**
     * Holds the latest error text for the UI, and every failure path writes to it.
     */
    private final MutableLiveData<String> serviceMessage = new MutableLiveData<>();

    private final MutableLiveData<PieceCreatedFrom> createdFrom = new MutableLiveData<>();

    // data
    private final MutableLiveData<Agenda> agenda = new MutableLiveData<>();
    /**
     * The view the screen should show, one of the four ModelInterfaceState values.
     */
    private final MutableLiveData<ModelInterfaceState> interfaceState = new MutableLiveData<>();


    private final IAddScoresUseCase addScoresUseCase;
    private final ILoginPreferencesProvider loginPreferencesProvider;
    private final IAnalyticsLogger logger;


    @Inject
    public AddResultsModel(IAddScoresUseCase addScoresUseCase,
                           ILoginPreferencesProvider loginPreferencesProvider,
                           IAnalyticsLogger logger) {
        this.addScoresUseCase = addScoresUseCase;
        this.loginPreferencesProvider = loginPreferencesProvider;
        this.logger = logger;

        // Gives observers a state before any load has run.
        interfaceState.setValue(ModelInterfaceState.SHOWING_LISTS);
    }

    /**
     * Both outcomes return to SHOWING_LISTS, and on failure agenda keeps whatever value it had
     * before.
     */
    public void loadAgenda(int agendaId) {
        interfaceState.setValue(ModelInterfaceState.SHOWING_PROGRESS);
        addDisposable(addScoresUseCase.loadAgendaForAddScores(agendaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agenda1 -> {
                    agenda.setValue(agenda1);
                    interfaceState.setValue(ModelInterfaceState.SHOWING_LISTS);
                }, error -> {
                    // For HTTP errors this posts the status message from the response line, not
                    // the response body.
                    if (error instanceof HttpException) {
                        String serviceE = ((HttpException) error).message();
                        serviceMessage.setValue(serviceE);
                    } else
                        serviceMessage.setValue(error.getMessage());
                    interfaceState.setValue(ModelInterfaceState.SHOWING_LISTS);
                }));
    }

    /**
     * Relies on agenda already holding a value for its id, and does not set progress itself
     * because setAttendance and saveScores already have.
     */
    private void reloadAgenda() {
        addDisposable(addScoresUseCase.loadAgendaForAddScores(agenda.getValue().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ag -> {
                    agenda.setValue(ag);
                    showStateOf(ag);
                }, error -> {
                    if (error instanceof HttpException) {
                        String serviceE = ((HttpException) error).message();
                        serviceMessage.setValue(serviceE);
                    } else
                        serviceMessage.setValue(error.getMessage());
                    // On failure the view state is worked out again from the agenda already held.
                    showStateOf(agenda.getValue());
                }));
    }

    /**
     * A participant with isAddAllScores goes back to the lists, and anyone else gets a form
     * matching the group type: for example, isAddAllScores false with isWaterSportGroup true gives
     * SHOWING_WATER_FORMS.
     */
    private void showStateOf(Agenda ag) {
        if (ag.getParticipantByUserId(loginPreferencesProvider.getUserId()).isAddAllScores())
            interfaceState.setValue(ModelInterfaceState.SHOWING_LISTS);
        else if (ag.isWaterSportGroup())
            interfaceState.setValue(ModelInterfaceState.SHOWING_WATER_FORMS);
        else
            interfaceState.setValue(ModelInterfaceState.SHOWING_ERGO_FORMS);
    }

    /**
     * On success the agenda is reloaded so the new attendance shows up in the view.
     */
    public void setAttendance(int userId, int attendanceId, boolean isIll, boolean isInjured) {
        interfaceState.setValue(ModelInterfaceState.SHOWING_PROGRESS);
        addDisposable(addScoresUseCase.setAttendance(agenda.getValue().getId(), userId, attendanceId, isIll, isInjured)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    reloadAgenda();
                }, error -> {
                    if (error instanceof HttpException) {
                        HttpException exception = ((HttpException) error);
                        // Reads the raw error body text so that a server message can be shown
                        // instead of the bare status.
                        String errorBody = exception.response().errorBody().string();
                        if (errorBody != null) {
                            // Tries to pull an error message out of the JSON body, and falls back
                            // to the HTTP status message when none is found.
                            String errorMessage = StringUtils.recoverErrorFromUnparsedJson(errorBody);
                            if (errorMessage != null)
                                serviceMessage.setValue(errorMessage);
                            else
                                serviceMessage.setValue(exception.message());
                        }
                    } else
                        serviceMessage.setValue(error.getMessage());

                    // Unlike showStateOf, this ignores isAddAllScores and always goes back to a
                    // form after a failure.
                    if (agenda.getValue().isWaterSportGroup())
                        interfaceState.setValue(ModelInterfaceState.SHOWING_WATER_FORMS);
                    else
                        interfaceState.setValue(ModelInterfaceState.SHOWING_ERGO_FORMS);
                }));
    }

    /**
     * Sends the scores for the current session, then logs and reloads on success, and on failure
     * posts a message and returns to the form.
     */
    public void saveScores(JsonObject scores) {
        interfaceState.setValue(ModelInterfaceState.SHOWING_PROGRESS);
        addDisposable(addScoresUseCase.saveScores(agenda.getValue().getId(), scores)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {

                    // Records a "score_set" event with the session id, or -1 when agenda is empty.
                    logger.log(
                            new LogEvent("score_set")
                                    .addParam("sessionId", (agenda.getValue() != null) ? agenda.getValue().getId() : -1)
                    );

                    reloadAgenda();
                }, error -> {
                    if (error instanceof HttpException) {
                        HttpException exception = ((HttpException) error);
                        String errorBody = exception.response().errorBody().string();
                        if (errorBody != null) {
                            String errorMessage = StringUtils.recoverErrorFromUnparsedJson(errorBody);
                            if (errorMessage != null)
                                serviceMessage.setValue(errorMessage);
                            else
                                serviceMessage.setValue(exception.message());
                        }
                    } else
                        serviceMessage.setValue(error.getMessage());

                    if (agenda.getValue().isWaterSportGroup())
                        interfaceState.setValue(ModelInterfaceState.SHOWING_WATER_FORMS);
                    else
                        interfaceState.setValue(ModelInterfaceState.SHOWING_ERGO_FORMS);
                }));
    }

    //*********************** GETTERS******************************

    public MutableLiveData<PieceCreatedFrom> getCreatedFrom() {
        return createdFrom;
    }

    /**
     * Only stores the value for observers, and nothing else in this class reads it.
     */
    public void setPieceCreatedFrom(PieceCreatedFrom createdFrom1) {
        this.createdFrom.setValue(createdFrom1);
    }

    public MutableLiveData<Agenda> getAgenda() {
        return agenda;
    }

    public MutableLiveData<String> getServiceMessage() {
        return serviceMessage;
    }

    public MutableLiveData<ModelInterfaceState> getInterfaceState() {
        return interfaceState;
    }


    /**
     * Screen states: a progress indicator, the lists, or the water or ergo entry forms.
     */
    enum ModelInterfaceState {
        SHOWING_PROGRESS,
        SHOWING_LISTS,
        SHOWING_WATER_FORMS,
        SHOWING_ERGO_FORMS
    }

}
