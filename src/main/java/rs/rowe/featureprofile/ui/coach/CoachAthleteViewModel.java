/*
 * Holds the screen state for a coach viewing one athlete, fetching a dozen independent sections
 * through ICoachToAthleteUseCase and publishing each as its own LiveData. Most sections have three
 * holders: a ServiceStatus that goes LOADING, then FINISHED or ERROR; a RequestError set only on
 * failure; and the payload. Public entry points group the loads into reports, health data and
 * overview data, and loadData runs all three for one athlete id. Every load reads the shared
 * startDate/endDate holders, and the report loads also read the selected period holders. A
 * MorningMonitoringAddedEvent on the bus reloads only the health group.
 */
package rs.rowe.featureprofile.ui.coach;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.busevents.monitoring.MorningMonitoringAddedEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.ChartType;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.featureprofile.domain.ICoachToAthleteUseCase;
import rs.rowe.utility.utils.DateUtils;

/**
 * Sections are independent: each load method writes only its own status, error and data holders,
 * so one failing section leaves the others untouched. Views observe these holders through the
 * getters.
 */
public class CoachAthleteViewModel extends BaseViewModel {
    private static final String TAG = "CoachAthleteViewModel";

    /**
     * Set to FINISHED only after the matching save call in the fullscreen click handlers
     * completes. Nothing here resets them, so each later success sets FINISHED again and notifies
     * observers again.
     */
    private final MutableLiveData<ServiceStatus>        trainingsScoreFullscreenStatus = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus>        hrZonesDistrFullscreenStatus = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus>        healthFullscreenStatus = new MutableLiveData<>();

    //Endurance report
    private final MutableLiveData<ServiceStatus>        enduranceReportServiceStatus  = new MutableLiveData<>();
    /**
     * Every RequestError holder in this class is written only in an error callback and is never
     * cleared on a later success. Observers should check the matching status holder before acting
     * on a stale error.
     */
    private final MutableLiveData<RequestError>         enduranceReportRequestError   = new MutableLiveData<>();
    private final MutableLiveData<EnduranceReport>      enduranceReportData           = new MutableLiveData<>();

    //Injury and Illness
    private final MutableLiveData<ServiceStatus>        injuryAndIllnessServiceStatus   = new MutableLiveData<>();
    private final MutableLiveData<RequestError>         injuryAndIllnessRequestError    = new MutableLiveData<>();
    /**
     * Filled by loadInjuryAndIlnessData with the entries returned for a multi-year window, not for
     * the startDate/endDate range.
     */
    private final MutableLiveData<List<MorningMonitoring>>    injuryAndIllnessTableData     = new MutableLiveData<>();

    //Training summary
    private final MutableLiveData<ServiceStatus>        trainingSummaryServiceStatus  = new MutableLiveData<>();
    private final MutableLiveData<RequestError>         trainingSummaryRequestError   = new MutableLiveData<>();
    private final MutableLiveData<ProfileTrainingSummary>    trainingSummaryData           = new MutableLiveData<>();

    //Athlete details
    private final MutableLiveData<ServiceStatus>        athleteDetailsServiceStatus   = new MutableLiveData<>();
    private final MutableLiveData<RequestError>         athleteDetailsRequestError    = new MutableLiveData<>();
    private final MutableLiveData<AthleteDetails>       athleteDetailsData            = new MutableLiveData<>();

    //Weight and hr chart
    private final MutableLiveData<ServiceStatus>        weightAndHrServiceStatus    = new MutableLiveData<>();
    private final MutableLiveData<RequestError>         weightAndHrRequestError     = new MutableLiveData<>();
    private final MutableLiveData<HealthChartsViewModel> weightAndHrTableData         = new MutableLiveData<>();

    //Sleep and shape chart
    private final MutableLiveData<ServiceStatus>        sleepAndShapeServiceStatus  = new MutableLiveData<>();
    private final MutableLiveData<RequestError>         sleepAndShapeRequestError   = new MutableLiveData<>();
    private final MutableLiveData<HealthChartsViewModel> sleepAndShapeTableData      = new MutableLiveData<>();

    //Semaphore
    private final MutableLiveData<ServiceStatus>        semaphoreServiceStatus      = new MutableLiveData<>();
    private final MutableLiveData<RequestError>         semaphoreRequestError       = new MutableLiveData<>();
    private final MutableLiveData<ChartStats>           semaphoreTableData          = new MutableLiveData<>();

    //Average table
    private final MutableLiveData<ServiceStatus>        averageTableServiceStatus   = new MutableLiveData<>();
    private final MutableLiveData<RequestError>         averageTableRequestError    = new MutableLiveData<>();
    private final MutableLiveData<UserStatsAverages>    averageTableData            = new MutableLiveData<>();

    //Trimp training scores
    private final MutableLiveData<TrainingScoreViewModel> trimpReports                  = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus>          trimpTrainingScoreServiceStatus   = new MutableLiveData<>();
    private final MutableLiveData<RequestError>           trimpTrainingScoreRequestError    = new MutableLiveData<>();

    //Ets training scores
    private final MutableLiveData<TrainingScoreViewModel>    etsReports                   = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus>             etsTrainingScoreServiceStatus        = new MutableLiveData<>();
    private final MutableLiveData<RequestError>              etsTrainingScoreRequestError         = new MutableLiveData<>();

    //HR distribution training scores
    private final MutableLiveData<HrDistributionReportViewModel>    hrDistributionReports                   = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus>                    hrDistributionServiceStatus             = new MutableLiveData<>();
    private final MutableLiveData<RequestError>                     hrDistributionRequestError              = new MutableLiveData<>();

    //Foster training scores
    private final MutableLiveData<TrainingScoreViewModel> fosterReports                   = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus>        fosterTrainingScoreServiceStatus  = new MutableLiveData<>();
    private final MutableLiveData<RequestError>         fosterTrainingScoreRequestError   = new MutableLiveData<>();

    //Selected report periods
    private final MutableLiveData<ETrainingReportPeriod>  selectedHrDistributionPeriod    = new MutableLiveData<>();
    private final MutableLiveData<ETrainingReportPeriod>  selectedETSReportPeriod         = new MutableLiveData<>();
    private final MutableLiveData<ETrainingReportPeriod>  selectedFOSTERReportPeriod      = new MutableLiveData<>();
    private final MutableLiveData<ETrainingReportPeriod>  selectedTRIMPReportPeriod       = new MutableLiveData<>();

    //Start and end date
    private final MutableLiveData<LocalDate>    startDate       = new MutableLiveData<>();
    private final MutableLiveData<LocalDate>    endDate         = new MutableLiveData<>();

    private final ILoginPreferencesProvider     loginPreferences;
    /**
     * Supplies the club id for the athlete details and semaphore requests.
     */
    private final IClubPreferencesProvider      clubPreferences;
    private final ICoachToAthleteUseCase        useCase;

    /**
     * Stays 0 until loadData runs. Only loadData writes it, so calling loadReports, loadHealthData
     * or loadOverviewData directly with another id does not change which athlete the bus event
     * reloads.
     */
    private int athleteId;

    @Inject
    public CoachAthleteViewModel(ILoginPreferencesProvider loginPreferences,
                                 IClubPreferencesProvider clubPreferences,
                                 ICoachToAthleteUseCase useCase) {
        this.loginPreferences = loginPreferences;
        this.clubPreferences = clubPreferences;
        this.useCase = useCase;

        // Defaults the range to the last month ending today. Joda's minusMonths clamps to the last
        // valid day: on the 31st, when the previous month has 30 days, the start becomes the 30th
        // of that month.
        startDate.setValue(new LocalDate().minusMonths(1));
        endDate.setValue(new LocalDate());

        // Defaults are DAY for the three training-score charts and WEEK for HR distribution. The
        // loads read these values, so they must be set before any load runs.
        selectedTRIMPReportPeriod.setValue(ETrainingReportPeriod.DAY);
        selectedFOSTERReportPeriod.setValue(ETrainingReportPeriod.DAY);
        selectedETSReportPeriod.setValue(ETrainingReportPeriod.DAY);
        selectedHrDistributionPeriod.setValue(ETrainingReportPeriod.WEEK);

        // Reload health data of the current athlete when a morning monitoring entry is added
        addDisposable(
                RxBusBuilder.create(MorningMonitoringAddedEvent.class)
                        .withMode(RxBusMode.Main)
                        .build()
                        .subscribe(event -> {
                            // Skips the reload until loadData has stored a positive id. Only the
                            // health group is reloaded, since a new morning monitoring entry feeds
                            // the averages, semaphore, charts and injury/illness data.
                            if (athleteId > 0) {
                                loadHealthData(athleteId);
                            }
                        })
        );
    }

    /**
     * Stores the id for the bus-triggered reload, then starts every section. Each call only
     * subscribes and returns, so the sections finish in whatever order their streams complete, not
     * in call order.
     */
    public void loadData(int athleteId) {
        this.athleteId = athleteId;
        // Report, health and overview loads share no state apart from the date range and club id,
        // so reordering these three calls only changes the order in which requests start.
        loadReports(athleteId);
        loadHealthData(athleteId);
        loadOverviewData(athleteId);
    }

    /**
     * Starts all four training report sections, each using its own currently selected period.
     */
    public void loadReports(int athleteId) {
        loadETSReport(athleteId);
        loadFOSTERReport(athleteId);
        loadTRIMPReport(athleteId);
        loadHrDistributionTrainingPerformanceReport(athleteId);
    }

    /**
     * Starts the five health sections. The bus subscription also calls this, with the stored
     * athlete id.
     */
    public void loadHealthData(int athleteId) {
        loadAverageTableData(athleteId);
        loadSemaphore(athleteId);
        loadHealthAndWeightChart(athleteId);
        loadSleepAndShapeChart(athleteId);
        loadInjuryAndIlnessData(athleteId);
    }

    /**
     * Starts the profile header sections: athlete details, training summary and endurance report.
     */
    public void loadOverviewData(int athleteId) {
        loadAthleteDetails(athleteId);
        loadTrainingSummary(athleteId);
        loadEnduranceReport(athleteId);
    }

    //region Run data loads

    /**
     * Endurance report section
     */
    public void loadEnduranceReport(int athleteId) {
        // LOADING is published before subscribing, so observers see it even if the stream
        // completes synchronously. This method adds no schedulers, so the thread of the callbacks,
        // and therefore of setValue, depends on what the use case returns.
        enduranceReportServiceStatus.setValue(ServiceStatus.LOADING);
        // LocalDate.toDate() gives midnight at the start of each day, so both this request and the
        // training summary end at the start of endDate, not at its end as in the chart loads.
        addDisposable(
                useCase
                        .getEnduranceReportForAthlete(athleteId, startDate.getValue().toDate(), endDate.getValue().toDate())
                        .subscribe(enduranceReport -> {
                                    // Status is set before data, so an observer that reads the
                                    // data holder when FINISHED arrives still sees the previous
                                    // report. The same order is used in every load below.
                                    enduranceReportServiceStatus.setValue(ServiceStatus.FINISHED);
                                    enduranceReportData.setValue(enduranceReport);

                                },
                                throwable -> {
                                    // Only this load and the fullscreen handlers log with Log.e;
                                    // the other loads log at debug level or not at all.
                                    Log.e(TAG, "loadEnduranceReport: ", throwable);
                                    enduranceReportServiceStatus.setValue(ServiceStatus.ERROR);
                                    enduranceReportRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * Training summary section
     */
    public void loadTrainingSummary(int athleteId) {
        trainingSummaryServiceStatus.setValue(ServiceStatus.LOADING);
        // The use case accepts a list of athletes, so the single id is wrapped in a one-element
        // list.
        ArrayList<Integer> athleteIds = new ArrayList<>();
        athleteIds.add(athleteId);
        addDisposable(
                useCase
                        .getTrainingSummaryForAthletes(startDate.getValue().toDate(), endDate.getValue().toDate(), athleteIds)
                        .subscribe(trainingSummary -> {
                                    trainingSummaryServiceStatus.setValue(ServiceStatus.FINISHED);
                                    trainingSummaryData.setValue(trainingSummary);

                                },
                                throwable -> {
                                    trainingSummaryServiceStatus.setValue(ServiceStatus.ERROR);
                                    trainingSummaryRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * Athlete details section
     */
    public void loadAthleteDetails(int athleteId) {
        athleteDetailsServiceStatus.setValue(ServiceStatus.LOADING);
        // The club id is read at call time, so a club change is picked up on the next load.
        addDisposable(
                useCase
                        .getAthleteDetails(athleteId, clubPreferences.getClubId())
                        .subscribe(athleteDetails -> {
                                    athleteDetailsServiceStatus.setValue(ServiceStatus.FINISHED);
                                    athleteDetailsData.setValue(athleteDetails);

                                },
                                throwable -> {
                                    athleteDetailsServiceStatus.setValue(ServiceStatus.ERROR);
                                    athleteDetailsRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * Injury and illness section
     */
    public void loadInjuryAndIlnessData(int athleteId) {
        injuryAndIllnessServiceStatus.setValue(ServiceStatus.LOADING);

        // The window runs from January 1 six years back to January 1 next year; both ends keep the
        // current time of day, since withDayOfYear does not touch time. For a call in year Y, that
        // covers Y-6 through the end of Y, seven calendar years in total.
        addDisposable(
                useCase
                        .getUserStats(athleteId, new DateTime().withDayOfYear(1).minusYears(6), new DateTime().withDayOfYear(1).plusYears(1))
                        .subscribe(userStats -> {
                                    injuryAndIllnessServiceStatus.setValue(ServiceStatus.FINISHED);
                                    injuryAndIllnessTableData.setValue(userStats);
                                },
                                throwable -> {
                                    injuryAndIllnessServiceStatus.setValue(ServiceStatus.ERROR);
                                    injuryAndIllnessRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * HR and WEIGHT data
     */
    public void loadHealthAndWeightChart(int athleteId) {
        weightAndHrServiceStatus.setValue(ServiceStatus.LOADING);
        // The range covers whole days: the start is midnight of startDate and the end is 23:59:59
        // on endDate. The milliseconds field is carried over from the current time because only
        // the hour, minute and second are overwritten.
        addDisposable(
                useCase
                        .getWeightAndHrData(athleteId,
                                startDate.getValue().toDateTimeAtStartOfDay(),
                                endDate.getValue().toDateTimeAtCurrentTime().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59))
                        .subscribe(weightAndHrViewModel -> {
                                    weightAndHrServiceStatus.setValue(ServiceStatus.FINISHED);
                                    weightAndHrTableData.setValue(weightAndHrViewModel);

                                },
                                throwable -> {
                                    weightAndHrServiceStatus.setValue(ServiceStatus.ERROR);
                                    weightAndHrRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * Sleep and shape data
     */
    public void loadSleepAndShapeChart(int athleteId) {
        sleepAndShapeServiceStatus.setValue(ServiceStatus.LOADING);
        // Uses the same whole-day bounds as the weight and HR chart, so both health charts cover
        // identical ranges.
        addDisposable(
                useCase
                        .getSleepAndShapeData(athleteId,
                                startDate.getValue().toDateTimeAtStartOfDay(),
                                endDate.getValue().toDateTimeAtCurrentTime().withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59))
                        .subscribe(sleepAndShapeData -> {
                                    sleepAndShapeServiceStatus.setValue(ServiceStatus.FINISHED);
                                    sleepAndShapeTableData.setValue(sleepAndShapeData);
                                },
                                throwable -> {
                                    sleepAndShapeServiceStatus.setValue(ServiceStatus.ERROR);
                                    sleepAndShapeRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * TRIMP section
     */
    public void loadTRIMPReport(int athleteId) {
        trimpTrainingScoreServiceStatus.setValue(ServiceStatus.LOADING);
        // Snapshots the selected period before subscribing, so a change made while this request is
        // running does not affect it.
        ETrainingReportPeriod period = selectedTRIMPReportPeriod.getValue();
        // The TRIMP, FOSTER and ETS loads share this call and differ only in ChartType, period
        // holder and target LiveData.
        addDisposable(
                useCase
                        .getTrainingScoreReport(athleteId, startDate.getValue(), endDate.getValue(), period, ChartType.TRIMP)
                        .subscribe(trimpTrainigReport -> {
                                    trimpTrainingScoreServiceStatus.setValue(ServiceStatus.FINISHED);
                                    trimpReports.setValue(trimpTrainigReport);
                                },
                                throwable -> {
                                    Log.d(TAG, "loadSemaphore: error");
                                    trimpTrainingScoreServiceStatus.setValue(ServiceStatus.ERROR);
                                    trimpTrainingScoreRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * FOSTER section
     */
    public void loadFOSTERReport(int athleteId) {
        fosterTrainingScoreServiceStatus.setValue(ServiceStatus.LOADING);
        // Reads the FOSTER period. Its default is DAY, set in the constructor.
        ETrainingReportPeriod period = selectedFOSTERReportPeriod.getValue();
        addDisposable(
                useCase
                        .getTrainingScoreReport(athleteId, startDate.getValue(), endDate.getValue(), period, ChartType.FOSTER)
                        .subscribe(fosterTrainingReport -> {
                                    fosterTrainingScoreServiceStatus.setValue(ServiceStatus.FINISHED);
                                    fosterReports.setValue(fosterTrainingReport);
                                },
                                throwable -> {
                                    Log.d(TAG, "loadSemaphore: error");
                                    fosterTrainingScoreServiceStatus.setValue(ServiceStatus.ERROR);
                                    fosterTrainingScoreRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * load training performance summary report for hr distribution
     *
     * @param athleteId  - Athlete of choice
     */
    public void loadHrDistributionTrainingPerformanceReport(int athleteId) {
        hrDistributionServiceStatus.setValue(ServiceStatus.LOADING);
        // The period defaults to WEEK, not DAY like the score charts. This request takes no
        // ChartType.
        ETrainingReportPeriod period = selectedHrDistributionPeriod.getValue();
        addDisposable(
                useCase
                        .getHrDistributionTrainingPerformanceReport(athleteId, startDate.getValue(), endDate.getValue(), period)
                        .subscribe(trainingPerformanceReport -> {
                                    hrDistributionServiceStatus.setValue(ServiceStatus.FINISHED);
                                    hrDistributionReports.setValue(trainingPerformanceReport);
                                },
                                throwable -> {
                                    Log.d(TAG, "loadSemaphore: error");
                                    hrDistributionServiceStatus.setValue(ServiceStatus.ERROR);
                                    hrDistributionRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * ETS section
     */
    public void loadETSReport(int athleteId) {
        etsTrainingScoreServiceStatus.setValue(ServiceStatus.LOADING);
        // Reads the ETS period. This load is the first of the four report loads started by
        // loadReports.
        ETrainingReportPeriod period = selectedETSReportPeriod.getValue();
        addDisposable(
                useCase
                        .getTrainingScoreReport(athleteId, startDate.getValue(), endDate.getValue(), period, ChartType.ETS)
                        .subscribe(etsTrainingReport -> {
                                    etsTrainingScoreServiceStatus.setValue(ServiceStatus.FINISHED);
                                    etsReports.setValue(etsTrainingReport);
                                },
                                throwable -> {
                                    Log.d(TAG, "loadSemaphore: error");
                                    etsTrainingScoreServiceStatus.setValue(ServiceStatus.ERROR);
                                    etsTrainingScoreRequestError.setValue(new RequestError(throwable));
                                })
        );
    }

    /**
     * Semaphore section
     */
    public void loadSemaphore(int athleteId) {
        semaphoreServiceStatus.setValue(ServiceStatus.LOADING);
        // Only this load and none of the others sets schedulers: the work runs on the io scheduler
        // and results are delivered on the Android main thread, where LiveData.setValue must be
        // called. The request date is today, formatted with DateUtils.JUST_DATE_FORMAT, so it
        // ignores startDate/endDate.
        addDisposable(
                useCase
                        .getSingleUserStatsForSemaphore(clubPreferences.getClubId(), athleteId,
                                DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(new DateTime()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(chartStats -> {
                            semaphoreServiceStatus.setValue(ServiceStatus.FINISHED);
                            semaphoreTableData.setValue(chartStats);
                        }, throwable -> {
                            Log.d(TAG, "loadSemaphore: error");
                            semaphoreServiceStatus.setValue(ServiceStatus.ERROR);
                            semaphoreRequestError.setValue(new RequestError(throwable));
                        }));
    }

    /**
     * Average values table section
     */
    public void loadAverageTableData(int athleteId) {
        averageTableServiceStatus.setValue(ServiceStatus.LOADING);
        // The averages are requested relative to the current moment, not the selected range.
        DateTime dateNow = new DateTime();
        addDisposable(
                useCase
                        .getUserStatsAverages(athleteId, dateNow)
                        .subscribe(userStatsAverages -> {
                            averageTableServiceStatus.setValue(ServiceStatus.FINISHED);
                            averageTableData.setValue(userStatsAverages);
                        }, throwable -> {
                            Log.d(TAG, "loadSemaphore: error");
                            averageTableServiceStatus.setValue(ServiceStatus.ERROR);
                            averageTableRequestError.setValue(new RequestError(throwable));
                        }));
    }

    //endregion

    public void onTrainigScoresFullScreenClicked(TrainingScoreViewModel data) {
        // Saves the chart data through the use case and signals FINISHED so the view can open the
        // fullscreen chart. On failure it only logs; the status is left unchanged, so no error
        // reaches the view.
        addDisposable(
                useCase
                .saveTrainingScore(data)
                .subscribe(() -> {
                    trainingsScoreFullscreenStatus.setValue(ServiceStatus.FINISHED);
                }, throwable -> {
                    Log.e(TAG, "OnTrainigScoresFullScreenClicked: ", throwable);
                }));
    }

    public void onHrDistributionFullScreenClicked(HrDistributionReportViewModel data) {
        // Same flow as the training-score handler, but saves HR distribution data and signals
        // through hrZonesDistrFullscreenStatus.
        addDisposable(
                useCase
                        .saveOnHrDistribution(data)
                        .subscribe(() -> {
                            hrZonesDistrFullscreenStatus.setValue(ServiceStatus.FINISHED);
                        }, throwable -> {
                            Log.e(TAG, "OnTrainigScoresFullScreenClicked: ", throwable);
                        }));
    }

    public void onHealthChartFullScreenClicked(HealthChartsViewModel data) {
        // Same flow again for the health charts, signalling through healthFullscreenStatus. The
        // weight/HR and sleep/shape charts share this handler and status.
        addDisposable(
                useCase
                        .saveHealthChartFile(data)
                        .subscribe(() -> {
                            healthFullscreenStatus.setValue(ServiceStatus.FINISHED);
                        }, throwable -> {
                            Log.e(TAG, "OnTrainigScoresFullScreenClicked: ", throwable);
                        }));
    }

    /**
     * Returns the use case's list directly and synchronously, with no status holder.
     */
    public List<String> getHrZoneColors() {
        return useCase.getHrZoneColors();
    }

    //region getters
    public MutableLiveData<TrainingScoreViewModel> getTrimpReports() {
        return trimpReports;
    }

    public MutableLiveData<ServiceStatus> getTrimpTrainingScoreServiceStatus() {
        return trimpTrainingScoreServiceStatus;
    }

    public MutableLiveData<RequestError> getTrimpTrainingScoreRequestError() {
        return trimpTrainingScoreRequestError;
    }

    public MutableLiveData<TrainingScoreViewModel> getEtsReports() {
        return etsReports;
    }

    public MutableLiveData<ServiceStatus> getEtsTrainingScoreServiceStatus() {
        return etsTrainingScoreServiceStatus;
    }

    public MutableLiveData<RequestError> getEtsTrainingScoreRequestError() {
        return etsTrainingScoreRequestError;
    }

    public MutableLiveData<TrainingScoreViewModel> getFosterReports() {
        return fosterReports;
    }

    //HR DISTRIBUTION TRAINING PERFORMANCE SUMMARY
    public MutableLiveData<HrDistributionReportViewModel> getHrDistributionReports() {
        return hrDistributionReports;
    }

    public MutableLiveData<RequestError> getHrDistributionRequestError() {
        return hrDistributionRequestError;
    }

    public MutableLiveData<ServiceStatus> getHrDistributionServiceStatus() {
        return hrDistributionServiceStatus;
    }

    public MutableLiveData<ServiceStatus> getFosterTrainingScoreServiceStatus() {
        return fosterTrainingScoreServiceStatus;
    }

    public MutableLiveData<RequestError> getFosterTrainingScoreRequestError() {
        return fosterTrainingScoreRequestError;
    }

    /**
     * Period getters expose the holders that the load methods read, so a view sets a new period
     * here and then calls the matching load method.
     */
    public MutableLiveData<ETrainingReportPeriod> getSelectedETSReportPeriod() {
        return selectedETSReportPeriod;
    }

    /**
     * Returns selectedHrDistributionPeriod; the getter name omits the word Period.
     */
    public MutableLiveData<ETrainingReportPeriod> getSelectedHrDistribution() {
        return selectedHrDistributionPeriod;
    }

    public MutableLiveData<ETrainingReportPeriod> getSelectedFOSTERReportPeriod() {
        return selectedFOSTERReportPeriod;
    }

    public MutableLiveData<ETrainingReportPeriod> getSelectedTRIMPReportPeriod() {
        return selectedTRIMPReportPeriod;
    }

    /**
     * Setting null here, or in the end date holder, makes the next load that calls getValue() on
     * it throw before its request is made.
     */
    public MutableLiveData<LocalDate> getStartDate() {
        return startDate;
    }

    public MutableLiveData<LocalDate> getEndDate() {
        return endDate;
    }

    public MutableLiveData<ServiceStatus> getSemaphoreServiceStatus() {
        return semaphoreServiceStatus;
    }

    public MutableLiveData<RequestError> getSemaphoreRequestError() {
        return semaphoreRequestError;
    }

    public MutableLiveData<ChartStats> getSemaphoreTableData() {
        return semaphoreTableData;
    }

    public MutableLiveData<ServiceStatus> getAverageTableServiceStatus() {
        return averageTableServiceStatus;
    }

    public MutableLiveData<RequestError> getAverageTableRequestError() {
        return averageTableRequestError;
    }

    public MutableLiveData<UserStatsAverages> getAverageTableData() {
        return averageTableData;
    }

    public MutableLiveData<ServiceStatus> getWeightAndHrServiceStatus() {
        return weightAndHrServiceStatus;
    }

    public MutableLiveData<RequestError> getWeightAndHrRequestError() {
        return weightAndHrRequestError;
    }

    public MutableLiveData<HealthChartsViewModel> getWeightAndHrTableData() {
        return weightAndHrTableData;
    }

    public MutableLiveData<ServiceStatus> getSleepAndShapeServiceStatus() {
        return sleepAndShapeServiceStatus;
    }

    public MutableLiveData<RequestError> getSleepAndShapeRequestError() {
        return sleepAndShapeRequestError;
    }

    public MutableLiveData<HealthChartsViewModel> getSleepAndShapeTableData() {
        return sleepAndShapeTableData;
    }

    public MutableLiveData<ServiceStatus> getAthleteDetailsServiceStatus() {
        return athleteDetailsServiceStatus;
    }

    public MutableLiveData<RequestError> getAthleteDetailsRequestError() {
        return athleteDetailsRequestError;
    }

    public MutableLiveData<AthleteDetails> getAthleteDetailsData() {
        return athleteDetailsData;
    }

    public MutableLiveData<ServiceStatus> getTrainingSummaryServiceStatus() {
        return trainingSummaryServiceStatus;
    }

    public MutableLiveData<RequestError> getTrainingSummaryRequestError() {
        return trainingSummaryRequestError;
    }

    public MutableLiveData<ProfileTrainingSummary> getTrainingSummaryData() {
        return trainingSummaryData;
    }

    public MutableLiveData<ServiceStatus> getInjuryAndIllnessServiceStatus() {
        return injuryAndIllnessServiceStatus;
    }

    public MutableLiveData<RequestError> getInjuryAndIllnessRequestError() {
        return injuryAndIllnessRequestError;
    }

    public MutableLiveData<List<MorningMonitoring>> getInjuryAndIllnessTableData() {
        return injuryAndIllnessTableData;
    }

    public MutableLiveData<ServiceStatus> getEnduranceReportServiceStatus() {
        return enduranceReportServiceStatus;
    }

    public MutableLiveData<RequestError> getEnduranceReportRequestError() {
        return enduranceReportRequestError;
    }

    public MutableLiveData<EnduranceReport> getEnduranceReportData() {
        return enduranceReportData;
    }

    /**
     * Read together with the fullscreen click handlers, which are the only writers of these three
     * statuses.
     */
    public MutableLiveData<ServiceStatus> getTrainingsScoreFullscreenStatus() {
        return trainingsScoreFullscreenStatus;
    }

    public MutableLiveData<ServiceStatus> getHrZonesDistrFullscreenStatus() {
        return hrZonesDistrFullscreenStatus;
    }

    public MutableLiveData<ServiceStatus> getHealthFullscreenStatus() {
        return healthFullscreenStatus;
    }
    //endregion
}
