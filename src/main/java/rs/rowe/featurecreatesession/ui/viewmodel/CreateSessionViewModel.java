/*
 * Creates and updates sessions and events through the use case, then reloads the saved agenda from
 * the server into Realm. Each write runs on the io scheduler and reports on the main thread. A
 * successful write chains into loadAgenda, which stores the result and posts FINISHED_AND_CLOSE.
 * isSavingSession is raised at the start of every write. It is lowered only by an error, in either
 * the write or the reload, or by cancelSessionUpdate. An update can also end with a confirmation
 * question instead of a reload.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.UpdateSessionQuestion;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.featurecreatesession.domain.ICreateSessionUseCase;

public class CreateSessionViewModel extends BaseViewModel {
    private static final String TAG = CreateSessionViewModel.class.getSimpleName();

    private final ICreateSessionUseCase useCase;
    private IAnalyticsLogger logger;

    /**
     * True from the start of any write. Set false by any failure along the chain or by
     * cancelSessionUpdate; success paths leave it true.
     */
    private final MutableLiveData<Boolean> isSavingSession = new MutableLiveData<>();
    /**
     * Shared by createSession and createEvent, so observers cannot tell which of the two failed.
     */
    private final MutableLiveData<RequestError> createError = new MutableLiveData<>();
    /**
     * Shared by updateSession and updateEvent.
     */
    private final MutableLiveData<RequestError> updateError = new MutableLiveData<>();
    private final MutableLiveData<RequestError> loadAgendaError = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> loadAgendaStatus = new MutableLiveData<>();
    /**
     * Holds the server's confirmation prompt when an update response asks a question instead of
     * completing.
     */
    private final MutableLiveData<UpdateSessionQuestion> updateQuestion = new MutableLiveData<>();


    @Inject
    public CreateSessionViewModel(ICreateSessionUseCase useCase, IAnalyticsLogger logger) {
        this.useCase = useCase;
        this.logger = logger;
    }


    // Post session to server

    public void createSession(CreateSessionModel model) {
        // Raised before subscribing so the UI shows saving while the request is in flight.
        isSavingSession.setValue(true);

        addDisposable(
                useCase
                        .createSession(model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(r -> {

                        })
                        .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                        .subscribe(r -> {

                                    // The body is read as JSON and the new agenda id comes from
                                    // data.id; for example {"data":{"id":42}} gives 42, which is
                                    // then logged and reloaded.
                                    JsonObject json = new JsonParser().parse(r.string()).getAsJsonObject();
                                    int agendaId = json.get("data").getAsJsonObject().get("id").getAsInt();

                                    logger.log(new LogEvent("session_created")
                                            .addParam("sessionId", agendaId));

                                    // Reloads by the id the server assigned, so the local copy
                                    // matches what was stored.
                                    loadAgenda(agendaId);

                        }, e -> {

                                    isSavingSession.setValue(false);
                                    createError.setValue(new RequestError(e));

                        })
        );
    }

    /**
     * updateStructure and repeatUpdateType are passed through to the use case unchanged.
     */
    public void updateSession(CreateSessionModel model, boolean updateStructure, String repeatUpdateType) {
        isSavingSession.setValue(true);

        addDisposable(
                useCase
                        .updateSession(model, updateStructure, repeatUpdateType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(r -> {

                        })
                        .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                        .subscribe(r -> {
                                    JsonObject json = new JsonParser().parse(r.string()).getAsJsonObject();
                                    JsonElement dataJson = json.get("data");
                                    // The normal path runs unless data is an object whose
                                    // has_question is true. For example,
                                    // {"data":{"has_question":false}} or a non-object data takes
                                    // the normal path.
                                    // {"data":{"has_question":true,"required":"all"},"message":"..."}
                                    // produces a question.
                                    if (!dataJson.isJsonObject() || !dataJson.getAsJsonObject().has("has_question") || !dataJson.getAsJsonObject().get("has_question").getAsBoolean()) {
                                        logger.log(new LogEvent("session_updated")
                                                .addParam("sessionId", model.getOriginalSessionId()));

                                        // The update response yields no id, so the agenda is
                                        // reloaded by the model's original session id.
                                        loadAgenda(model.getOriginalSessionId());
                                        return;
                                    }

                                    // required and message are read only in the question path;
                                    // both must be present there.
                                    String requiredType = json.get("data").getAsJsonObject().get("required").getAsString();
                                    String message = json.get("message").getAsString();

                                    UpdateSessionQuestion item = new UpdateSessionQuestion();
                                    item.setMessage(message);
                                    item.setRequiredType(requiredType);

                                    // isSavingSession stays true here; in this class only
                                    // cancelSessionUpdate clears it without an error.
                                    updateQuestion.setValue(item);
                                }, e -> {

                                    isSavingSession.setValue(false);
                                    updateError.setValue(new RequestError(e));
                        })
        );
    }

    /**
     * Same flow as createSession, but it calls createEvent and logs event_created; failures go to
     * createError.
     */
    public void createEvent(CreateSessionModel model) {
        isSavingSession.setValue(true);

        addDisposable(
                useCase
                        .createEvent(model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(r -> {

                        })
                        .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                        .subscribe(r -> {

                                    JsonObject json = new JsonParser().parse(r.string()).getAsJsonObject();
                                    int agendaId = json.get("data").getAsJsonObject().get("id").getAsInt();

                                    logger.log(new LogEvent("event_created")
                                            .addParam("sessionId", agendaId));

                                    loadAgenda(agendaId);

                        }, e -> {

                                    isSavingSession.setValue(false);
                                    createError.setValue(new RequestError(e));

                        })
        );
    }

    /**
     * The response body is not read; the agenda is reloaded by the model's original session id.
     */
    public void updateEvent(CreateSessionModel model) {
        isSavingSession.setValue(true);

        addDisposable(
                useCase
                        .updateEvent(model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(r -> {

                        })
                        .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                        .subscribe(r -> {

                                    loadAgenda(model.getOriginalSessionId());

                                    logger.log(new LogEvent("event_updated")
                                            .addParam("sessionId", model.getOriginalSessionId()));
                        }, e -> {

                                    isSavingSession.setValue(false);
                                    updateError.setValue(new RequestError(e));

                        })
        );
    }


    // Load session data from server

    private void loadAgenda(int agendaId) {
        // Fetches the agenda and writes it locally. The store step runs on the main thread because
        // of observeOn.
        addDisposable(
                useCase
                        .loadAgenda(agendaId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(r -> {

                        })
                        .doOnError(throwable -> Log.e(TAG, throwable.getMessage(), throwable))
                        .subscribe(r -> {

                                    // Save local data
                                    Realm realm = Realm.getDefaultInstance();
                                    // copyToRealmOrUpdate needs an open write transaction. The
                                    // commit makes the upsert visible, and close releases the
                                    // instance that getDefaultInstance opened.
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(r);
                                    realm.commitTransaction();
                                    realm.close();

                                    // Signals that the whole chain finished; isSavingSession is
                                    // left as it was.
                                    loadAgendaStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);

                        }, e -> {

                                    // A reload failure after a successful save is reported here,
                                    // not through createError or updateError.
                                    isSavingSession.setValue(false);
                                    loadAgendaError.setValue(new RequestError(e));

                        })
        );
    }

    // Getters

    public MutableLiveData<Boolean> getIsSavingSession() {
        // Returned as MutableLiveData, so callers can also post values to it.
        return isSavingSession;
    }

    public MutableLiveData<RequestError> getCreateError() {
        return createError;
    }

    public MutableLiveData<RequestError> getUpdateError() {
        return updateError;
    }

    public MutableLiveData<RequestError> getLoadAgendaError() {
        return loadAgendaError;
    }

    public MutableLiveData<UpdateSessionQuestion> getUpdateQuestion() {
        return updateQuestion;
    }

    public MutableLiveData<ServiceStatus> getLoadAgendaStatus() {
        return loadAgendaStatus;
    }

    // Other

    public void cancelSessionUpdate() {
        // Lowers the saving flag without any network call or other state change.
        isSavingSession.setValue(false);
    }

    public ClubUser getSelfClubUser(int clubId, int userId) {
        // The next three lookups are synchronous passthroughs to the use case and run on the
        // caller's thread.
        return useCase.getSelfClubUser(clubId, userId);
    }

    public SessionType getSessionTypeById(int typeId) {
        return useCase.getSessionTypeById(typeId);
    }

    public List<FocusMeta> getAllFocuses() {
        return useCase.getAllFocuses();
    }
}
