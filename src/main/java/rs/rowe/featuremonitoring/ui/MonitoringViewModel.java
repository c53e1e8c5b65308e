/*
 * Holds the morning-monitoring screen state as LiveData and fills it from the use case. reloadData
 * loads the entries and the metadata for the day held in selectedDate together, and sets the
 * loading and connectivity flags around the request. postResults sends entered results for that
 * same day and publishes either a success message or an error message. Each subscription is passed
 * to addDisposable, and because the use case delivers on the main thread, the subscribers call
 * setValue directly.
 */
package rs.rowe.featuremonitoring.ui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import io.reactivex.Maybe;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.HttpException;

import rs.rowe.core.di.AndroidDateFormat;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;
import rs.rowe.featuremonitoring.R;
import rs.rowe.featuremonitoring.domain.IMorningMonitoringUseCase;
import rs.rowe.utility.utils.DateUtils;
import rs.rowe.utility.utils.StringUtils;

public class MonitoringViewModel extends BaseViewModel {

    private final static String TAG = MonitoringViewModel.class.getSimpleName();

    private final MutableLiveData<List<MorningMonitoring>> morningMonitoring = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingMonitoring = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPostingData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasConnectivityError = new MutableLiveData<>();
    /**
     * String resource id of a fixed error message. postErrorString instead carries a message
     * recovered from the server's error body.
     */
    private final MutableLiveData<Integer> postError = new MutableLiveData<>();
    private final MutableLiveData<String> postErrorString = new MutableLiveData<>();
    /**
     * String resource id of the success message, set when a post completes.
     */
    private final MutableLiveData<Integer> postSucess = new MutableLiveData<>();
    private final MutableLiveData<DateTime> selectedDate = new MutableLiveData<>();
    private final MutableLiveData<MonitoringMetadata> metadatas = new MutableLiveData<>();
    private final IMorningMonitoringUseCase monitoringUseCase;
    private final LoginPreferences loginPreferences;
    private final DateFormat dateFormat;

    @Inject
    public MonitoringViewModel(IMorningMonitoringUseCase monitoringUseCase,
                               LoginPreferences loginPreferences,
                               @AndroidDateFormat DateFormat dateFormat) {
        this.monitoringUseCase = monitoringUseCase;
        this.loginPreferences = loginPreferences;
        this.dateFormat = dateFormat;

        // Defaults to the current time, so loads and posts made before any date is picked use
        // today. Both request methods dereference this value, so it must not be set to null.
        selectedDate.setValue(DateTime.now());
    }

    public void reloadData(int athleteId) {
        loadMonitoringData(athleteId);
    }

    private void loadMonitoringData(int athleteId) {
        isLoadingMonitoring.setValue(true);
        hasConnectivityError.setValue(false);

        DateTime selectedDateValue = selectedDate.getValue();

        // The range spans the whole selected day in its own zone: a selection at 14:30:12 gives
        // 00:00:00 to 23:59:59 of the same day.
        DateTime startDate = selectedDateValue.withTimeAtStartOfDay();
        DateTime endDate = selectedDateValue.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);

        Maybe<List<MorningMonitoring>> morningMonitoringObs = monitoringUseCase.getUserStats(athleteId, startDate, endDate);

        Maybe<MonitoringMetadata> monitoringMetadata = monitoringUseCase.getMonitoringMetadata();

        // zipped results: [0] user stats, [1] metadata
        List<Maybe<?>> monitoringObservables = new ArrayList<>();
        monitoringObservables.add(morningMonitoringObs);
        monitoringObservables.add(monitoringMetadata);

        // zip emits only when both Maybes succeed, passing their values as an Object array in list
        // order. If either fails, the error handler runs. If either completes empty, neither
        // handler runs and the loading flag stays true.
        addDisposable(Maybe.zip(monitoringObservables, results -> results)
                .subscribe(results -> {
                    // Metadata is set before the entries, so an observer of the entries that reads
                    // metadatas already sees the new value.
                    metadatas.setValue(((MonitoringMetadata) results[1]));
                    morningMonitoring.setValue(((List<MorningMonitoring>) results[0]));
                    isLoadingMonitoring.setValue(false);
                    hasConnectivityError.setValue(false);
                }, thr -> {
                    metadatas.setValue(null);
                    morningMonitoring.setValue(null);
                    isLoadingMonitoring.setValue(false);
                    if (thr instanceof IOException) {
                        hasConnectivityError.setValue(true);
                    }
                }));
    }

    void postResults(JsonObject jsonBody, int athleteId) {

        isPostingData.setValue(true);

        // The entry date is the selected day printed with the shared rowers pattern. It matches
        // the last load's day only if selectedDate has not changed since then.
        String dateOfEntry = DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT)
                .print(selectedDate.getValue());
        addDisposable(monitoringUseCase.addResults(athleteId, dateOfEntry, jsonBody)
                .doOnError(thr -> Log.e(TAG, thr.getMessage(), thr))
                .subscribe(responseBody -> {
                    postSucess.setValue(R.string.morning_monitoring_post_success);
                }, thr -> {
                    isPostingData.setValue(false);

                    // An HTTP error publishes the message recovered from its JSON error body, and
                    // falls back to the no-connection message when none is recovered. Errors that
                    // are neither IOException nor HttpException only clear the posting flag.
                    if (thr instanceof IOException) {
                        postError.setValue(R.string.morning_monitoring_post_failed_no_conn);
                    }
                    if (thr instanceof HttpException) {
                        String errorResponseString = ((HttpException) thr).response().errorBody().string();
                        if (errorResponseString != null) {
                            String errorString = StringUtils.recoverErrorFromUnparsedJson(errorResponseString);
                            if (errorString != null) {
                                postErrorString.setValue(errorString);
                            }
                            else {
                                postError.setValue(R.string.morning_monitoring_post_failed_no_conn);
                            }
                        }
                    }
                }));
    }

    /**
     * The getters return the MutableLiveData objects themselves, so callers can write to them as
     * well as observe them.
     */
    public MutableLiveData<List<MorningMonitoring>> getMorningMonitoring() {
        return morningMonitoring;
    }

    public MutableLiveData<Boolean> getIsLoadingMonitoring() {
        return isLoadingMonitoring;
    }

    public MutableLiveData<Boolean> getHasConnectivityError() {
        return hasConnectivityError;
    }

    public MutableLiveData<Boolean> getIsPostingData() {
        return isPostingData;
    }

    public MutableLiveData<Integer> getPostError() {
        return postError;
    }

    public MutableLiveData<String> getPostErrorString() {
        return postErrorString;
    }

    public MutableLiveData<Integer> getPostSucess() {
        return postSucess;
    }

    public MutableLiveData<DateTime> getSelectedDate() {
        return selectedDate;
    }

    public MutableLiveData<MonitoringMetadata> getMetadatas() {
        return metadatas;
    }
}
