/*
 * Keeps the state of the session-import screens in LiveData and drives it from an
 * IImportSessionUseCase. loadSessionData fills the session list together with its loading flag and
 * error. Both import methods share a single upload status and upload error, and each moves the
 * status from LOADING to FINISHED or ERROR. Every subscription is handed to the base class through
 * addDisposable.
 */
package rs.rowe.featuresession.ui.imports;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel;
import rs.rowe.coremodels.model.domain.imports.viewmodel.PieceSelectionViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuresession.domain.imports.IImportSessionUseCase;

public class ImportsViewModel extends BaseViewModel {
    private static final String TAG = "ImportsViewModel";

    private final IImportSessionUseCase useCase;
    private final MutableLiveData<Boolean> isLoadingSessions = new MutableLiveData<>();
    private final MutableLiveData<List<ImportItemViewModel>> sessionsList = new MutableLiveData<>();
    private final MutableLiveData<RequestError> sessionsError = new MutableLiveData<>();

    private final MutableLiveData<ServiceStatus> uploadImportStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> uploadImportError = new MutableLiveData<>();

    private IAnalyticsLogger logger;

    @Inject
    public ImportsViewModel(IImportSessionUseCase useCase, IAnalyticsLogger logger) {
        this.useCase = useCase;
        this.logger = logger;
    }

    /**
     * Sets loading to true, then subscribes to the use case's list for the given type. On success
     * it stores the list, on failure it wraps the throwable in a RequestError, and both paths
     * clear loading. No schedulers are applied here, and setValue is only allowed on the main
     * thread, so getSessions must emit there.
     */
    public void loadSessionData(int sessionType) {
        isLoadingSessions.setValue(true);
        addDisposable(useCase.getSessions(sessionType)
                .subscribe(sessions -> {
                    sessionsList.setValue(sessions);
                    isLoadingSessions.setValue(false);
                }, throwable -> {
                    isLoadingSessions.setValue(false);
                    sessionsError.setValue(new RequestError(throwable));
                }));
    }

    /**
     * The use case runs on the io scheduler and results come back on the main thread, because the
     * callbacks use setValue.
     */
    public void importSession(int integrationType, int agendaId, String parentSessionId, int userId) {
        uploadImportStatus.setValue(ServiceStatus.LOADING);

        addDisposable(useCase.importSession(integrationType, agendaId, parentSessionId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(importSessionResponse -> {
                    uploadImportStatus.setValue(ServiceStatus.FINISHED);

                    // This analytics event is logged only after a successful session import, never
                    // after a float import or a failure.
                    logger.log(new LogEvent("score_imported").addParam("from", "session"));
                }, throwable -> {
                    // Status becomes ERROR before the new error is set, so a status observer that
                    // runs synchronously still sees the previous error.
                    uploadImportStatus.setValue(ServiceStatus.ERROR);
                    uploadImportError.setValue(new RequestError(throwable));
                }));
    }

    /**
     * Follows the same flow and schedulers as importSession for a float session built from a piece
     * selection, but logs no analytics event.
     */
    public void importFloatSession(PieceSelectionViewModel pieceSelectionModel, int agendaId) {
        uploadImportStatus.setValue(ServiceStatus.LOADING);

        addDisposable(useCase.importFloatSession(pieceSelectionModel, agendaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(importSessionResponse -> {
                    uploadImportStatus.setValue(ServiceStatus.FINISHED);
                }, throwable -> {
                    uploadImportStatus.setValue(ServiceStatus.ERROR);
                    uploadImportError.setValue(new RequestError(throwable));
                }));
    }

    /**
     * Passes straight through to the use case synchronously, on the calling thread.
     */
    public Agenda getAgendaById(int agendaId) {
        return useCase.getAgendaById(agendaId);
    }

    /**
     * Each getter returns the held MutableLiveData itself.
     */
    public MutableLiveData<Boolean> getIsLoadingSessions() {
        return isLoadingSessions;
    }

    public MutableLiveData<List<ImportItemViewModel>> getSessionsList() {
        return sessionsList;
    }

    public MutableLiveData<RequestError> getSessionsError() {
        return sessionsError;
    }

    public MutableLiveData<ServiceStatus> getUploadImportStatus() {
        return uploadImportStatus;
    }

    public MutableLiveData<RequestError> getUploadImportError() {
        return uploadImportError;
    }
}
