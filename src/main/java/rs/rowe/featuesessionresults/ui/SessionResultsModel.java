/*
 * Turns one loaded session agenda, plus optional downloaded HR, ergstick and GPS files, into
 * chart, table and summary models, each published through its own MutableLiveData for the results
 * screen. loadAgenda stores the agenda and the selected userId and crewId, then posts a batch of
 * builders that all read agenda.getValue() and those ids. The HR and GPS loaders also read the
 * agenda, so they need it loaded first. Each file loader stores its file in a LiveData and at once
 * derives charts from it. Filter and reorder calls change the shared query strings or SortFiled
 * objects and rebuild only their table, while persist calls forward chart options to the use case
 * and report a status.
 */
package rs.rowe.featuesessionresults.ui;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.results.averages.AverageTableCellModel;
import rs.rowe.coremodels.model.domain.results.averages.AveragesTableModel;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataSet;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.LinePagerModel;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartModel;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.PlotBandModel;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedGmtChartDataModel;
import rs.rowe.coremodels.model.domain.results.loadscore.LoadScoreModel;
import rs.rowe.coremodels.model.domain.results.manualpiece.sessionlap.ManualPieceCell;
import rs.rowe.coremodels.model.domain.results.manualpiece.sessionlap.ManualPieceModel;
import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryCellModel;
import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryCellModel2;
import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryModel;
import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryModel2;
import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailCellModel;
import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailPageViewModel;
import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailViewModel;
import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;
import rs.rowe.coremodels.model.domain.results.resulttable.SortFiled;
import rs.rowe.coremodels.model.domain.results.resulttable.allresults.AllResultCell;
import rs.rowe.coremodels.model.domain.results.resulttable.allresults.TableModel;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupCell;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupTableModel;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupUser;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.GroupDetailModel;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.SCGroupExerciseCell;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.SCGroupExerciseModel;
import rs.rowe.coremodels.model.domain.results.resulttable.water.CrewResultCell;
import rs.rowe.coremodels.model.domain.results.resulttable.water.CrewTableModel;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingCrew;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingItem;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingSwap;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingUser;
import rs.rowe.coremodels.model.domain.results.trainingresults.TrainingResultsModel;
import rs.rowe.coremodels.model.domain.results.trainingresults.TrainingResultsSCModel;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrew;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewData;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.GMTDistributionCurrentValues;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.GMTDistributionResult;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickChartModel;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickChartPoint;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickChartType;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.FileUsers;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.IndividualFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.TimeInZones;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartPosition;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrFilePosition;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportCrewResult;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportResult;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.Segment;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.domain.ISessionResultsUseCase;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.FloatUtils;
import rs.rowe.utility.utils.TimeUtils;

import static rs.rowe.core.utils.ServiceStatus.ERROR;
import static rs.rowe.core.utils.ServiceStatus.FINISHED;
import static rs.rowe.core.utils.ServiceStatus.LOADING;
import static rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder.DESCENDING;
import static rs.rowe.utility.utils.TimeUtils.secondsToHHMMSSmsecAdaptive;
import static rs.rowe.utility.utils.TimeUtils.secondsToHMMSSmsec;
import static rs.rowe.utility.utils.TimeUtils.secondsToMSSmsec;

/**
 * A ViewModel whose state lives only in MutableLiveData fields plus the selected ids, sort
 * settings and filter texts below. Every Rx subscription it starts is handed to addDisposable from
 * BaseViewModel, and the builders write through setValue, which LiveData only accepts on the main
 * thread.
 */
@SuppressWarnings("FieldCanBeLocal")
public class SessionResultsModel extends BaseViewModel {
  private final static String TAG = SessionResultsModel.class.getSimpleName();

  /**
   * Injected collaborators: useCase supplies the agenda, the files, the intensities and the HR
   * zone colors, and performs the saves; resourceProvider supplies every label, color and plural;
   * logger records the RPE event in setRPE.
   */
  private final ISessionResultsUseCase useCase;
  private final ResourceProvider resourceProvider;
  private final ILoginPreferencesProvider loginPreferencesProvider;
  private final IClubPreferencesProvider clubPreferencesProvider;
  private final IAnalyticsLogger logger;

  /**
   * Output LiveData observed by the screen. Each is written by the builder that fills it, and most
   * builders return without writing when their guard fails, so an observer may never receive a
   * value for a chart that does not apply to the session's sport group or selection.
   */
  private final MutableLiveData<BarChartDataModel> hrZonesBarChartDataModel = new MutableLiveData<>();
  private final MutableLiveData<BarChartDataModel> crewGmtLevelsBarModel = new MutableLiveData<>();
  private final MutableLiveData<AveragesTableModel> averagesTableModel = new MutableLiveData<>();
  private final MutableLiveData<GpsChartFile> gpsFile = new MutableLiveData<>();
  private final MutableLiveData<List<ManualPieceModel>> manualPiecesModel = new MutableLiveData<>();
  private final MutableLiveData<LoadScoreModel> loadScoreModel = new MutableLiveData<>();
  private final MutableLiveData<List<LoadScoreModel>> comparativeLoadScoreModel = new MutableLiveData<>();
  private final MutableLiveData<SpeedGmtChartDataModel> gmtAndSpeedModel = new MutableLiveData<>();

  private final MutableLiveData<TrainingResultsSCModel> trainingResultsScModel = new MutableLiveData<>();

  private final MutableLiveData<TrainingResultsModel> trainingResultsModel = new MutableLiveData<>();

  private final MutableLiveData<LineChartDataModel> speedChartData = new MutableLiveData<>();
  private final MutableLiveData<LineChartDataModel> paceChartData = new MutableLiveData<>();
  private final MutableLiveData<LineChartDataModel> cadenceChartData = new MutableLiveData<>();
  private final MutableLiveData<LineChartDataModel> powerChartData = new MutableLiveData<>();
  private final MutableLiveData<LineChartDataModel> rateChartData = new MutableLiveData<>();
  private final MutableLiveData<LineChartDataModel> strokeLengthChartData = new MutableLiveData<>();
  private final MutableLiveData<LineChartDataModel> peakPowerChartData = new MutableLiveData<>();
  private final MutableLiveData<LineChartDataModel> ergstickHrLineData = new MutableLiveData<>();
  private final MutableLiveData<LineChartDataModel> hrLineData = new MutableLiveData<>();
  private final MutableLiveData<MultiLineChartModel> crewLineData = new MutableLiveData<>();
  private final MutableLiveData<MultiLineChartModel> timeSegmentsLineData = new MutableLiveData<>();
  private final MutableLiveData<MultiLineChartModel> distanceSegmentsLineData = new MutableLiveData<>();

  /**
   * Downloaded source files. The calculate methods read these through getValue() instead of taking
   * parameters, which is why each loader sets its file before calling them.
   */
  private final MutableLiveData<ErgstickFile> ergstickFile = new MutableLiveData<>();
  private final MutableLiveData<HrChartFile> hrFile = new MutableLiveData<>();
  private final MutableLiveData<List<HrChartFile>> crewHrFiles = new MutableLiveData<>();

  /**
   * The loaded session. Nearly every builder starts from agenda.getValue() and uses it without a
   * null check, so they only run after loadAgenda has set it.
   */
  private final MutableLiveData<Agenda> agenda = new MutableLiveData<>();
  private final MutableLiveData<List<LinePagerModel>> waterPieceTimePaceChartData = new MutableLiveData<>();
  private final MutableLiveData<List<LinePagerModel>> waterPieceDistancePaceChartData = new MutableLiveData<>();
  private final MutableLiveData<List<CrewViewModel>> myCrewsModel = new MutableLiveData<>();
  private final MutableLiveData<CrewViewModel> clickedCrewModel = new MutableLiveData<>();

  private final MutableLiveData<BarChartDataModel> waterPieceTimeBarChartData = new MutableLiveData<>();
  private final MutableLiveData<BarChartDataModel> waterPieceDistanceBarChartData = new MutableLiveData<>();
  private final MutableLiveData<BarChartDataModel> personalTimePieceBarChartData = new MutableLiveData<>();
  private final MutableLiveData<BarChartDataModel> personalDistancePieceBarChartData = new MutableLiveData<>();
  private final MutableLiveData<BarChartDataModel> scExercisesBarData = new MutableLiveData<>();

  private final MutableLiveData<List<PieceSummaryModel>> pieceSummaryModels = new MutableLiveData<>();
  private final MutableLiveData<List<PieceSummaryModel2>> pieceSummaryModels2 = new MutableLiveData<>();

  private final MutableLiveData<TableModel> allTableModel = new MutableLiveData<>();
  private final MutableLiveData<SCGroupTableModel> scGroupTableModel = new MutableLiveData<>();
  private final MutableLiveData<CrewTableModel> crewTableModel = new MutableLiveData<>();
  private final MutableLiveData<List<SeatRacingSwap>> seatRacingSwaps = new MutableLiveData<>();

  /**
   * One completion status per persist method, so the fullscreen chart that asked for a save can
   * tell its own result apart from the others.
   */
  private final MutableLiveData<ServiceStatus> fullscreenLineFileServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> fullscreenMultiLineFileServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> fullscreenSpeedAndGmtFileServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> fullscreenBarFileServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> fullscreenWPBarFileServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> fullscreenHrZonesBarFileServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> fullscreenPercentGmtBarFileServiceStatus = new MutableLiveData<>();

  /**
   * Load statuses go from LOADING to FINISHED or ERROR; the matching message LiveData below
   * receives the error text when a load fails.
   */
  private final MutableLiveData<ServiceStatus> agendaServiceStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> rpeStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> loadHrFileStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> loadGPSFileStatus = new MutableLiveData<>();
  private final MutableLiveData<ServiceStatus> loadErgstickFileStatus = new MutableLiveData<>();

  private final MutableLiveData<String> agendaServiceMessage = new MutableLiveData<>();
  private final MutableLiveData<String> rpeServiceMessage = new MutableLiveData<>();
  private final MutableLiveData<String> loadFIleServiceMessage = new MutableLiveData<>();
  private final MutableLiveData<String> loadGPSFIleServiceMessage = new MutableLiveData<>();
  private final MutableLiveData<String> loadErgstickFIleServiceMessage = new MutableLiveData<>();


  /**
   * Selection set together by loadAgenda. userId > 0 selects the per-athlete branches of the
   * builders and crewId > 0 the per-crew ones; several builders test userId first, so it wins when
   * both are positive, while calculateCrewGmtLevelsBarData lets crewId override it.
   */
  private int userId;
  private int crewId;
  private int agendaId;

  /**
   * Current filter text for the all-results table, matched case-insensitively against athlete
   * names by loadAndFilterAllTableData.
   */
  private String currentAllTableQuery = "";
  /**
   * Sort settings for the all-results table: sortOrder 1 marks the primary key and 2 the secondary
   * key. Time starts as primary and descending, distance as secondary and ascending;
   * reorderDataByTime and reorderDataByDistance swap which of them holds 1 and which holds 2.
   */
  private final SortFiled allTableSecondSort = new SortFiled(EColumnOrder.DESCENDING, "Time", 1);
  private final SortFiled allTableThirdSort = new SortFiled(EColumnOrder.ASCENDING, "Distance", 2);
  /**
   * Sort direction for the exercise-count column of the SC group table;
   * loadAndFilterSCGroupTableData reads only its column order, not its sortOrder.
   */
  private final SortFiled scGroupTableThirdSort = new SortFiled(EColumnOrder.ASCENDING, "Distance", 2);
  /**
   * Filter text for the SC group table, matched case-insensitively against group titles, including
   * the numbered fallback titles of unnamed groups.
   */
  private String currentSCGroupTAbleQuery = "";

  /**
   * Crew-table counterparts of the all-table query and sort settings, changed by the crew filter
   * and reorder methods and read by loadAndFilterCrewTableData.
   */
  private String currentCrewTableQuery = "";
  private final SortFiled crewTableSecondSort = new SortFiled(EColumnOrder.DESCENDING, "Time", 1);
  private final SortFiled crewTableThirdSort = new SortFiled(EColumnOrder.ASCENDING, "Distance", 2);


  /**
   * Injected constructor; it only stores collaborators and starts no work, so nothing is published
   * until loadAgenda or a file loader runs.
   */
  @Inject
  public SessionResultsModel(ISessionResultsUseCase useCase,
                             ResourceProvider resourceProvider,
                             ILoginPreferencesProvider loginPreferencesProvider,
                             IClubPreferencesProvider clubPreferencesProvider,
                             IAnalyticsLogger logger) {
    this.useCase = useCase;
    this.resourceProvider = resourceProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.logger = logger;
  }

  /**
   * Loads one HR file per crew athlete and publishes them together. Order matters:
   * calculateHrLineForCrew pairs file i with entry i of agenda.findCrewIndividualHrFiles(crewId),
   * so the users must be passed in that same order for names to match lines.
   */
  void loadHrFile(List<FileUsers> usersWithHrFiles) {
    List<Maybe<HrChartFile>> maybes = new ArrayList<>();
    for (FileUsers fileUsers : usersWithHrFiles) {
      maybes.add(useCase.getHrFile(fileUsers.getSessionIndividualFiles().getHrFile()));
    }
    // Maybe.zip emits only after every source emits, as an Object[] in source order; if any source
    // completes empty, the zip completes without reaching this callback. Work runs on the io
    // scheduler and results arrive on the main thread, where setValue may be called.
    addDisposable(Maybe.zip(maybes, objects -> objects).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Object objects) -> {
      List<HrChartFile> hrChartFiles = new ArrayList<>();
      for (Object object : (Object[]) objects) {
        hrChartFiles.add((HrChartFile) object);
      }
      // crewHrFiles is replaced only when at least one file arrived; calculateHrLineForCrew still
      // runs afterwards and reads whatever list the LiveData holds at that moment.
      if (hrChartFiles.size() > 0)
        crewHrFiles.setValue(hrChartFiles);
      calculateHrLineForCrew();
    }));
  }

  /**
   * Single-athlete HR file load. No schedulers are applied here, so the callbacks run on whatever
   * thread the use case's stream signals on.
   */
  void loadHrFile(String uri) {
    loadHrFileStatus.setValue(LOADING);
    addDisposable(useCase.getHrFile(uri)
      .subscribe(hrChartFile -> {
        // hrFile must be set before calculateHrLineFromHrFile, which reads it back through
        // getValue() together with the agenda and the current userId.
        loadHrFileStatus.setValue(FINISHED);
        hrFile.setValue(hrChartFile);
        calculateHrLineFromHrFile();
      }, (Throwable e) -> {
        loadHrFileStatus.setValue(ERROR);
        Log.d(TAG, "loadSemaphore: error");
        // HttpException.message() gives the HTTP status message of the response; any other
        // throwable falls back to getMessage(), which can be null.
        if (e instanceof HttpException) {
          String message = ((HttpException) e).message();
          loadFIleServiceMessage.setValue(message);
          loadHrFileStatus.setValue(ERROR);
        } else {
          loadFIleServiceMessage.setValue(e.getMessage());
          loadHrFileStatus.setValue(ERROR);
        }
      }));
  }

  /**
   * Ergstick file load. Each derived chart is built by its own calculate method, which reads the
   * file back from the LiveData, so the setValue below must come before those calls.
   */
  void loadErgstickFile(String uri) {
    loadErgstickFileStatus.setValue(LOADING);
    addDisposable(useCase.getErgstickFile(uri)
      .subscribe(ergstickFile -> {
        loadErgstickFileStatus.setValue(FINISHED);
        this.ergstickFile.setValue(ergstickFile);
        // Each of these scans the file's charts for its own chart type; a type missing from the
        // file leaves that chart's LiveData untouched, while the ergstick HR line is published
        // even when it ends up empty.
        calculatePowerFileData();
        calculateStrokeLengthData();
        calculatePeakPowerData();
        calculateRateFileData();
        calculateHrLineFromErgstickFile();
      }, e -> {
        Log.e(TAG, "loadErgstickFile: ", e);
        if (e instanceof HttpException) {
          String message = ((HttpException) e).message();
          loadErgstickFIleServiceMessage.setValue(message);
          loadErgstickFileStatus.setValue(ERROR);
        } else {
          loadErgstickFIleServiceMessage.setValue(e.getMessage());
          loadErgstickFileStatus.setValue(ERROR);
        }
      }));
  }

  /**
   * GPS file load. The speed and cadence charts are built synchronously from the file, while
   * loadSpeedAndGmtData waits on a second asynchronous fetch of intensities before it publishes.
   */
  void loadGpsFile(String uri) {
    loadGPSFileStatus.setValue(LOADING);
    addDisposable(useCase.getFile(uri).subscribe(
      file -> {
        loadGPSFileStatus.setValue(FINISHED);
        gpsFile.setValue(file);
        calculateSpeedChartData();
        calculateCadenceChartData();
        loadSpeedAndGmtData();
      }, e -> {
        if (e instanceof HttpException) {
          String message = ((HttpException) e).message();
          loadGPSFIleServiceMessage.setValue(message);
          loadGPSFileStatus.setValue(ERROR);
        } else {
          loadGPSFIleServiceMessage.setValue(e.getMessage());
          loadGPSFileStatus.setValue(ERROR);
        }
      }
    ));
  }

  /**
   * Builds the percent-of-time bar chart for the GMT distribution levels of one crew file. The
   * agenda is captured before subscribing, so the callback works with the agenda current at call
   * time even if a reload sets a new one meanwhile.
   */
  private void calculateCrewGmtLevelsBarData() {
    final Agenda value = agenda.getValue();

    // The intensities fetched here supply the color of each level bar, matched by id.
    addDisposable(useCase.getIntensities().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(intensities -> {
      if (value.isWaterSportGroup()) {
        FileCrew speedFileCrew = null;
        // When both ids are positive the crew lookup runs second and replaces the crew file found
        // through the user.
        if (userId > 0) {
          speedFileCrew = value.findCrewFilesByUser(userId);
        }
        if (crewId > 0) {
          speedFileCrew = value.findCrewFiles(crewId);
        }
        // The total-time check keeps every percentage below from dividing by zero; without GMT
        // results or total time nothing is published and the previous chart stays.
        if (speedFileCrew != null && speedFileCrew.hasGmtDistributionResults()
          && speedFileCrew.getSessionCrewFiles().getTotalTime() > 0) {

          FileCrewData sessionCrewFiles = speedFileCrew.getSessionCrewFiles();
          float totalSessionTime = sessionCrewFiles.getTotalTime();
          List<GMTDistributionResult> gmtDistributionResults = sessionCrewFiles.getGmtDistributionResults();

          BarChartDataModel barChartDataModel = new BarChartDataModel();
          // Sum of the time spent in any level; the rest of the session time becomes the extra
          // no-value bar. Example: total 3600 with levels of 1800 and 900 gives bars of 50.0% and
          // 25.0% and a no-value bar of 25.0%.
          long ms = 0;
          for (GMTDistributionResult gmtDistributionResult : gmtDistributionResults) {
            ms += gmtDistributionResult.getTime();
          }
          float noValueTime = totalSessionTime - ms;

          BarChartDataSet barChartDataSet = new BarChartDataSet();
          barChartDataSet.setLabel(resourceProvider.getString(R.string.view_results_percent_gmt));

          // Sorts the list from getGmtDistributionResults in place by descending id, so the bars
          // run from the highest level id down.
          Collections.sort(gmtDistributionResults, (o1, o2) -> Integer.compare(o2.getId(), o1.getId()));
          for (GMTDistributionResult gmtDistributionResult : gmtDistributionResults) {
            float percent = (gmtDistributionResult.getTime() * 100L) / totalSessionTime;

            // A level with no recorded time is labelled with a dash instead of a percentage; NaN
            // percentages are plotted as 0.
            String label = percent > 0 ? String.format(Locale.getDefault(), gmtDistributionResult.getName() + " (%.1f%%)", percent) : gmtDistributionResult.getName() + " (-)";

            barChartDataSet.addPoint(new BarChartPoint(label, 0, Float.isNaN(percent) ? 0 : percent));

            // A color is added once per intensity whose id matches, so colors line up with bars
            // only when each result id matches exactly one intensity.
            for (IntensityMeta intensitiy : intensities) {
              if (intensitiy.getId() == gmtDistributionResult.getId()) {
                barChartDataModel.addColor(intensitiy.getColor());
              }
            }
          }

          // The no-value bar goes last, with a fixed color string added after the level colors so
          // it keeps its position in the color list.
          float percentNoValue = (noValueTime * 100) / totalSessionTime;
          String labelNoValue = percentNoValue > 0 ? String.format(Locale.getDefault(), " (%.1f%%)", percentNoValue) : "(-)";
          barChartDataSet.addPoint(new BarChartPoint(resourceProvider.getString(R.string.view_results_gmt_no_value) + labelNoValue, 0, Float.isNaN(percentNoValue) ? 0 : percentNoValue));
          barChartDataModel.addColor("#cececf");
          barChartDataModel.addSet(barChartDataSet);
          crewGmtLevelsBarModel.setValue(barChartDataModel);
        }
      }
    }, e -> Log.e(TAG, "calculateCrewGmtLevelsBarData: ", e)));
  }

  /**
   * HR time-in-zones bars. Individual mode (a non-SC session with individual files for userId)
   * yields one set for the athlete with percentage labels; otherwise, when crewId > 0, each crew
   * member with zone data gets a set named after them without percentages in the labels.
   */
  private void calculateHrZonesBarData() {
    final Agenda value = agenda.getValue();
    if (!value.isSCSportGroup() && value.hasIndividualFiles(userId)) {
      FileUsers fileUsers = value.findUserFiles(userId);
      if (fileUsers.hasHrZonesData()) {
        IndividualFile sessionIndividualFiles = fileUsers.getSessionIndividualFiles();
        RealmList<TimeInZones> timesInZones = sessionIndividualFiles.getHrTimesInZones();
        BarChartDataModel barChartDataModel = new BarChartDataModel();
        float totalTime = sessionIndividualFiles.getTotalTime();
        // Time outside every zone, from total time minus the zone times, feeds the no-zone bar.
        float ms = 0;
        for (TimeInZones zones : timesInZones) {
          ms += zones.getTime();
        }
        float noValueTime = totalTime - ms;

        BarChartDataSet barChartDataSet = new BarChartDataSet();
        barChartDataSet.setLabel("");
        int sumPercent = 0;
        // Zones are added from the last stored zone to the first, so the chart shows them in
        // reverse of their stored order.
        for (int i = timesInZones.size() - 1; i >= 0; i--) {
          TimeInZones timesInZone = timesInZones.get(i);
          float percent = (timesInZone.getTime() * 100f) / totalTime;
          String label = percent > 0 ? String.format(Locale.getDefault(), " (%.0f%%)", percent) : "(-)";
          // Each label rounds its zone to a whole percent, and these rounded values are summed so
          // the no-zone label can show 100 minus that sum and the visible labels add up to 100.
          // Example: 33.4, 33.4 and 33.2 round to 33 each, the sum is 99 and the no-zone label
          // reads 1%.
          if (totalTime > 0)
            sumPercent += Integer.parseInt(String.format("%.0f", percent));
          // Bar heights keep the unrounded percentage. With zero total time every bar is 0 and
          // sumPercent stays 0, so the no-zone label reads 100%.
          barChartDataSet.addPoint(new BarChartPoint(timesInZone.getName() + label, 0, totalTime > 0 ? (timesInZone.getTime() * 100f) / totalTime : 0));
        }

        int noValuePercent = 100 - sumPercent;
        String labelNoValue = noValuePercent > 0 ? String.format(Locale.getDefault(), " (%d%%)", noValuePercent) : "(-)";
        barChartDataSet.addPoint(new BarChartPoint(resourceProvider.getString(R.string.global_no_zones) + labelNoValue, 0, totalTime > 0 ? (noValueTime * 100) / totalTime : 0));
        barChartDataModel.addSet(barChartDataSet);
        // Zone colors come from the use case as one list for the whole chart rather than per zone.
        barChartDataModel.setColors(useCase.getHrZoneColors());
        hrZonesBarChartDataModel.setValue(barChartDataModel);
      }

    } else if (crewId > 0) {
      if (value.findCrew(crewId) != null) {
        Crew crew = value.findCrew(crewId);
        BarChartDataModel barChartDataModel = new BarChartDataModel();
        // One set per crew member with zone data; members without files or zones are skipped, and
        // nothing is published when no member qualifies.
        for (CrewUsers crewUsers : crew.getCrewUserses()) {
          FileUsers fileUsers = value.findUserFiles(crewUsers.getUserId());
          if (fileUsers != null && fileUsers.hasHrZonesData()) {
            IndividualFile sessionIndividualFiles = fileUsers.getSessionIndividualFiles();
            RealmList<TimeInZones> timesInZones = sessionIndividualFiles.getHrTimesInZones();
            float totalTime = sessionIndividualFiles.getTotalTime();
            float ms = 0;
            for (TimeInZones zones : timesInZones) {
              ms += zones.getTime();
            }
            float noValueTime = totalTime - ms;

            BarChartDataSet barChartDataSet = new BarChartDataSet();
            barChartDataSet.setLabel(fileUsers.getFullName());
            for (int i = timesInZones.size() - 1; i >= 0; i--) {
              TimeInZones timesInZone = timesInZones.get(i);
              barChartDataSet.addPoint(new BarChartPoint(timesInZone.getName(), 0, totalTime > 0 ? (timesInZone.getTime() * 100f) / totalTime : 0));
            }

            barChartDataSet.addPoint(new BarChartPoint(resourceProvider.getString(R.string.global_no_zones), 0, totalTime > 0 ? (noValueTime * 100) / totalTime : 0));
            barChartDataModel.addSet(barChartDataSet);
          }
        }

        barChartDataModel.setColors(useCase.getHrZoneColors());
        if (barChartDataModel.getSets().size() > 0)
          hrZonesBarChartDataModel.setValue(barChartDataModel);
      }
    }
  }


  /**
   * Power line from the ergstick WATTS chart. Average and max are computed from the points
   * themselves: y values 100, 200 and 300 give ave 200 and max 300. max starts at 0, so it never
   * reports a negative peak.
   */
  private void calculatePowerFileData() {
    ErgstickFile file = ergstickFile.getValue();
    for (ErgstickChartModel chart : file.getCharts()) {
      if (ErgstickChartType.WATTS.equals(chart.getName())) {
        LineChartDataModel powerChartDataModel = new LineChartDataModel();
        powerChartDataModel.setUnit("w");
        powerChartDataModel.setColor(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.dull_orange)));
        powerChartDataModel.setyAxisLabel(resourceProvider.getString(R.string.view_sesion_chart_power_y));
        // A chart with fewer than two points is still published, only without points, average or
        // max.
        if (chart.getPoints() != null && chart.getPoints().size() > 1) {
          List<ErgstickChartPoint> points = chart.getPoints();
          float max = 0;
          float ave = 0;
          for (int i = 0; i < points.size(); i++) {
            ErgstickChartPoint point = points.get(i);
            max = Math.max(point.getY(), max);
            ave += point.getY();
            // x is multiplied by 1000 before plotting, like the GPS and HR time offsets elsewhere
            // in this class.
            powerChartDataModel.getPoints().add(new ChartPoint(point.getX() * 1000, point.getY()));
          }
          // The average divides by the full point count, which the size check above keeps at two
          // or more.
          powerChartDataModel.setAve(ave / chart.getPoints().size());
          powerChartDataModel.setMax(max);
        }
        powerChartData.setValue(powerChartDataModel);
      }
    }
  }

  /**
   * Stroke-rate line from the RATE chart, built with the same point, average and max accumulation
   * as the power line but with its own unit, color and axis label.
   */
  private void calculateRateFileData() {
    ErgstickFile file = ergstickFile.getValue();
    for (ErgstickChartModel chart : file.getCharts()) {
      if (ErgstickChartType.RATE.equals(chart.getName())) {
        LineChartDataModel rateChartDataModel = new LineChartDataModel();
        rateChartDataModel.setUnit("spm");
        rateChartDataModel.setColor(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.rate)));
        rateChartDataModel.setyAxisLabel(resourceProvider.getString(R.string.view_sesion_chart_rate_y));
        if (chart.getPoints() != null && chart.getPoints().size() > 1) {
          List<ErgstickChartPoint> points = chart.getPoints();
          float max = 0;
          float ave = 0;
          for (int i = 0; i < points.size(); i++) {
            ErgstickChartPoint point = points.get(i);
            max = Math.max(point.getY(), max);
            ave += point.getY();
            rateChartDataModel.getPoints().add(new ChartPoint(point.getX() * 1000, point.getY()));
          }
          rateChartDataModel.setAve(ave / chart.getPoints().size());
          rateChartDataModel.setMax(max);
        }
        rateChartData.setValue(rateChartDataModel);
      }
    }
  }

  /**
   * Stroke-length line from the STROKE_LENGTH chart, using the same accumulation as the power
   * line, with metres as its unit.
   */
  private void calculateStrokeLengthData() {
    ErgstickFile file = ergstickFile.getValue();
    for (ErgstickChartModel chart : file.getCharts()) {
      if (ErgstickChartType.STROKE_LENGTH.equals(chart.getName())) {
        LineChartDataModel chartDataModel = new LineChartDataModel();
        chartDataModel.setUnit("m");
        chartDataModel.setColor(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.stroke_length)));
        chartDataModel.setyAxisLabel(resourceProvider.getString(R.string.global_stroke_length));
        if (chart.getPoints() != null && chart.getPoints().size() > 1) {
          List<ErgstickChartPoint> points = chart.getPoints();
          float max = 0;
          float ave = 0;
          for (int i = 0; i < points.size(); i++) {
            ErgstickChartPoint point = points.get(i);
            max = Math.max(point.getY(), max);
            ave += point.getY();
            chartDataModel.getPoints().add(new ChartPoint(point.getX() * 1000, point.getY()));
          }
          chartDataModel.setAve(ave / chart.getPoints().size());
          chartDataModel.setMax(max);
        }
        strokeLengthChartData.setValue(chartDataModel);
      }
    }
  }

  /**
   * Peak-power line from the PEAK_POWER chart, using the same accumulation as the power line with
   * its own color and label.
   */
  private void calculatePeakPowerData() {
    ErgstickFile file = ergstickFile.getValue();
    for (ErgstickChartModel chart : file.getCharts()) {
      if (ErgstickChartType.PEAK_POWER.equals(chart.getName())) {
        LineChartDataModel chartDataModel = new LineChartDataModel();
        chartDataModel.setUnit("w");
        chartDataModel.setColor(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.peak_power)));
        chartDataModel.setyAxisLabel(resourceProvider.getString(R.string.view_sesion_chart_peak_power_y));
        if (chart.getPoints() != null && chart.getPoints().size() > 1) {
          List<ErgstickChartPoint> points = chart.getPoints();
          float max = 0;
          float ave = 0;
          for (int i = 0; i < points.size(); i++) {
            ErgstickChartPoint point = points.get(i);
            max = Math.max(point.getY(), max);
            ave += point.getY();
            chartDataModel.getPoints().add(new ChartPoint(point.getX() * 1000, point.getY()));
          }
          chartDataModel.setAve(ave / chart.getPoints().size());
          chartDataModel.setMax(max);
        }
        peakPowerChartData.setValue(chartDataModel);
      }
    }
  }

  /**
   * HR line for one athlete. The points come from the HR file, but average and max come from the
   * agenda's individual-file summary rather than the points, and stay unset when the athlete has
   * no summary.
   */
  private void calculateHrLineFromHrFile() {
    HrChartFile file = hrFile.getValue();
    LineChartDataModel model = new LineChartDataModel();
    model.setyAxisLabel(resourceProvider.getString(R.string.view_session_chart_hr_y));
    model.setChartTitle(resourceProvider.getString(R.string.global_heart_rate));
    // A file with fewer than two positions leaves the line without points, though the model is
    // still published.
    if (file.getPositions() != null && file.getPositions().size() > 1) {
      List<HrFilePosition> positions = file.getPositions();
      for (int i = 0; i < positions.size(); i++) {
        HrFilePosition position = positions.get(i);
        model.getPoints().add(new ChartPoint(position.getX() * 1000, position.getY()));
      }
    }
    Agenda value = agenda.getValue();
    FileUsers userFiles = value.findUserFiles(userId);
    if (userFiles != null && userFiles.getSessionIndividualFiles() != null) {
      IndividualFile sessionIndividualFiles = userFiles.getSessionIndividualFiles();
      model.setAve(sessionIndividualFiles.getAverageHeartRate());
      model.setMax(sessionIndividualFiles.getMaxHeartRate());
    }
    hrLineData.setValue(model);
  }

  /**
   * Multi-line HR chart for a crew. Line i takes its name from the user at index i of
   * findCrewIndividualHrFiles(crewId), matching the order in which loadHrFile(List) zipped the
   * files.
   */
  private void calculateHrLineForCrew() {
    List<HrChartFile> files = crewHrFiles.getValue();
    List<FileUsers> usersHrFiles = agenda.getValue().findCrewIndividualHrFiles(crewId);
    MultiLineChartModel multiLineChartModel = new MultiLineChartModel();
    multiLineChartModel.setxAxisFormat("{value:%k:%M:%S}");
    multiLineChartModel.setyAxisLabel(resourceProvider.getString(R.string.view_session_chart_hr_y));
    multiLineChartModel.setTitle(resourceProvider.getString(R.string.global_heart_rate));
    for (int i = 0; i < files.size(); i++) {
      HrChartFile file = files.get(i);
      FileUsers fileUsers = usersHrFiles.get(i);
      LineChartDataModel model = new LineChartDataModel();
      model.setyAxisLabel(resourceProvider.getString(R.string.view_session_chart_hr_y));
      model.setChartTitle(fileUsers.getFullName());
      // Files with fewer than two positions add no line, so the chart can hold fewer lines than
      // there are files.
      if (file.getPositions() != null && file.getPositions().size() > 1) {
        List<HrFilePosition> positions = file.getPositions();
        for (int j = 0; j < positions.size(); j++) {
          HrFilePosition position = positions.get(j);
          model.getPoints().add(new ChartPoint(position.getX() * 1000, position.getY()));
        }
        multiLineChartModel.addLineChartData(model);
      }
    }
    crewLineData.setValue(multiLineChartModel);
  }

  /**
   * Segment charts split by piece type: distance pieces go to one chart with time on y, time
   * pieces to another with time on x. The local variables shadow the fields of the same name,
   * hence the this. qualifiers when publishing at the end.
   */
  private void calculatePieceSegments() {
    Agenda value = agenda.getValue();

    MultiLineChartModel distanceSegmentsLineData = new MultiLineChartModel();
    distanceSegmentsLineData.setyAxisLabel(resourceProvider.getString(R.string.global_time));
    distanceSegmentsLineData.setTitle(resourceProvider.getString(R.string.global_pieces));
    distanceSegmentsLineData.setyAxisFormat("{value:%k:%M:%S}");

    MultiLineChartModel timeSegmentsLineData = new MultiLineChartModel();
    timeSegmentsLineData.setyAxisLabel(resourceProvider.getString(R.string.global_pieces));
    timeSegmentsLineData.setTitle(resourceProvider.getString(R.string.global_pieces));
    timeSegmentsLineData.setxAxisFormat("{value:%k:%M:%S}");

    // Athlete branch: one line per result piece of the athlete that has any segment result.
    if (userId > 0 && !value.isSCSportGroup()) {
      ResultUser resultUser = value.findUserResult(userId);
      List<ResultPiece> userPieces = value.findAllUsersPieces(userId);
      for (ResultPiece resultPiece : userPieces) {
        if (resultPiece.hasAnySegmentResult()) {
          RealmList<ResultSegment> segments = resultPiece.getSegments();
          LineChartDataModel model = new LineChartDataModel();

          // The title is the piece's position among the athlete's result pieces, counted from 1.
          model.setyAxisLabel(resourceProvider.getString(R.string.global_piece_no, resultUser.getPieces().indexOf(resultPiece) + 1));
          model.setChartTitle(resourceProvider.getString(R.string.global_piece_no, resultUser.getPieces().indexOf(resultPiece) + 1));

          // Water sessions start each line with the start value at x 0, which shifts every segment
          // one split length to the right.
          if (value.isWaterSportGroup()) {
            if (resultPiece.getPieceType().isDistance())
              model.getPoints().add(new ChartPoint(0, resultPiece.getWaterSessionStartTimeSafe() * 1000));
            else
              model.getPoints().add(new ChartPoint(0, resultPiece.getWaterSessionStartTimeSafe()));
          }

          // x is the split length times the number of points already on the line. Example with
          // split 500 on water: start point at 0, then segments at 500, 1000 and 1500; without the
          // start point the first segment sits at 0. Distance pieces scale y by 1000, time pieces
          // scale x.
          for (int i = 0; i < segments.size(); i++) {
            ResultSegment segment = segments.get(i);
            if (resultPiece.getPieceType().isDistance())
              model.getPoints().add(new ChartPoint(resultPiece.getSplitLengthSafe() * model.getPoints().size(), segment.getValueSafe() * 1000));
            else
              model.getPoints().add(new ChartPoint(resultPiece.getSplitLengthSafe() * model.getPoints().size() * 1000, segment.getValueSafe()));
          }

          if (resultPiece.getPieceType().isDistance())
            distanceSegmentsLineData.addLineChartData(model);
          else
            timeSegmentsLineData.addLineChartData(model);
        }
      }
    } else if (crewId > 0) {
      // Crew branch: crew intervals are cumulative, so each point plots the difference from the
      // previous interval, beginning with the piece's start value.
      Crew crew = value.findCrew(crewId);
      if (crew != null && crew.getPieces() != null) {
        List<WaterPieceStructure> waterPieceStructures = crew.getPieces();
        for (WaterPieceStructure waterPieceStructure : waterPieceStructures) {
          // Each crew piece needs crew results here, since their intervals are read without a
          // check.
          RealmList<CrewResultInterval> intervals = waterPieceStructure.getCrewResults().getIntervals();

          LineChartDataModel model = new LineChartDataModel();

          model.setyAxisLabel(resourceProvider.getString(R.string.global_piece_no, crew.getPieces().indexOf(waterPieceStructure) + 1));
          model.setChartTitle(resourceProvider.getString(R.string.global_piece_no, crew.getPieces().indexOf(waterPieceStructure) + 1));

          // The first point is the start value at x 0; distance pieces scale it by 1000 like their
          // other time values.
          if (waterPieceStructure.getPieceType().isDistance())
            model.getPoints().add(new ChartPoint(0, waterPieceStructure.getCrewResults().getStartValueSafe() * 1000));
          else
            model.getPoints().add(new ChartPoint(0, waterPieceStructure.getCrewResults().getStartValueSafe()));


          // Example: a start value of 0 and intervals 100, 205 and 312 plot deltas of 100, 105 and
          // 107.
          float previousValue = waterPieceStructure.getCrewResults().getStartValueSafe();
          for (int i = 0; i < intervals.size(); i++) {
            CrewResultInterval interval = intervals.get(i);
            if (waterPieceStructure.getPieceType().isDistance())
              model.getPoints().add(new ChartPoint(waterPieceStructure.getSplitLength() * model.getPoints().size(), (interval.getIntervalValueSafe() - previousValue) * 1000));
            else
              model.getPoints().add(new ChartPoint(waterPieceStructure.getSplitLength() * model.getPoints().size() * 1000, interval.getIntervalValueSafe() - previousValue));
            previousValue = interval.getIntervalValueSafe();
          }

          if (waterPieceStructure.getPieceType().isDistance())
            distanceSegmentsLineData.addLineChartData(model);
          else
            timeSegmentsLineData.addLineChartData(model);
        }
      }
    }

    // Each chart is published only when it holds at least one line; otherwise the previous value
    // stays.
    if (timeSegmentsLineData.getLineChartData().size() > 0)
      this.timeSegmentsLineData.setValue(timeSegmentsLineData);
    if (distanceSegmentsLineData.getLineChartData().size() > 0)
      this.distanceSegmentsLineData.setValue(distanceSegmentsLineData);

  }

  /**
   * Averages table. Crew file data is used when the session is SC or the athlete has no individual
   * files; otherwise the athlete's file summary fills sport-specific rows. Each cell takes the
   * max-derived text first and the average-derived text second, with a dash when the source value
   * is not positive.
   */
  private void calcAverageTableModel() {
    AveragesTableModel averagesTableModel = new AveragesTableModel();
    Agenda value = agenda.getValue();


    if (value.isSCSportGroup() || !value.hasIndividualFiles(userId)) {
      if (value.hasCrewFiles(crewId)) {
        FileCrew fileCrew = value.findCrewFiles(crewId);
        FileCrewData sessionCrewFiles = fileCrew.getSessionCrewFiles();
        if (sessionCrewFiles != null) {
          // Pace per 500 m from speed: 4 gives 500 / 4 = 125 seconds. The max speed yields the
          // fastest pace, which fills the first text of the cell.
          String pace = sessionCrewFiles.getAverageSpeed() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(500f / sessionCrewFiles.getAverageSpeed()) : "-";
          String guessedPace = sessionCrewFiles.getMaxSpeed() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(500f / sessionCrewFiles.getMaxSpeed()) : "-";
          averagesTableModel.setPace(new AverageTableCellModel(guessedPace, pace, "/500m"));

          String speed = sessionCrewFiles.getAverageSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionCrewFiles.getAverageSpeed()) : "-";
          String guessedSpeed = sessionCrewFiles.getMaxSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionCrewFiles.getMaxSpeed()) : "-";
          averagesTableModel.setSpeed(new AverageTableCellModel(guessedSpeed, speed, "m/s"));

          // Nothing is published when every row stayed empty.
          if (averagesTableModel.hasAnyData()) {
            this.averagesTableModel.setValue(averagesTableModel);
          }
        }
      }
    } else {
      // hasIndividualFiles(userId) held to reach this branch, so findUserFiles is used without a
      // null check.
      FileUsers fileUsers = value.findUserFiles(userId);
      IndividualFile sessionIndividualFiles = fileUsers.getSessionIndividualFiles();
      if (sessionIndividualFiles != null) {
        // The HR row appears when either value is positive; the missing side prints as a dash.
        if (sessionIndividualFiles.getMaxHeartRate() > 0 || sessionIndividualFiles.getAverageHeartRate() > 0) {
          String hrMax = sessionIndividualFiles.getMaxHeartRate() > 0 ? String.format(Locale.getDefault(), "%d", sessionIndividualFiles.getMaxHeartRate()) : "-";
          String hrAve = sessionIndividualFiles.getAverageHeartRate() > 0 ? String.format(Locale.getDefault(), "%d", sessionIndividualFiles.getAverageHeartRate()) : "-";
          averagesTableModel.setHr(new AverageTableCellModel(hrMax, hrAve, "bpm"));
        }
        if (sessionIndividualFiles.getAverageSpeed() > 0 || sessionIndividualFiles.getMaxSpeed() > 0) {
          if (value.isWaterSportGroup()) {
            String pace = sessionIndividualFiles.getAverageSpeed() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(500F / sessionIndividualFiles.getAverageSpeed()) : "-";
            String guessedPace = sessionIndividualFiles.getMaxSpeed() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(500F / sessionIndividualFiles.getMaxSpeed()) : "-";
            averagesTableModel.setPace(new AverageTableCellModel(guessedPace, pace, "/500m"));

            String speed = sessionIndividualFiles.getAverageSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getAverageSpeed()) : "-";
            String guessedSpeed = sessionIndividualFiles.getMaxSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getMaxSpeed()) : "-";
            averagesTableModel.setSpeed(new AverageTableCellModel(guessedSpeed, speed, "m/s"));
          } else if (value.isBikeSportGroup()) {
            // Speeds multiplied by 3.6 are shown as km/h: a speed of 5 shows as 18.0.
            String speed = sessionIndividualFiles.getAverageSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getAverageSpeed() * 3.6) : "-";
            String guessedSpeed = sessionIndividualFiles.getMaxSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getMaxSpeed() * 3.6) : "-";
            averagesTableModel.setSpeed(new AverageTableCellModel(guessedSpeed, speed, "km/h"));
          } else if (value.isRunSportGroup()) {
            // Cross-country skiing keeps the speed row but gets no pace row. Pace divides
            // 16.666668 by the speed and passes the quotient to minutesToHHMMSSmsecAdaptive: a
            // speed of 4 gives 4.1666667.
            if (!value.getSport().isCrosscountrySkiing()) {
              String pace = sessionIndividualFiles.getAverageSpeed() > 0 ? TimeUtils.minutesToHHMMSSmsecAdaptive(16.666668F / sessionIndividualFiles.getAverageSpeed()) : "-";
              String guessedPace = sessionIndividualFiles.getMaxSpeed() > 0 ? TimeUtils.minutesToHHMMSSmsecAdaptive(16.666668F / sessionIndividualFiles.getMaxSpeed()) : "-";
              averagesTableModel.setPace(new AverageTableCellModel(guessedPace, pace, "/km"));
            }

            String speed = sessionIndividualFiles.getAverageSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getAverageSpeed() * 3.6) : "-";
            String guessedSpeed = sessionIndividualFiles.getMaxSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getMaxSpeed() * 3.6) : "-";
            averagesTableModel.setSpeed(new AverageTableCellModel(guessedSpeed, speed, "km/h"));
          } else if (value.isSwimSportGroup()) {
            // Swim pace is per 100 m: a speed of 1.25 gives 100 / 1.25 = 80 seconds.
            String pace = sessionIndividualFiles.getAverageSpeed() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(100f / sessionIndividualFiles.getAverageSpeed()) : "-";
            String guessedPace = sessionIndividualFiles.getMaxSpeed() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(100f / sessionIndividualFiles.getMaxSpeed()) : "-";
            averagesTableModel.setPace(new AverageTableCellModel(guessedPace, pace, "/100m"));

            String speed = sessionIndividualFiles.getAverageSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getAverageSpeed()) : "-";
            String guessedSpeed = sessionIndividualFiles.getMaxSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getMaxSpeed()) : "-";
            averagesTableModel.setSpeed(new AverageTableCellModel(guessedSpeed, speed, "m/s"));
          } else if (value.isErgoSportGroup()) {
            // Ergo sessions show only the /500m split, with no speed row.
            String split = sessionIndividualFiles.getAverageSpeed() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(500F / sessionIndividualFiles.getAverageSpeed()) : "-";
            String guessedSplit = sessionIndividualFiles.getMaxSpeed() > 0 ? TimeUtils.secondsToHHMMSSmsecAdaptive(500F / sessionIndividualFiles.getMaxSpeed()) : "-";
            averagesTableModel.setPace(new AverageTableCellModel(guessedSplit, split, "/500m"));
          } else {
            // Sport groups not matched above show speed only, in m/s with one decimal.
            String speed = sessionIndividualFiles.getAverageSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getAverageSpeed()) : "-";
            String guessedSpeed = sessionIndividualFiles.getMaxSpeed() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getMaxSpeed()) : "-";
            averagesTableModel.setSpeed(new AverageTableCellModel(guessedSpeed, speed, "m/s"));
          }
        }
        // Power prints without decimals; either positive value is enough for the row to appear.
        if (sessionIndividualFiles.getAveragePower() > 0 || sessionIndividualFiles.getMaxPower() > 0) {
          String power = sessionIndividualFiles.getAveragePower() > 0 ? String.format(Locale.getDefault(), "%.0f", sessionIndividualFiles.getAveragePower()) : "-";
          String guessedPower = sessionIndividualFiles.getMaxPower() > 0 ? String.format(Locale.getDefault(), "%.0f", sessionIndividualFiles.getMaxPower()) : "-";
          averagesTableModel.setPower(new AverageTableCellModel(guessedPower, power, "w"));
        }
        if (sessionIndividualFiles.getAverageCadence() > 0 || sessionIndividualFiles.getMaxCadence() > 0) {
          String cadence = sessionIndividualFiles.getAverageCadence() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getAverageCadence()) : "-";
          String guessedCadence = sessionIndividualFiles.getMaxCadence() > 0 ? String.format(Locale.getDefault(), "%.1f", sessionIndividualFiles.getMaxCadence()) : "-";

          // Run and cross-country skiing report these values as cadence in rpm; every other sport
          // reports the same values as a stroke rate in spm.
          if (value.isRunSportGroup() || value.getSport().isCrosscountrySkiing())
            averagesTableModel.setCadence(new AverageTableCellModel(guessedCadence, cadence, "rpm"));
          else
            averagesTableModel.setStrokeRate(new AverageTableCellModel(guessedCadence, cadence, "spm"));
        }
        // The stroke count has no average, so only the first text of its cell is filled.
        if (sessionIndividualFiles.getNumberOfStrokes() > 0) {
          averagesTableModel.setStrokeCount(new AverageTableCellModel(sessionIndividualFiles.getNumberOfStrokes() + "", "", ""));
        }

        if (averagesTableModel.hasAnyData()) {
          this.averagesTableModel.setValue(averagesTableModel);
        }
      }
    }
  }


  /**
   * HR line from the ergstick HR chart. The average is rounded up: samples of 140 and 141 give
   * 140.5, stored as 141. The model is published even when the file has no usable HR chart.
   */
  private void calculateHrLineFromErgstickFile() {
    ErgstickFile file = ergstickFile.getValue();
    LineChartDataModel model = new LineChartDataModel();
    model.setyAxisLabel(resourceProvider.getString(R.string.view_session_chart_hr_y));
    model.setChartTitle(resourceProvider.getString(R.string.view_session_chart_hr_ergstick_title));
    float max = 0;
    float ave = 0;

    for (ErgstickChartModel chart : file.getCharts()) {
      if (ErgstickChartType.HR.equals(chart.getName())) {
        if (chart.getPoints() != null && chart.getPoints().size() > 1) {
          List<ErgstickChartPoint> points = chart.getPoints();
          for (int i = 0; i < points.size(); i++) {
            ErgstickChartPoint point = points.get(i);
            max = Math.max(point.getY(), max);
            ave += point.getY();
            model.getPoints().add(new ChartPoint(point.getX() * 1000, point.getY()));
          }
          model.setAve((float) Math.ceil(ave / chart.getPoints().size()));
          model.setMax(max);
        }
      }
    }
    ergstickHrLineData.setValue(model);
  }

  /**
   * Cadence line from GPS positions. x is each position's offset from the session start, scaled by
   * 1000, and average and max come from the file's session info, not from the points.
   */
  private void calculateCadenceChartData() {
    Agenda value = agenda.getValue();
    GpsChartFile file = gpsFile.getValue();
    LineChartDataModel model = new LineChartDataModel();
    // Canoe/kayak shares the bike and run axis label but not the rpm unit chosen below.
    if (value.isBikeSportGroup() || value.isRunSportGroup() || value.getSport().isCanoeKayak()) {
      model.setyAxisLabel(resourceProvider.getString(R.string.view_session_chart_cadence_y_bike));
    } else {
      model.setyAxisLabel(resourceProvider.getString(R.string.view_session_chart_cadence_y));
    }

    // Published only when the file has at least two positions.
    if (file.getPositions() != null && file.getPositions().size() > 1) {
      List<GpsChartPosition> positions = file.getPositions();
      for (int i = 0; i < positions.size(); i++) {
        GpsChartPosition position = positions.get(i);
        model.getPoints().add(new ChartPoint((position.getTimestamp() - file.getSessionInfo().getStartTime()) * 1000L, position.getCadence()));
      }
      model.setAve(file.getSessionInfo().getAvgCadence());
      model.setMax(file.getSessionInfo().getMaxCadence());
      if (value.isBikeSportGroup() || value.isRunSportGroup())
        model.setUnit("rpm");
      else
        model.setUnit("spm");
      cadenceChartData.setValue(model);
    }
  }

  /**
   * Manual-split pace line for the listed sport groups. Every segment of every piece goes on one x
   * axis at the segment's split length times a running index, so the first point sits at x 0.
   */
  private void calculatePaceChartData() {
    Agenda agenda = this.agenda.getValue();
    if (agenda.isErgoSportGroup() || agenda.isBikeSportGroup() || agenda.isRunSportGroup() || agenda.isSwimSportGroup() ||
      agenda.isOtherSportGroup()) {
      if (agenda.hasManualSegmentResults(userId)) {
        LineChartDataModel paceData = new LineChartDataModel();
        paceData.setyAxisLabel(resourceProvider.getString(R.string.global_pace));
        // The unit is /500m for every sport group admitted above.
        paceData.setUnit("/500m");
        List<ResultPiece> userPieces = agenda.findAllUsersPieces(userId);
        float min = Float.MAX_VALUE;
        float ave = 0;
        int index = 0;
        for (ResultPiece resultPiece : userPieces) {

          if (resultPiece.getSegments() != null) {
            List<ResultSegment> segments = resultPiece.getSegments();
            for (ResultSegment segment : segments) {
              // A missing split counts as 0 and still enters the minimum and the average.
              float split = 0;
              if (segment.getSplit() != null)
                split = segment.getSplit();

              min = Math.min(split, min);
              ave += split;
              paceData.getPoints().add(new ChartPoint(segment.getSplitLengthSafe() * index, split * 1000));
              index++;
            }
          }
        }

        // The smallest split is stored as max. With no segments at all, index stays 0 and the
        // float division yields NaN, while the minimum stays Float.MAX_VALUE.
        paceData.setMax(min);
        paceData.setAve(ave / index);
        paceChartData.setValue(paceData);
      }
    }
  }

  /**
   * Headline time, distance and piece count. The athlete branch uses the first SportResult's entry
   * for the user, then an alternative result, then the individual files; the crew branch sums crew
   * pieces according to the crew's piece layout.
   */
  private void loadTrainingResults() {
    Agenda value = agenda.getValue();
    if (!value.isSCSportGroup() && userId > 0) {
      // If neither result source holds the user, time and distance stay unset but the model is
      // still published with the agenda's piece count.
      if (value.hasSportUserResults() && value.findUserResult(userId) != null) {
        TrainingResultsModel trainingResultsModel = new TrainingResultsModel();
        if (value.hasSportUserResults(userId)) {
          // Uses the user's entry in the first SportResult.
          ResultUser resultUser = value.getSportUserResults().get(0).findByUserId(userId);
          trainingResultsModel.setTime(resultUser.getTotalTime());
          trainingResultsModel.setDistance(resultUser.getTotalDistance());
        } else if (value.hasAlternativeResults(userId)) {
          ResultUser alternativeResult = value.findAlternativeUser(userId);
          trainingResultsModel.setTime(alternativeResult.getTotalTime());
          trainingResultsModel.setDistance(alternativeResult.getTotalDistance());
        }
        trainingResultsModel.setPieceCount(value.getPiecesCount());
        this.trainingResultsModel.setValue(trainingResultsModel);
      } else if (value.hasIndividualFiles(userId)) {
        TrainingResultsModel trainingResultsModel = new TrainingResultsModel();
        FileUsers userFiles = value.findUserFiles(userId);
        trainingResultsModel.setTime(userFiles.getTotalTime());
        trainingResultsModel.setDistance(userFiles.getTotalDistance());
        // Athletes known only from files report no pieces.
        trainingResultsModel.setPieceCount(0);
        this.trainingResultsModel.setValue(trainingResultsModel);
      }
    } else if (value.isWaterSportGroup() && value.findCrew(crewId) != null) {
      TrainingResultsModel trainingResultsModel = new TrainingResultsModel();
      Crew crew = value.findCrew(crewId);
      float time = 0;
      float driveDistance = 0;
      // As in the crew table, a distance piece's final value is summed as time and a time piece's
      // as distance; here those sums accumulate in driveDistance and time respectively and are
      // then passed to setTime and setDistance.
      if (crew.isVariablePieces()) {
        for (WaterPieceStructure piece : crew.getPieces()) {
          if (piece.getPieceType().isDistance())
            driveDistance += piece.getFinalValue();
          else
            time += piece.getFinalValue();
        }
        trainingResultsModel.setDistance(time);
        trainingResultsModel.setTime(driveDistance);
      } else if (crew.isTimePiecesOny()) {
        float plannedTime = 0;
        float distance = 0;
        for (WaterPieceStructure piece : crew.getPieces()) {
          plannedTime += piece.getPlannedTime();
          distance += piece.getFinalValue();
        }
        trainingResultsModel.setTime(plannedTime);
        trainingResultsModel.setDistance(distance);
      } else {
        // Remaining crews: final values give the time, planned distances give the distance.
        float plannedDistance = 0;
        float finalTime = 0;
        for (WaterPieceStructure piece : crew.getPieces()) {
          finalTime += piece.getFinalValue();
          plannedDistance += piece.getPlannedDistance();
        }

        trainingResultsModel.setTime(finalTime);
        trainingResultsModel.setDistance(plannedDistance);
      }
      // The piece count is the crew's own piece count.
      trainingResultsModel.setPieceCount(crew.getPieces().size());
      this.trainingResultsModel.setValue(trainingResultsModel);
    }
  }

  /**
   * SC totals for the athlete across every SportResult: exercise count, sets, reps and tonnage.
   */
  private void loadScTrainingResults() {
    Agenda agenda = this.agenda.getValue();
    if (agenda.isSCSportGroup() && agenda.hasSportUserResults()) {
      float tonnage = 0;
      int pieceCount = 0;
      int reps = 0;
      int sets = 0;
      for (SportResult result : agenda.getSportUserResults()) {
        for (ResultUser resultUser : result.getUsers()) {
          if (resultUser.getUserId() == userId && resultUser.getPieces() != null) {
            for (ResultPiece resultPiece : resultUser.getPieces()) {
              pieceCount++;
              sets += resultPiece.getSetsCount() != null ? resultPiece.getSetsCount() : 0;
              if (resultPiece.getSegments() != null) {
                for (ResultSegment segment : resultPiece.getSegments()) {
                  // Tonnage needs both weight and reps, while reps alone still count: segments
                  // (50, 10) and (60, 8) give a tonnage of 980 and 18 reps.
                  if (segment.getExerciseWeight() != null && segment.getRepsCount() != null) {
                    tonnage += segment.getExerciseWeight() * segment.getRepsCount();
                  }
                  reps += segment.getRepsCount() != null ? segment.getRepsCount() : 0;
                }
              }
            }
          }
        }
      }

      TrainingResultsSCModel trainingResultsSCModel = new TrainingResultsSCModel();
      trainingResultsSCModel.setNoExercises(pieceCount);
      trainingResultsSCModel.setSets(sets);
      trainingResultsSCModel.setReps(reps);
      trainingResultsSCModel.setTonnage(tonnage);
      this.trainingResultsScModel.setValue(trainingResultsSCModel);
    }
  }

  /**
   * Load scores for one athlete. The model is published even when the file summary is missing,
   * with its scores left at their defaults.
   */
  private void loadLoadScoreData() {
    final Agenda value = agenda.getValue();
    if (!value.isSCSportGroup() && value.hasIndividualFiles(userId)) {
      FileUsers fileUsers = value.findUserFiles(userId);
      LoadScoreModel loadScoreModel = new LoadScoreModel();
      if (fileUsers.getSessionIndividualFiles() != null) {
        loadScoreModel.setEts(fileUsers.getSessionIndividualFiles().getEtsScore());
        loadScoreModel.setFoster(fileUsers.getSessionIndividualFiles().getFosterScore());
        loadScoreModel.setTrimp(fileUsers.getSessionIndividualFiles().getTrimpScore());
      }
      this.loadScoreModel.setValue(loadScoreModel);
    }
  }

  /**
   * One load-score entry per crew member who has individual files with a summary, named after the
   * athlete; nothing is published when no member qualifies.
   */
  private void loadComparativeLoadScoreData() {
    final Agenda value = agenda.getValue();
    if (crewId > 0 && value.findCrew(crewId) != null) {
      Crew crew = value.findCrew(crewId);
      List<LoadScoreModel> models = new ArrayList<>();
      for (CrewUsers crewUsers : crew.getCrewUserses()) {
        if (value.hasIndividualFiles(crewUsers.getUserId())) {
          FileUsers fileUsers = value.findUserFiles(crewUsers.getUserId());
          if (fileUsers.getSessionIndividualFiles() != null) {
            LoadScoreModel loadScoreModel = new LoadScoreModel();
            loadScoreModel.setEts(fileUsers.getSessionIndividualFiles().getEtsScore());
            loadScoreModel.setFoster(fileUsers.getSessionIndividualFiles().getFosterScore());
            loadScoreModel.setTrimp(fileUsers.getSessionIndividualFiles().getTrimpScore());
            loadScoreModel.setAthleteName(fileUsers.getFullName());
            models.add(loadScoreModel);
          }
        }
      }

      if (models.size() > 0)
        this.comparativeLoadScoreModel.setValue(models);
    }
  }

  /**
   * Manual piece tables. Water sessions with crews get a start row, one row per interval and a
   * final row for each crew piece; other sessions with results get one card of sport-specific
   * cells per athlete piece.
   */
  private void loadManualPieceData() {
    Agenda agenda = this.agenda.getValue();
    if (agenda.isWaterSportGroup() && agenda.hasSportCrews()) {

      List<ManualPieceModel> models = new ArrayList<>();
      // Only the first session structure is read.
      SessionStructure sessionStructure = agenda.getSession().getSessionStructures().get(0);
      if (userId > 0) {
        List<Crew> crews = agenda.findUserCrews(userId);
        // Session pieces form the outer loop, so cards come out grouped by session piece in
        // session order, then by crew.
        for (PieceStructure sessionStructurePiece : sessionStructure.getPieces()) {
          for (Crew crew : crews) {
            for (WaterPieceStructure waterPiece : crew.getPieces()) {
              if (waterPiece.getCrewResults() != null) {
                // A model is built for every crew piece with results but kept only when that crew
                // piece belongs to the current session piece.
                ManualPieceModel manualPieceModel = new ManualPieceModel();
                manualPieceModel.setTitle(resourceProvider.getString(R.string.global_piece_no, sessionStructure.getPieces().indexOf(sessionStructurePiece) + 1));
                manualPieceModel.setSubtitle(crew.getName());
                if (waterPiece.getSessionStructureId() == sessionStructurePiece.getId()) {
                  ManualPieceCell manualPieceCell1 = new ManualPieceCell();
                  manualPieceCell1.setVal1(resourceProvider.getString(R.string.view_results_manual_table_start_value));
                  // Distance pieces record times and time pieces record metres, so values print as
                  // a time or with %.0fm, with a dash when not positive.
                  if (sessionStructurePiece.getPieceType().isDistance())
                    manualPieceCell1.setVal2(waterPiece.getStartValueSafe() > 0 ? secondsToHHMMSSmsecAdaptive(waterPiece.getStartValueSafe()) : "-");
                  else
                    manualPieceCell1.setVal2(waterPiece.getStartValueSafe() > 0 ? String.format(Locale.getDefault(), "%.0fm", waterPiece.getStartValueSafe()) : "-");
                  manualPieceModel.addCell(manualPieceCell1);


                  for (CrewResultInterval interval : waterPiece.getCrewResults().getIntervals()) {
                    ManualPieceCell manualPieceCell = new ManualPieceCell();
                    // The row label is the split length times the interval's position from 1:
                    // split 500 gives 500m, 1000m and 1500m; for a time piece the same product is
                    // formatted as a time.
                    int value = sessionStructurePiece.getSplitLength() * (waterPiece.getCrewResults().getIntervals().indexOf(interval) + 1);
                    if (sessionStructurePiece.getPieceType().isDistance()) {
                      manualPieceCell.setVal1(String.format(Locale.getDefault(), "%dm", value));
                      manualPieceCell.setVal2(interval.getIntervalValueSafe() > 0 ? secondsToHHMMSSmsecAdaptive(interval.getIntervalValueSafe()) : "-");

                    } else {
                      manualPieceCell.setVal1(secondsToHHMMSSmsecAdaptive(value));
                      manualPieceCell.setVal2(interval.getIntervalValueSafe() > 0 ? String.format(Locale.getDefault(), "%.0fm", interval.getIntervalValueSafe()) : "-");
                    }
                    manualPieceModel.addCell(manualPieceCell);
                  }
                  // The final row shows the crew piece's overall result.
                  ManualPieceCell manualPieceCell = new ManualPieceCell();
                  manualPieceCell.setVal1(resourceProvider.getString(R.string.view_results_manual_table_final_value));
                  if (sessionStructurePiece.getPieceType().isDistance())
                    manualPieceCell.setVal2(waterPiece.getFinalValue() > 0 ? secondsToHHMMSSmsecAdaptive(waterPiece.getFinalValue()) : "-");
                  else
                    manualPieceCell.setVal2(waterPiece.getFinalValue() > 0 ? String.format(Locale.getDefault(), "%.0fm", waterPiece.getFinalValue()) : "-");
                  manualPieceModel.addCell(manualPieceCell);

                  models.add(manualPieceModel);
                }
              }
            }
          }
        }
      } else if (crewId > 0) {
        // findCrew(crewId) is used without a null check in this branch.
        Crew crew = agenda.findCrew(crewId);
        for (PieceStructure sessionStructurePiece : sessionStructure.getPieces()) {
          for (WaterPieceStructure waterPiece : crew.getPieces()) {
            if (waterPiece.getCrewResults() != null) {
              ManualPieceModel manualPieceModel = new ManualPieceModel();
              manualPieceModel.setTitle(resourceProvider.getString(R.string.global_piece_no, sessionStructure.getPieces().indexOf(sessionStructurePiece) + 1));
              manualPieceModel.setSubtitle(crew.getName());
              if (waterPiece.getSessionStructureId() == sessionStructurePiece.getId()) {
                ManualPieceCell manualPieceCell1 = new ManualPieceCell();
                manualPieceCell1.setVal1(resourceProvider.getString(R.string.view_results_manual_table_start_value));
                if (sessionStructurePiece.getPieceType().isDistance())
                  manualPieceCell1.setVal2(waterPiece.getStartValueSafe() > 0 ? secondsToHHMMSSmsecAdaptive(waterPiece.getStartValueSafe()) : "-");
                else
                  manualPieceCell1.setVal2(waterPiece.getStartValueSafe() > 0 ? String.format(Locale.getDefault(), "%.0fm", waterPiece.getStartValueSafe()) : "-");
                manualPieceModel.addCell(manualPieceCell1);


                for (CrewResultInterval interval : waterPiece.getCrewResults().getIntervals()) {
                  ManualPieceCell manualPieceCell = new ManualPieceCell();
                  int value = sessionStructurePiece.getSplitLength() * (waterPiece.getCrewResults().getIntervals().indexOf(interval) + 1);
                  if (sessionStructurePiece.getPieceType().isDistance()) {
                    manualPieceCell.setVal1(String.format(Locale.getDefault(), "%dm", value));
                    manualPieceCell.setVal2(interval.getIntervalValueSafe() > 0 ? secondsToHHMMSSmsecAdaptive(interval.getIntervalValueSafe()) : "-");

                  } else {
                    manualPieceCell.setVal1(secondsToHHMMSSmsecAdaptive(value));
                    manualPieceCell.setVal2(interval.getIntervalValueSafe() > 0 ? String.format(Locale.getDefault(), "%.0f", interval.getIntervalValueSafe()) : "-");
                  }
                  manualPieceModel.addCell(manualPieceCell);
                }
                ManualPieceCell manualPieceCell = new ManualPieceCell();
                manualPieceCell.setVal1(resourceProvider.getString(R.string.view_results_manual_table_final_value));
                if (sessionStructurePiece.getPieceType().isDistance())
                  manualPieceCell.setVal2(waterPiece.getFinalValue() > 0 ? secondsToHHMMSSmsecAdaptive(waterPiece.getFinalValue()) : "-");
                else
                  manualPieceCell.setVal2(waterPiece.getFinalValue() > 0 ? String.format(Locale.getDefault(), "%.0fm", waterPiece.getFinalValue()) : "-");
                manualPieceModel.addCell(manualPieceCell);

                models.add(manualPieceModel);
              }
            }
          }
        }
      }
      // Published even when empty, replacing any earlier list.
      manualPiecesModel.setValue(models);
    } else if (agenda.hasSportUserResults() || agenda.hasManualAlternativePieceResults(userId)) {
      List<ManualPieceModel> models = new ArrayList<>();
      List<ResultPiece> pieces = agenda.findAllUsersPieces(userId);
      // Cards are numbered by a running counter starting at 1.
      int i = 1;
      for (ResultPiece resultPiece : pieces) {
        ManualPieceModel manualPieceModel = new ManualPieceModel();
        manualPieceModel.setTitle(resourceProvider.getString(R.string.global_piece_no, i));
        i++;
        // Cells follow the athlete's own sport; a sport outside ergo, bike, run and swim gets a
        // titled card with no cells.
        if (agenda.getUsersSport(userId).isErgo()) {
          if (resultPiece.getErgoType() != null)
            manualPieceModel.setSubtitle(resultPiece.getErgoType().getName());
          // The split is the one cell formatted with secondsToMSSmsec.
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_ave_split), resultPiece.getSplitSafe() > 0 ? secondsToMSSmsec(resultPiece.getSplitSafe()) : "-"));
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_ave_rate), resultPiece.getRateSafe() > 0 ? String.format(Locale.getDefault(), "%.1f", resultPiece.getRateSafe()) : "-"));
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_ave_watts), resultPiece.getAveragePowerSafe() > 0 ? String.format(Locale.getDefault(), "%.1f", resultPiece.getAveragePowerSafe()) : "-"));
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_lactate), resultPiece.getLactatesSafe() > 0 ? String.format(Locale.getDefault(), "%.2f", resultPiece.getLactatesSafe()) : "-"));
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_ave_hr), resultPiece.getHrSafe() > 0 ? String.format(Locale.getDefault(), "%d", resultPiece.getHrSafe()) : "-"));

          // Extra length, force and energy cells appear only for pieces where isRowPerfect()
          // holds.
          if (resultPiece.isRowPerfect()) {
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.global_stroke_length), resultPiece.getDriveLengthSafe() > 0 ? String.format(Locale.getDefault(), "%.2f", resultPiece.getDriveLengthSafe()) : "-"));
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_ave_peak_force), resultPiece.getAveragePeakForceSafe() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getAveragePeakForceSafe()) : "-"));
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_peak_force_pos), resultPiece.getPeakForcePositionSafe() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getPeakForcePositionSafe()) : "-"));
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_energy), resultPiece.getEnergySafe() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getEnergySafe()) : "-"));
          }

          // The overall cell shows the piece's result: a time for distance pieces, metres for time
          // pieces.
          if (resultPiece.getPieceType().isDistance())
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_overall_time), resultPiece.getSafeValue() > 0 ? secondsToHHMMSSmsecAdaptive(resultPiece.getSafeValue()) : "-"));
          else
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_overall_distance), resultPiece.getSafeValue() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getSafeValue()) : "-"));

        } else if (agenda.getUsersSport(userId).isBike()) {
          if (resultPiece.getPieceType().isDistance())
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.global_time), resultPiece.getSafeValue() > 0 ? secondsToHHMMSSmsecAdaptive(resultPiece.getSafeValue()) : "-"));
          else
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.global_distance), resultPiece.getSafeValue() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getSafeValue()) : "-"));

          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_watts), resultPiece.getAveragePowerSafe() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getAveragePowerSafe()) : "-"));
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.global_cadence), resultPiece.getRateSafe() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getRateSafe()) : "-"));
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.global_heart_rate), resultPiece.getHrSafe() > 0 ? String.format(Locale.getDefault(), "%d", resultPiece.getHrSafe()) : "-"));
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_lactate), resultPiece.getLactatesSafe() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getLactatesSafe()) : "-"));

        } else if (agenda.getUsersSport(userId).isRun() || agenda.getUsersSport(userId).isSwim()) {
          if (resultPiece.getPieceType().isDistance())
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.global_time), resultPiece.getSafeValue() > 0 ? secondsToHHMMSSmsecAdaptive(resultPiece.getSafeValue()) : "-"));
          else
            manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.global_distance), resultPiece.getSafeValue() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getSafeValue()) : "-"));

          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.global_heart_rate), resultPiece.getHrSafe() > 0 ? String.format(Locale.getDefault(), "%d", resultPiece.getHrSafe()) : "-"));
          manualPieceModel.addCell(new ManualPieceCell(resourceProvider.getString(R.string.view_results_piece_details_lactate), resultPiece.getLactatesSafe() > 0 ? String.format(Locale.getDefault(), "%.0f", resultPiece.getLactatesSafe()) : "-"));
        }
        models.add(manualPieceModel);
      }
      manualPiecesModel.setValue(models);
    }
  }

  /**
   * Speed or pace line from GPS positions with sport-specific labels. Run, swim and water show
   * pace, so their y values are times scaled by 1000; bike shows km/h and other groups raw speed.
   * Groups are tested in this order and the first match decides.
   */
  private void calculateSpeedChartData() {
    Agenda agenda = this.agenda.getValue();
    GpsChartFile chartFile = gpsFile.getValue();
    LineChartDataModel model = new LineChartDataModel();

    if (agenda.isBikeSportGroup()) {
      model.setyAxisLabel(resourceProvider.getString(R.string.results_view_speed_chart_title_bike));
      model.setUnit("km/h");
      model.setBoxLabel(resourceProvider.getString(R.string.session_view_speed_chart_title));
      model.setAveLabel(resourceProvider.getString(R.string.session_view_speed_chart_ave_speed));
      model.setMaxLabel(resourceProvider.getString(R.string.session_view_speed_chart_max_speed));
    } else if (agenda.isRunSportGroup()) {
      model.setyAxisLabel(resourceProvider.getString(R.string.results_view_speed_chart_title_run));
      model.setUnit("/km");
      model.setyLabelFormat("{value:%k:%M:%S}");
      model.setTimeFormat(true);
      model.setBoxLabel(resourceProvider.getString(R.string.global_pace));
      model.setAveLabel(resourceProvider.getString(R.string.session_view_speed_chart_ave_pace));
      model.setMaxLabel(resourceProvider.getString(R.string.session_view_speed_chart_max_pace));
    } else if (agenda.isSwimSportGroup()) {
      model.setyAxisLabel(resourceProvider.getString(R.string.results_view_speed_chart_title_swim));
      model.setUnit("/100m");
      model.setyLabelFormat("{value:%k:%M:%S}");
      model.setTimeFormat(true);
      model.setBoxLabel(resourceProvider.getString(R.string.global_pace));
      model.setAveLabel(resourceProvider.getString(R.string.session_view_speed_chart_ave_pace));
      model.setMaxLabel(resourceProvider.getString(R.string.session_view_speed_chart_max_pace));
    } else if (agenda.isWaterSportGroup()) {
      model.setyAxisLabel(resourceProvider.getString(R.string.global_pace));
      model.setUnit("/500m");
      model.setyLabelFormat("{value:%k:%M:%S}");
      model.setTimeFormat(true);
      model.setBoxLabel(resourceProvider.getString(R.string.global_pace));
      model.setAveLabel(resourceProvider.getString(R.string.session_view_speed_chart_ave_pace));
      model.setMaxLabel(resourceProvider.getString(R.string.session_view_speed_chart_max_pace));
    } else {
      model.setyAxisLabel(resourceProvider.getString(R.string.results_view_speed_chart_title));
      model.setUnit("m/s");
      model.setBoxLabel(resourceProvider.getString(R.string.session_view_speed_chart_title));
      model.setAveLabel(resourceProvider.getString(R.string.session_view_speed_chart_ave_speed));
      model.setMaxLabel(resourceProvider.getString(R.string.session_view_speed_chart_max_speed));
    }

    // Points, average and max need at least two positions; otherwise the model is published with
    // labels only.
    if (chartFile.getPositions() != null && chartFile.getPositions().size() > 1) {
      List<GpsChartPosition> positions = chartFile.getPositions();
      for (int i = 0; i < positions.size(); i++) {
        GpsChartPosition position = positions.get(i);
        if (agenda.isBikeSportGroup()) {
          model.getPoints().add(new ChartPoint((position.getTimestamp() - chartFile.getSessionInfo().getStartTime()) * 1000L, position.getSpeed() * 3.6f));
        } else if (agenda.isRunSportGroup()) {
          // Zero speed plots as 0 instead of dividing by zero. Run example: a speed of 4 gives
          // 16.666668 / 4 * 1000, about 4166.667.
          model.getPoints().add(new ChartPoint((position.getTimestamp() - chartFile.getSessionInfo().getStartTime()) * 1000L, position.getSpeed() > 0 ? 16.666668F / position.getSpeed() * 1000 : 0));
        } else if (agenda.isSwimSportGroup()) {
          model.getPoints().add(new ChartPoint((position.getTimestamp() - chartFile.getSessionInfo().getStartTime()) * 1000L, position.getSpeed() > 0 ? 100 / position.getSpeed() * 1000 : 0));
        } else if (agenda.isWaterSportGroup()) {
          // Water example: a speed of 5 gives 500 / 5 = 100 seconds, plotted as 100000.
          model.getPoints().add(new ChartPoint((position.getTimestamp() - chartFile.getSessionInfo().getStartTime()) * 1000L, position.getSpeed() > 0 ? 500 / position.getSpeed() * 1000 : 0));
        } else {
          model.getPoints().add(new ChartPoint((position.getTimestamp() - chartFile.getSessionInfo().getStartTime()) * 1000L, position.getSpeed()));
        }
      }

      float max;
      float ave;

      // Average and max use the same conversions without the 1000 scale; for pace groups the max
      // speed produces the fastest pace.
      if (agenda.isBikeSportGroup()) {
        max = chartFile.getSessionInfo().getMaxSpeed() * 3.6f;
        ave = chartFile.getSessionInfo().getAverageSpeed() * 3.6f;
      } else if (agenda.isRunSportGroup()) {
        max = chartFile.getSessionInfo().getMaxSpeed() > 0 ? 16.666668F / chartFile.getSessionInfo().getMaxSpeed() : 0;
        ave = chartFile.getSessionInfo().getAverageSpeed() > 0 ? 16.666668F / chartFile.getSessionInfo().getAverageSpeed() : 0;
      } else if (agenda.isSwimSportGroup()) {
        max = chartFile.getSessionInfo().getMaxSpeed() > 0 ? 100f / chartFile.getSessionInfo().getMaxSpeed() : 0;
        ave = chartFile.getSessionInfo().getAverageSpeed() > 0 ? 100f / chartFile.getSessionInfo().getAverageSpeed() : 0;
      } else if (agenda.isWaterSportGroup()) {
        max = chartFile.getSessionInfo().getMaxSpeed() > 0 ? 500f / chartFile.getSessionInfo().getMaxSpeed() : 0;
        ave = chartFile.getSessionInfo().getAverageSpeed() > 0 ? 500f / chartFile.getSessionInfo().getAverageSpeed() : 0;
      } else {
        max = chartFile.getSessionInfo().getMaxSpeed();
        ave = chartFile.getSessionInfo().getAverageSpeed();
      }

      model.setAve(ave);
      model.setMax(max);
    }
    speedChartData.setValue(model);
  }

  /**
   * Starts the agenda load and, on success, all builders. The ids are stored before the request,
   * so the builders and later calls such as the file loaders read this selection.
   */
  void loadAgenda(int agendaId, int userId, int crewId) {
    Log.d(TAG, "loadAgenda2: ");
    // A call made while a load is in flight is dropped entirely, including its ids.
    if (LOADING.equals(agendaServiceStatus.getValue()))
      return;
    Log.d(TAG, "loadAgenda2: after return");

    this.agendaId = agendaId;
    this.userId = userId;
    this.crewId = crewId;
    agendaServiceStatus.setValue(LOADING);


    addDisposable(useCase.loadAgenda(agendaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(agenda -> {
        agendaServiceStatus.setValue(FINISHED);
        SessionResultsModel.this.agenda.setValue(agenda);
        // The callback runs on the main thread, so this Handler posts the builders as a later
        // main-thread message; observers of agenda receive the new value first and the builders
        // run afterwards.
        Handler handler = new Handler();
        handler.post(() -> {
          calcAverageTableModel();
          loadAndFilterAllTableData();
          loadAndFilterCrewTableData();
          loadSeatRacingSwaps();
          loadManualPieceData();
          loadPieceSummaryPagerData();
          loadPieceSummaryPagerData2();
          loadTimePiecePaceChartData();
          loadDistancePiecePaceChartData();
          loadTimePieceBarChartData();
          loadDistancePieceBarChartData();
          loadTimeWaterPieceBarChartData();
          loadDistanceWaterPieceBarChartData();
          loadMyCrews();
          loadClickedCrew();
          loadAndFilterSCGroupTableData();
          loadScTrainingResults();
          loadTrainingResults();
          loadLoadScoreData();
          loadComparativeLoadScoreData();
          loadScExercisesBarData();
          calculateHrZonesBarData();
          calculateCrewGmtLevelsBarData();
          calculatePaceChartData();
          calculatePieceSegments();
        });
      }, (Throwable e) -> {
        // The message is set before the status, so an observer reacting to ERROR can already read
        // it.
        if (e instanceof HttpException) {
          String message = ((HttpException) e).message();
          agendaServiceMessage.setValue(message);
          agendaServiceStatus.setValue(ERROR);
        } else {
          agendaServiceMessage.setValue(e.getMessage());
          agendaServiceStatus.setValue(ERROR);
        }
      }));
  }

  /**
   * My-crews list for an athlete. In seat-racing sessions every crew containing the athlete is
   * listed with the numbers of the pieces it rowed; otherwise only the first crew found is listed,
   * marked as rowing all pieces.
   */
  private void loadMyCrews() {
    final Agenda value = agenda.getValue();
    if (value.isWaterSportGroup() && userId > 0 && value.hasSportCrews()) {
      List<SportCrewResult> sportCrewResults = value.getSportCrewResults();
      List<User> participantUsers = value.getParticipantUsers();
      List<CrewViewModel> myCrews = new ArrayList<>();
      findCrewLoop:
      for (SportCrewResult sportCrewResult : sportCrewResults) {
        for (Crew crew : sportCrewResult.getCrews()) {
          for (CrewUsers crewUsers : crew.getCrewUserses()) {
            if (crewUsers.isSameUser(userId)) {
              // createFromCrew takes the participant users and the sport id to build the crew
              // card.
              CrewViewModel crewViewModel = CrewViewModel.createFromCrew(crew, participantUsers, value.getSport().getId());
              StringBuilder sb = new StringBuilder();
              if (value.isSeatRacingSession()) {
                // Piece numbers collect as text such as 1,3, then the trailing comma is removed; a
                // comma left in the text selects plural quantity 2, otherwise 1.
                RealmList<PieceStructure> pieces = value.getSession().getSessionStructures().get(0).getPieces();
                for (int i = 0; i < pieces.size(); i++) {
                  PieceStructure pieceStructure = pieces.get(i);
                  for (PieceCrew pieceCrew : pieceStructure.getCrews()) {
                    if (pieceCrew.getId() == crew.getId()) {
                      sb.append(i + 1).append(",");
                    }
                  }
                }
                String pieceText = sb.toString();
                if (pieceText.endsWith(",")) {
                  pieceText = pieceText.substring(0, pieceText.length() - 1);
                }
                if (pieceText.contains(","))
                  crewViewModel.setPieceText(resourceProvider.getPlural(R.plurals.view_results_my_crews_pieces_identifier, 2, pieceText));
                else
                  crewViewModel.setPieceText(resourceProvider.getPlural(R.plurals.view_results_my_crews_pieces_identifier, 1, pieceText));

                myCrews.add(crewViewModel);
                // Leaves only the member loop, so the search continues with the next crew.
                break;
              } else {
                crewViewModel.setPieceText(resourceProvider.getString(R.string.view_result_my_crews_all_pieces));
                myCrews.add(crewViewModel);
                // Leaves all three loops: outside seat racing one crew is enough.
                break findCrewLoop;
              }
            }
          }
        }
      }

      // Sorted by the formatted piece text with String.compareTo, a character-by-character order.
      Collections.sort(myCrews, (o1, o2) -> o1.getPieceText().compareTo(o2.getPieceText()));
      this.myCrewsModel.setValue(myCrews);
    }
  }

  /**
   * Clicked crew for crewId; if several SportCrewResults contain it, the last match is the one
   * kept.
   */
  private void loadClickedCrew() {
    final Agenda value = agenda.getValue();
    if (value.isWaterSportGroup() && crewId > 0 && value.hasSportCrews()) {
      List<SportCrewResult> sportCrewResults = value.getSportCrewResults();
      List<User> participantUsers = value.getParticipantUsers();
      for (SportCrewResult sportCrewResult : sportCrewResults) {
        for (Crew crew : sportCrewResult.getCrews()) {
          if (crew.getId() == crewId) {
            CrewViewModel crewViewModel = CrewViewModel.createFromCrew(crew, participantUsers, value.getSport().getId());
            this.clickedCrewModel.setValue(crewViewModel);
          }
        }
      }
    }
  }

  /**
   * Final-value bars for water time pieces: one category per crew of the first SportCrewResult,
   * one set per time piece. Time pieces end in a distance, hence the distance title.
   */
  private void loadTimeWaterPieceBarChartData() {
    final Agenda value = agenda.getValue();
    if (value.isWaterSportGroup() && value.hasSportCrews()) {
      BarChartDataModel model = new BarChartDataModel();
      model.setTitle(resourceProvider.getString(R.string.global_distance));
      // Only the first SportCrewResult and the first session structure are read.
      List<Crew> crews = value.getSportCrewResults().get(0).getCrews();
      RealmList<PieceStructure> pieces = value.getSession().getSessionStructures().get(0).getPieces();
      for (Crew crew : crews) {
        model.getCategoryList().add(crew.getName());
      }

      for (int i = 0; i < pieces.size(); i++) {
        PieceStructure piece = pieces.get(i);
        if (piece.getPieceType().isTime()) {
          BarChartDataSet timeBarChartData = new BarChartDataSet();
          int index = 0;
          for (Crew crew : crews) {
            List<WaterPieceStructure> crewPieces = crew.getPieces();
            boolean added = false;
            // A crew that did not row this piece gets a 0 bar, so point indexes stay aligned with
            // the crew categories.
            for (WaterPieceStructure waterPieceStructure : crewPieces) {
              if (waterPieceStructure.getSessionStructureId() == piece.getId()) {
                timeBarChartData.getPoints().add(new BarChartPoint(index, waterPieceStructure.getFinalValue()));
                index++;
                added = true;
              }
            }
            if (!added) {
              timeBarChartData.getPoints().add(new BarChartPoint(index, 0));
              index++;
            }
            timeBarChartData.setLabel(resourceProvider.getString(R.string.global_piece_no, pieces.indexOf(piece) + 1));
          }
          timeBarChartData.setTypeOfPiece(piece.getPieceType());
          model.getSets().add(timeBarChartData);
        }
      }

      if (model.getSets().size() > 0)
        waterPieceTimeBarChartData.setValue(model);
    }
  }

  /**
   * Counterpart for distance pieces: their final values are times, scaled by 1000 and shown with a
   * time label format.
   */
  private void loadDistanceWaterPieceBarChartData() {
    final Agenda value = agenda.getValue();
    if (value.isWaterSportGroup() && value.hasSportCrews()) {
      BarChartDataModel model = new BarChartDataModel();
      model.setyLabelFormat("{value:%k:%M:%S}");
      model.setTitle(resourceProvider.getString(R.string.global_time));
      List<Crew> crews = value.getSportCrewResults().get(0).getCrews();
      RealmList<PieceStructure> pieces = value.getSession().getSessionStructures().get(0).getPieces();
      for (Crew crew : crews) {
        model.getCategoryList().add(crew.getName());
      }

      for (int i = 0; i < pieces.size(); i++) {
        PieceStructure piece = pieces.get(i);
        if (piece.getPieceType().isDistance()) {
          BarChartDataSet distanceBarChartData = new BarChartDataSet();
          int index = 0;
          for (Crew crew : crews) {
            List<WaterPieceStructure> crewPieces = crew.getPieces();
            boolean added = false;
            for (WaterPieceStructure waterPieceStructure : crewPieces) {
              if (waterPieceStructure.getSessionStructureId() == piece.getId() && piece.getPieceType().isDistance()) {
                distanceBarChartData.getPoints().add(new BarChartPoint(index, waterPieceStructure.getFinalValue() * 1000));
                index++;
                added = true;
              }
            }
            if (!added) {
              distanceBarChartData.getPoints().add(new BarChartPoint(index, 0));
              index++;
            }
            distanceBarChartData.setLabel(resourceProvider.getString(R.string.global_piece_no, pieces.indexOf(piece) + 1));
          }
          distanceBarChartData.setTypeOfPiece(piece.getPieceType());
          model.getSets().add(distanceBarChartData);
        }
      }

      if (model.getSets().size() > 0)
        waterPieceDistanceBarChartData.setValue(model);

    }
  }

  /**
   * Bars of the athlete's or crew's distance pieces, whose results are times, hence the time label
   * and the 1000 scale. Skipped for SC sports.
   */
  private void loadTimePieceBarChartData() {
    Agenda value = agenda.getValue();
    if (!value.getUsersSport(userId).isSC()) {
      BarChartDataModel model = new BarChartDataModel();
      BarChartDataSet timeSport = new BarChartDataSet();
      timeSport.setLabel(resourceProvider.getString(R.string.global_time));
      timeSport.setyFormatPattern("{value:%k:%M:%S}");
      if (userId > 0) {
        // Java groups this as (hasPieces && hasManualPieceResults) ||
        // hasManualAlternativePieceResults, so alternative results alone are enough.
        if (value.hasPieces() && value.hasManualPieceResults(userId) || value.hasManualAlternativePieceResults(userId)) {
          List<ResultPiece> pieces = value.findAllUsersPieces(userId);
          for (ResultPiece resultPiece : pieces) {
            if (resultPiece.getPieceType().isDistance()) {
              // The bar's x is the piece's position among all the athlete's pieces, so positions
              // held by time pieces are left out.
              String title = resourceProvider.getString(R.string.global_piece_no, pieces.indexOf(resultPiece) + 1);
              timeSport.getPoints().add(new BarChartPoint(title, pieces.indexOf(resultPiece), resultPiece.getSafeValue() * 1000));
            }
          }

          // Returning leaves the LiveData as it was when there is no distance piece.
          if (timeSport.getPoints().size() == 0)
            return;

          model.getSets().add(timeSport);
          personalTimePieceBarChartData.setValue(model);
        }
      } else if (crewId > 0) {
        if (value.hasPieces() && value.hasManualCrewPieceResults(crewId)) {
          Crew crew = value.findCrew(crewId);
          for (WaterPieceStructure piece : crew.getPieces()) {
            if (piece.getPieceType().isDistance()) {
              String title = resourceProvider.getString(R.string.global_piece_no, crew.getPieces().indexOf(piece) + 1);
              timeSport.getPoints().add(new BarChartPoint(title, crew.getPieces().indexOf(piece), piece.getFinalValue() * 1000));
            }
          }

          if (timeSport.getPoints().size() == 0)
            return;
          model.getSets().add(timeSport);
          personalTimePieceBarChartData.setValue(model);
        }
      }
    }
  }

  /**
   * Mirror of the time bars for time pieces, whose results are distances, plotted unscaled.
   */
  private void loadDistancePieceBarChartData() {
    Agenda value = agenda.getValue();
    if (!value.getUsersSport(userId).isSC()) {
      BarChartDataModel model = new BarChartDataModel();
      BarChartDataSet distanceSport = new BarChartDataSet();
      distanceSport.setLabel(resourceProvider.getString(R.string.global_distance));
      if (userId > 0) {
        if (value.hasPieces() && value.hasManualPieceResults(userId) || value.hasManualAlternativePieceResults(userId)) {
          List<ResultPiece> pieces = value.findAllUsersPieces(userId);
          for (ResultPiece resultPiece : pieces) {
            if (resultPiece.getPieceType().isTime()) {
              String title = resourceProvider.getString(R.string.global_piece_no, pieces.indexOf(resultPiece) + 1);
              distanceSport.getPoints().add(new BarChartPoint(title, pieces.indexOf(resultPiece), resultPiece.getSafeValue()));
            }
          }

          if (distanceSport.getPoints().size() == 0)
            return;

          model.getSets().add(distanceSport);
          personalDistancePieceBarChartData.setValue(model);
        }
      } else if (crewId > 0) {
        if (value.hasPieces() && value.hasManualCrewPieceResults(crewId)) {
          Crew crew = value.findCrew(crewId);
          for (WaterPieceStructure piece : crew.getPieces()) {
            if (piece.getPieceType().isTime()) {
              String title = resourceProvider.getString(R.string.global_piece_no, crew.getPieces().indexOf(piece) + 1);
              distanceSport.getPoints().add(new BarChartPoint(title, crew.getPieces().indexOf(piece), piece.getFinalValue()));
            }
          }

          if (distanceSport.getPoints().size() == 0)
            return;
          model.getSets().add(distanceSport);
          personalDistancePieceBarChartData.setValue(model);
        }
      }
    }
  }

  /**
   * One bar per SC exercise piece of the athlete; its height is the tonnage summed over segments
   * with both weight and reps, labelled with the exercise name.
   */
  private void loadScExercisesBarData() {
    final Agenda value = agenda.getValue();
    if (value.isSCSportGroup() && (value.hasSportUserResults() || value.hasAlternativeResults())) {
      BarChartDataModel model = new BarChartDataModel();
      BarChartDataSet exercises = new BarChartDataSet();
      int index = 0;
      List<ResultPiece> pieces = value.findAllUsersPieces(userId);
      for (ResultPiece piece : pieces) {
        float tonnage = 0;
        if (piece.getSegments() != null) {
          for (ResultSegment segment : piece.getSegments()) {
            if (segment.getExerciseWeight() != null && segment.getRepsCount() != null) {
              tonnage += segment.getExerciseWeight() * segment.getRepsCount();
            }
          }
        }
        // getExercise() is used without a null check for every piece.
        exercises.getPoints().add(new BarChartPoint(piece.getExercise().getName(), index, tonnage));
        index++;
      }

      model.getSets().add(exercises);
      scExercisesBarData.setValue(model);
    }
  }

  /**
   * Speed plotted as a percentage of a maximum derived from the crew's GMT current score, with GMT
   * distribution bands behind it. The agenda and the GPS file are captured before the asynchronous
   * intensities fetch.
   */
  private void loadSpeedAndGmtData() {
    Agenda value = agenda.getValue();
    GpsChartFile chartFile = gpsFile.getValue();

    addDisposable(useCase.getIntensities().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(intensities -> {
      // Once hasGmtDistributionCurrentValues(userId) holds, this crew file is used without a null
      // check.
      FileCrew fileCrew = value.findCrewFilesByUser(userId);
      SpeedGmtChartDataModel model = new SpeedGmtChartDataModel();
      if (value.isWaterSportGroup() && value.hasGmtDistributionCurrentValues(userId)) {
        if (chartFile.getPositions() != null) {
          model.setTitle(fileCrew.getName());
          // Example: a score of 400 gives maxSpeed 2000 / 400 = 5, so a speed of 4 plots as 80.
          float maxSpeed = (float) 2000 / fileCrew.getSessionCrewFiles().getGmtCurrentScore();
          for (GpsChartPosition position : chartFile.getPositions()) {
            float normalized = (position.getSpeed() * 100) / maxSpeed;
            long x = (position.getTimestamp() - chartFile.getSessionInfo().getStartTime());

            model.getPoints().add(new ChartPoint(x * 1000, normalized));
          }

          // One plot band per distribution entry, colored by the intensity with the same id; an
          // entry without a matching intensity gets no color.
          for (GMTDistributionCurrentValues timeZone : fileCrew.getSessionCrewFiles().getGmtDistributionCurrentValues()) {
            PlotBandModel plotBandModel = new PlotBandModel();
            plotBandModel.setStart(timeZone.getStart());
            plotBandModel.setEnd(timeZone.getEnd());
            for (IntensityMeta intensitiy : intensities) {
              if (intensitiy.getId() == timeZone.getId()) {
                plotBandModel.setColor(intensitiy.getColor());
              }
            }
            plotBandModel.setLabel(timeZone.getName());
            model.addPlotBand(plotBandModel);
          }
          gmtAndSpeedModel.setValue(model);
        }
      }
    }, e -> Log.e(TAG, "loadSpeedAndGmtData: ", e)));
  }

  /**
   * Pace pages for water time pieces: one page per time piece and one line per crew, using only
   * the first crew piece linked to that session piece.
   */
  private void loadTimePiecePaceChartData() {
    Agenda agenda = this.agenda.getValue();
    if (agenda.isWaterSportGroup() && agenda.hasSportCrews() && agenda.hasWaterSessionStructure()) {
      List<Crew> crews = agenda.getSportCrewResults().get(0).getCrews();
      RealmList<PieceStructure> pieces = agenda.getSession().getSessionStructures().get(0).getPieces();

      List<LinePagerModel> models = new ArrayList<>();

      for (PieceStructure piece : pieces) {
        if (piece.getPieceType().isTime()) {
          LinePagerModel linePagerModel = new LinePagerModel();
          // The page title adds the planned time after the piece number.
          linePagerModel.setTitle(resourceProvider.getString(R.string.global_piece_no, pieces.indexOf(piece) + 1) + " (" + secondsToHHMMSSmsecAdaptive(piece.getPlannedTime()) + ")");
          linePagerModel.setyAxisFormat("{value:%M:%S}");
          linePagerModel.setxAxisFormat("{value:%M:%S}");
          linePagerModel.setyAxisLabel(resourceProvider.getString(R.string.global_pace));
          for (Crew crew : crews) {
            for (WaterPieceStructure waterPieceStructure : crew.getPieces()) {
              LineChartDataModel model = new LineChartDataModel();
              // A fresh model is created for each crew piece but only added for the matching one.
              if (waterPieceStructure.getSessionStructureId() == piece.getId() && waterPieceStructure.getCrewResults() != null) {
                for (CrewResultInterval interval : waterPieceStructure.getCrewResults().getIntervals()) {
                  float split;
                  // value is the cumulative interval result minus the start value, and distance is
                  // the split length times the interval's position. Example: split 60 and a first
                  // interval of 250 over a start of 0 give 500 / (250 / 60) = 120, plotted as
                  // 120000 at x 60000.
                  float value = interval.getIntervalValueSafe() - waterPieceStructure.getStartValueSafe();
                  int distance = waterPieceStructure.getSplitLength() * (waterPieceStructure.getCrewResults().getIntervals().indexOf(interval) + 1);
                  if (distance > 0 && value > 0)
                    split = 500 / (value / distance);
                  else
                    split = 0;
                  model.getPoints().add(new ChartPoint(distance * 1000, split * 1000));
                }

                model.setyAxisLabel(crew.getName());
                linePagerModel.addLine(model);
                break;
              }
            }
          }

          // A page is added for every time piece even when no crew has results for it.
          models.add(linePagerModel);
        }
      }

      waterPieceTimePaceChartData.setValue(models);
    }
  }


  /**
   * Pace pages for water distance pieces, built like the time-piece pages but with x in unscaled
   * metres.
   */
  private void loadDistancePiecePaceChartData() {
    Agenda agenda = this.agenda.getValue();
    if (agenda.isWaterSportGroup() && agenda.hasSportCrews() && agenda.hasWaterSessionStructure()) {
      List<Crew> crews = agenda.getSportCrewResults().get(0).getCrews();
      RealmList<PieceStructure> pieces = agenda.getSession().getSessionStructures().get(0).getPieces();

      List<LinePagerModel> models = new ArrayList<>();

      for (PieceStructure piece : pieces) {
        if (piece.getPieceType().isDistance()) {
          LinePagerModel linePagerModel = new LinePagerModel();
          linePagerModel.setTitle(resourceProvider.getString(R.string.global_piece_no, pieces.indexOf(piece) + 1) + " (" + piece.getPlannedDistance() + "m)");
          linePagerModel.setyAxisFormat("{value:%M:%S}");
          linePagerModel.setyAxisLabel(resourceProvider.getString(R.string.global_pace));
          for (Crew crew : crews) {
            for (WaterPieceStructure waterPieceStructure : crew.getPieces()) {
              LineChartDataModel model = new LineChartDataModel();
              if (waterPieceStructure.getSessionStructureId() == piece.getId() && waterPieceStructure.getCrewResults() != null) {
                for (CrewResultInterval interval : waterPieceStructure.getCrewResults().getIntervals()) {
                  float split;
                  float value = interval.getIntervalValueSafe() - waterPieceStructure.getStartValueSafe();
                  int distance = waterPieceStructure.getSplitLength() * (waterPieceStructure.getCrewResults().getIntervals().indexOf(interval) + 1);
                  // Here the ratio is inverted: 500 reached at a cumulative 100 after a start of 0
                  // gives 500 / (500 / 100) = 100, plotted as 100000.
                  if (value > 0 && distance > 0)
                    split = 500 / (distance / value);
                  else
                    split = 0;

                  model.getPoints().add(new ChartPoint(distance, split * 1000));
                }

                model.setyAxisLabel(crew.getName());
                linePagerModel.addLine(model);
                break;
              }
            }
          }

          models.add(linePagerModel);
        }
      }

      waterPieceDistancePaceChartData.setValue(models);
    }
  }

  /**
   * Synchronous detail tables for one session piece, one table per segment. Each crew piece linked
   * to pieceId contributes the interval at the segment's index, so every such crew piece needs
   * results with at least that many intervals.
   */
  PieceSummaryDetailPageViewModel getPieceSummaryDetails(int pieceId) {
    List<Crew> crews = agenda.getValue().getSportCrewResults().get(0).getCrews();
    SessionStructure sessionStructure = agenda.getValue().getSession().getSessionStructures().get(0);

    PieceSummaryDetailPageViewModel model = new PieceSummaryDetailPageViewModel();
    model.setTables(new ArrayList<>());

    for (PieceStructure piece : sessionStructure.getPieces()) {
      if (piece.getId() == pieceId) {
        model.setPieceName(resourceProvider.getString(R.string.view_results_water_pieces_crews_table_header2, sessionStructure.getPieces().indexOf(piece) + 1));
        if (piece.getSegments() != null) {
          for (Segment segment : piece.getSegments()) {
            PieceSummaryDetailViewModel pageModel = new PieceSummaryDetailViewModel();
            pageModel.setCells(new ArrayList<>());
            pageModel.setPieceName(resourceProvider.getString(R.string.view_results_water_pieces_crews_table_header2, piece.getSegments().indexOf(segment) + 1));
            for (Crew crew : crews) {
              for (WaterPieceStructure waterPieceStructure : crew.getPieces()) {
                if (waterPieceStructure.getSessionStructureId() == pieceId) {

                  CrewResultInterval crewResultInterval = waterPieceStructure.getCrewResults().getIntervals().get(piece.getSegments().indexOf(segment));
                  PieceSummaryDetailCellModel pieceSummaryDetailCellModel = new PieceSummaryDetailCellModel();
                  pieceSummaryDetailCellModel.setGmtPercent(waterPieceStructure.getCrewResults().getGmtPercentage());
                  pieceSummaryDetailCellModel.setCrewName(crew.getName());
                  if (piece.getPieceType().isTime()) {
                    // Time pieces show the distance covered, interval minus start value, against
                    // the planned time; distance pieces show the reverse.
                    pieceSummaryDetailCellModel.setDistance(crewResultInterval.getIntervalValueSafe() - waterPieceStructure.getCrewResults().getStartValue());
                    pieceSummaryDetailCellModel.setTime(segment.getPlannedTime());
                    pageModel.setPieceDuration(secondsToHHMMSSmsecAdaptive(segment.getPlannedTime()));
                  } else {
                    pieceSummaryDetailCellModel.setDistance(segment.getPlannedDistance());
                    pieceSummaryDetailCellModel.setTime(crewResultInterval.getIntervalValueSafe() - waterPieceStructure.getCrewResults().getStartValue());
                    pageModel.setPieceDuration(String.format(Locale.getDefault(), "%dm", segment.getPlannedDistance()));
                  }
                  pageModel.getCells().add(pieceSummaryDetailCellModel);
                }
              }
            }

            // Cells sort by GMT percentage, highest first.
            Collections.sort(pageModel.getCells(), (o1, o2) -> Float.compare(o2.getGmtPercent(), o1.getGmtPercent()));
            model.getTables().add(pageModel);
          }
        }
      }
    }

    return model;
  }


  /**
   * Per-session-piece summary with one cell per crew piece linked to it; crew pieces without
   * results keep the cell's default time, distance and GMT percentage.
   */
  private void loadPieceSummaryPagerData2() {
    Agenda agenda = this.agenda.getValue();
    if (agenda.isWaterSportGroup() && agenda.hasSportCrews()) {
      List<PieceSummaryModel2> pieceSummaryModels = new ArrayList<>();
      List<Crew> crews = agenda.getSportCrewResults().get(0).getCrews();
      SessionStructure sessionStructure = agenda.getSession().getSessionStructures().get(0);
      for (PieceStructure piece : sessionStructure.getPieces()) {
        PieceSummaryModel2 pieceSummaryModel = new PieceSummaryModel2();
        pieceSummaryModel.setPieceId(piece.getId());
        pieceSummaryModel.setCellData(new ArrayList<>());
        if (piece.getPieceType().isDistance()) {
          // Duration text is the planned distance such as 2000m, or the planned time formatted by
          // secondsToHMMSSmsec.
          pieceSummaryModel.setPieceDuration(String.format(Locale.getDefault(), "%dm", piece.getPlannedDistance()));
        } else {
          pieceSummaryModel.setPieceDuration(TimeUtils.secondsToHMMSSmsec(piece.getPlannedTime()));
        }
        pieceSummaryModel.setPieceText(resourceProvider.getString(R.string.global_piece_no, sessionStructure.getPieces().indexOf(piece) + 1));
        for (Crew crew : crews) {
          for (WaterPieceStructure waterPieceStructure : crew.getPieces()) {

            if (waterPieceStructure.getSessionStructureId() == piece.getId()) {
              PieceSummaryCellModel2 pieceSummaryCellModel = new PieceSummaryCellModel2();
              pieceSummaryCellModel.setCrewName(crew.getName());
              if (piece.getPieceType().isDistance()) {
                pieceSummaryCellModel.setPieceDuration(String.format(Locale.getDefault(), "%dm", piece.getPlannedDistance()));
              } else {
                pieceSummaryCellModel.setPieceDuration(TimeUtils.secondsToHMMSSmsec(piece.getPlannedTime()));
              }

              pieceSummaryCellModel.setPieceType(piece.getPieceType());

              float time = 0;
              float distance = 0;

              CrewResult result = waterPieceStructure.getCrewResults();
              if (result != null) {
                pieceSummaryCellModel.setGmtPercent(result.getGmtPercentage());
                float finalValue = result.getFinalValueSafe();
                if (piece.getPieceType().isDistance()) {
                  distance = waterPieceStructure.getPlannedDistance();
                  time = finalValue;
                } else {
                  time = waterPieceStructure.getPlannedTime();
                  distance = finalValue;
                }
                pieceSummaryCellModel.setDistance(distance);
                pieceSummaryCellModel.setTime(time);
              }
              pieceSummaryModel.getCellData().add(pieceSummaryCellModel);
            }
          }
        }

        // Highest GMT percentage first.
        Collections.sort(pieceSummaryModel.getCellData(), (o1, o2) -> Float.compare(o2.getGmtPercent(), o1.getGmtPercent()));
        pieceSummaryModels.add(pieceSummaryModel);
      }

      this.pieceSummaryModels2.setValue(pieceSummaryModels);
    }
  }

  /**
   * Per-crew summary: crews ranked by final result ascending, each with one cell per piece plus
   * totals and an average GMT percentage.
   */
  private void loadPieceSummaryPagerData() {
    Agenda agenda = this.agenda.getValue();
    if (agenda.isWaterSportGroup() && agenda.hasSportCrews()) {
      List<PieceSummaryModel> pieceSummaryModels = new ArrayList<>();
      List<Crew> crews = agenda.getSportCrewResults().get(0).getCrews();
      // Sorts the list returned by getCrews() in place; crews without a result or final value
      // count as Float.MAX_VALUE and rank last.
      Collections.sort(crews, (o1, o2) -> {
        float o1F = Float.MAX_VALUE;
        float o2F = Float.MAX_VALUE;

        if (o1.getResult() != null && o1.getResult().getFinalValue() != null)
          o1F = o1.getResult().getFinalValue();

        if (o2.getResult() != null && o2.getResult().getFinalValue() != null)
          o2F = o2.getResult().getFinalValue();

        return Float.compare(o1F, o2F);
      });
      for (int i = 0; i < crews.size(); i++) {
        Crew crew = crews.get(i);
        PieceSummaryModel pieceSummaryModel = new PieceSummaryModel();
        pieceSummaryModel.setCrewName(crew.getName());
        pieceSummaryModel.setCellData(new ArrayList<>());
        float gmtPercentageSum = 0;
        float totalTime = 0;
        float totalDistance = 0;
        for (WaterPieceStructure waterPieceStructure : crew.getPieces()) {
          float finalValue = waterPieceStructure.getFinalValue();
          float gmtPercentage = waterPieceStructure.getGmtPercentage();

          PieceSummaryCellModel cellModel = new PieceSummaryCellModel();
          // Cell texts: piece number from 1, GMT percentage, then planned and achieved values
          // depending on piece type.
          cellModel.setVal1(String.valueOf(crew.getPieces().indexOf(waterPieceStructure) + 1));
          cellModel.setVal2(String.format(Locale.getDefault(), "%.1f%%", gmtPercentage));
          gmtPercentageSum += gmtPercentage;
          if (waterPieceStructure.getPieceType().isDistance()) {
            totalTime += finalValue;
            totalDistance += waterPieceStructure.getPlannedDistance();
            cellModel.setVal3(waterPieceStructure.getPlannedDistance() + "m");
            cellModel.setVal4(TimeUtils.secondsToHMMSSmsec(finalValue));
          } else {
            totalTime += waterPieceStructure.getPlannedTime();
            totalDistance += finalValue;
            // Concatenating the float gives texts such as 2000.0m.
            cellModel.setVal3(finalValue + "m");
            cellModel.setVal4(TimeUtils.secondsToHMMSSmsec(waterPieceStructure.getPlannedTime()));
          }
          pieceSummaryModel.getCellData().add(cellModel);
        }

        // The average GMT divides by the piece count, so a crew without pieces keeps the default.
        if (crew.getPieces().size() > 0)
          pieceSummaryModel.setAveGmt(gmtPercentageSum / crew.getPieces().size());

        pieceSummaryModel.setCrewId(crew.getId());
        pieceSummaryModel.setTotalDistance(totalDistance);
        pieceSummaryModel.setTotalTime(totalTime);
        // The position text takes the rank from 1 and the crew count.
        pieceSummaryModel.setPosition(resourceProvider.getString(R.string.view_results_crew_pieces_position, crews.indexOf(crew) + 1, crews.size()));
        pieceSummaryModels.add(pieceSummaryModel);
      }
      this.pieceSummaryModels.setValue(pieceSummaryModels);
    }

  }

  /**
   * Seat-racing comparisons between consecutive pieces: n pieces give n - 1 swap groups, each
   * added even when it holds no items.
   */
  private void loadSeatRacingSwaps() {
    Agenda agenda = this.agenda.getValue();
    if (agenda.isSeatRacingSession() && agenda.hasSeatRacingCrews() && agenda.hasPieces()) {
      List<SeatRacingSwap> swaps = new ArrayList<>();
      RealmList<Crew> crews = agenda.getSportCrewResults().get(0).getSeatRacingCrews();
      SessionStructure sessionStructure = agenda.getSession().getSessionStructures().get(0);
      for (int i = 0; i < sessionStructure.getPieces().size() - 1; i++) {
        PieceStructure firstPiece = sessionStructure.getPieces().get(i);
        PieceStructure secondPiece = sessionStructure.getPieces().get(i + 1);
        SeatRacingSwap items = new SeatRacingSwap();
        items.setSwapNumber((i + 1));
        items.setItems(new ArrayList<>());
        for (Crew crewA : crews) {
          // Children of each parent crew are compared pairwise in list order; a pair counts when
          // exactly one swap separates them, the first rowed the earlier piece and the second the
          // later one.
          for (int j = 0; j < crewA.getSeatRacingChildrenCrew().size() - 1; j++) {
            Crew crewB = crewA.getSeatRacingChildrenCrew().get(j);
            Crew crewC = crewA.getSeatRacingChildrenCrew().get(j + 1);
            if (crewB.getNumberOfSwapsWith(crewC) == 1 && crewB.rowedOnPiece(firstPiece.getId()) && crewC.rowedOnPiece(secondPiece.getId())) {
              SeatRacingItem item = new SeatRacingItem();

              // rowedOnPiece held for both crews, so their water pieces and crew results are used
              // without null checks.
              WaterPieceStructure waterPieceStructure1 = crewB.getWaterPieceByPieceId(firstPiece.getId());
              CrewResult result1 = waterPieceStructure1.getCrewResults();
              WaterPieceStructure waterPieceStructure2 = crewC.getWaterPieceByPieceId(secondPiece.getId());
              CrewResult result2 = waterPieceStructure2.getCrewResults();
              // A positive timeDiff means the first crew's result was larger. Both crew records
              // carry the same two results, cast to int so fractions are dropped: 412.7 becomes
              // 412.
              item.setTimeDiff(result1.getFinalValueSafe() - result2.getFinalValueSafe());
              item.setFirstUser(crewB.getSeatRaceSwapUser(crewC));
              item.setSecondUser(crewC.getSeatRaceSwapUser(crewB));

              SeatRacingCrew seatRacingCrew1 = new SeatRacingCrew();
              seatRacingCrew1.setName(crewB.getName());
              seatRacingCrew1.setUsers(new ArrayList<>());
              seatRacingCrew1.setFirstPieceNumber(sessionStructure.getPieces().indexOf(firstPiece) + 1);
              seatRacingCrew1.setSecondPieceNumber(sessionStructure.getPieces().indexOf(secondPiece) + 1);
              seatRacingCrew1.setPiece1Result((int) result1.getFinalValueSafe());
              seatRacingCrew1.setPiece2Result((int) result2.getFinalValueSafe());
              for (CrewUsers user : crewB.getCrewUserses()) {
                SeatRacingUser seatRacingUser = new SeatRacingUser();
                seatRacingUser.setFullName(user.getUserFullName());
                // Each member is flagged when isSwap reports them as part of the swap with the
                // other crew.
                seatRacingUser.setSwap(crewB.isSwap(crewC, user));
                seatRacingCrew1.getUsers().add(seatRacingUser);
              }
              item.setCrew1(seatRacingCrew1);

              SeatRacingCrew seatRacingCrew2 = new SeatRacingCrew();
              seatRacingCrew2.setName(crewC.getName());
              seatRacingCrew2.setUsers(new ArrayList<>());
              seatRacingCrew2.setFirstPieceNumber(sessionStructure.getPieces().indexOf(firstPiece) + 1);
              seatRacingCrew2.setSecondPieceNumber(sessionStructure.getPieces().indexOf(secondPiece) + 1);
              seatRacingCrew2.setPiece1Result((int) result1.getFinalValueSafe());
              seatRacingCrew2.setPiece2Result((int) result2.getFinalValueSafe());
              for (CrewUsers user : crewC.getCrewUserses()) {
                SeatRacingUser seatRacingUser = new SeatRacingUser();
                seatRacingUser.setFullName(user.getUserFullName());
                seatRacingUser.setSwap(crewC.isSwap(crewB, user));
                seatRacingCrew2.getUsers().add(seatRacingUser);
              }
              item.setCrew2(seatRacingCrew2);

              items.getItems().add(item);
            }
          }
        }

        swaps.add(items);
      }

      seatRacingSwaps.setValue(swaps);
    }
  }

  /**
   * Saves the RPE rating; on success it logs an analytics event, then reloads the agenda with
   * sessionId as the agenda id and the current crewId.
   */
  void setRPE(int rating, int sessionId, int userId) {
    rpeStatus.setValue(LOADING);

    addDisposable(useCase.setRpeScore(rating, sessionId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
      logger.log(new LogEvent("rpe_set_session").addParam("sessionId", sessionId).addParam("userId", userId));
      rpeStatus.setValue(FINISHED);
      // The reload is dropped if an agenda load is still in flight, by the guard in loadAgenda.
      loadAgenda(sessionId, userId, crewId);
    }, e -> {
      RequestError requestError = new RequestError(e);
      rpeServiceMessage.setValue(requestError.getMessage());
      rpeStatus.setValue(ERROR);
    }));
  }

  void persistSpeedAndGmtData(SpeedAndGmtChartOptions options) {
    // Each save reports completion or failure, and only to its own status LiveData.
    addDisposable(useCase.saveSpeedAndGmtFileFile(options).subscribe(() -> fullscreenSpeedAndGmtFileServiceStatus.setValue(FINISHED), e -> fullscreenSpeedAndGmtFileServiceStatus.setValue(ERROR)));
  }

  /**
   * No schedulers are applied to these saves; completion arrives on whatever thread the use case
   * signals on.
   */
  void persistBarChartData(BarChartOptions options) {
    addDisposable(useCase.saveBarFile(options).subscribe(() -> fullscreenBarFileServiceStatus.setValue(FINISHED), e -> fullscreenBarFileServiceStatus.setValue(ERROR)));
  }

  void persistWaterPieceBarChartData(BarChartOptions options) {
    addDisposable(useCase.saveBarFile(options).subscribe(() -> fullscreenWPBarFileServiceStatus.setValue(FINISHED), e -> fullscreenWPBarFileServiceStatus.setValue(ERROR)));
  }

  void persistPercentGMTBarChartData(BarChartOptions options) {
    addDisposable(useCase.saveBarFile(options).subscribe(() -> fullscreenPercentGmtBarFileServiceStatus.setValue(FINISHED), e -> fullscreenPercentGmtBarFileServiceStatus.setValue(ERROR)));
  }

  void persistHrZonesBarChartData(BarChartOptions options) {
    addDisposable(useCase.saveBarFile(options).subscribe(() -> fullscreenHrZonesBarFileServiceStatus.setValue(FINISHED), e -> fullscreenHrZonesBarFileServiceStatus.setValue(ERROR)));
  }

  void persistChartData(LineChartOptions options) {
    addDisposable(useCase.saveLineFile(options).subscribe(() -> fullscreenLineFileServiceStatus.setValue(FINISHED), e -> fullscreenLineFileServiceStatus.setValue(ERROR)));
  }

  void persistMultilineChartData(MultiLineChartOptions options) {
    addDisposable(useCase.saveMultiLineFile(options).subscribe(() -> fullscreenMultiLineFileServiceStatus.setValue(FINISHED), e -> fullscreenMultiLineFileServiceStatus.setValue(ERROR)));
  }

  /**
   * Each filter and reorder call updates shared state, then rebuilds only its table; before the
   * agenda loads the rebuild returns early and the setting takes effect when loadAgenda builds the
   * table.
   */
  void filterTableData(String query) {
    currentAllTableQuery = query;
    loadAndFilterAllTableData();
  }

  void filterSCGroupTableData(String query) {
    currentSCGroupTAbleQuery = query;
    loadAndFilterSCGroupTableData();
  }

  void reorderSCGroupTable(EColumnOrder columnOrder) {
    scGroupTableThirdSort.setColumnOrder(columnOrder);
    loadAndFilterSCGroupTableData();
  }

  /**
   * Makes time the primary sort with sortOrder 1 and distance the secondary with 2.
   */
  void reorderDataByTime(EColumnOrder columnOrder) {
    allTableSecondSort.setColumnOrder(columnOrder);
    allTableSecondSort.setSortOrder(1);
    allTableThirdSort.setSortOrder(2);
    loadAndFilterAllTableData();
  }

  void reorderDataByDistance(EColumnOrder columnOrder) {
    allTableThirdSort.setColumnOrder(columnOrder);
    allTableThirdSort.setSortOrder(1);
    allTableSecondSort.setSortOrder(2);
    loadAndFilterAllTableData();
  }

  void filterCrewTableData(String query) {
    currentCrewTableQuery = query;
    loadAndFilterCrewTableData();
  }

  void reorderCrewDataByTime(EColumnOrder columnOrder) {
    crewTableSecondSort.setColumnOrder(columnOrder);
    crewTableSecondSort.setSortOrder(1);
    crewTableThirdSort.setSortOrder(2);
    loadAndFilterCrewTableData();
  }

  void reorderCrewDataByDistance(EColumnOrder columnOrder) {
    crewTableThirdSort.setColumnOrder(columnOrder);
    crewTableThirdSort.setSortOrder(1);
    crewTableSecondSort.setSortOrder(2);
    loadAndFilterCrewTableData();
  }

  /**
   * Crew table for water sessions: crews filtered by name, sorted, and given total time and
   * distance cells plus a CrewViewModel per row.
   */
  private void loadAndFilterCrewTableData() {
    Agenda agenda = this.agenda.getValue();
    // Filter and reorder calls can arrive before the first agenda load.
    if (agenda == null) {
      return;
    }
    List<User> participantUsers = agenda.getParticipantUsers();

    if (agenda.isWaterSportGroup()) {
      CrewTableModel tableModel = new CrewTableModel();
      HeaderModel headerModel1 = new HeaderModel(resourceProvider.getString(R.string.view_results_crews_header_crew_name), false, EColumnOrder.ASCENDING);
      HeaderModel headerModel2 = new HeaderModel(resourceProvider.getString(R.string.global_time), true, crewTableSecondSort.getColumnOrder());
      HeaderModel headerModel3 = new HeaderModel(resourceProvider.getString(R.string.global_distance), true, crewTableThirdSort.getColumnOrder());
      tableModel.setHeaderModel1(headerModel1);
      tableModel.setHeaderModel2(headerModel2);
      tableModel.setHeaderModel3(headerModel3);
      tableModel.setCells(new ArrayList<>());
      List<Crew> crews = new ArrayList<>();
      // Only the first SportCrewResult's crews are listed.
      if (agenda.hasSportCrews()) {
        for (Crew crew : agenda.getSportCrewResults().get(0).getCrews()) {
          if (crew.getName().toLowerCase().contains(currentCrewTableQuery.toLowerCase())) {
            crews.add(crew);
          }
          // Two passes by crew final value: the first applies when time is the secondary key, the
          // second when it is primary. A comparator returning 0 keeps the order from the previous
          // pass, since Collections.sort is stable. Only crewTableSecondSort's column order is
          // consulted.
          Collections.sort(crews, (o1, o2) -> {
            if (crewTableSecondSort.getSortOrder() == 2) {
              float value1 = o1.getFinalValue();
              float value2 = o2.getFinalValue();
              if (crewTableSecondSort.getColumnOrder() == DESCENDING) {
                return FloatUtils.compareZeroesLast(value1, value2);
              } else {
                return FloatUtils.compareZeroesLastAsc(value2, value1);
              }
            }
            return 0;
          });

          Collections.sort(crews, (o1, o2) -> {
            if (crewTableSecondSort.getSortOrder() == 1) {
              float value1 = o1.getFinalValue();
              float value2 = o2.getFinalValue();
              if (crewTableSecondSort.getColumnOrder() == DESCENDING) {
                return FloatUtils.compareZeroesLast(value1, value2);
              } else {
                return FloatUtils.compareZeroesLastAsc(value2, value1);
              }
            }
            return 0;
          });
        }
      }

      for (Crew crew : crews) {

        CrewResultCell cell = new CrewResultCell();
        cell.setVal1(crew.getName());
        String time = "-";
        String distance = "-";
        float totalTime;
        float totalDistance;
        // Totals follow the same three crew layouts as loadTrainingResults; a zero total shows as
        // a dash and distances print as floats, for example 2000.0m.
        if (crew.isVariablePieces()) {
          totalTime = 0;
          totalDistance = 0;
          for (WaterPieceStructure piece : crew.getPieces()) {
            if (piece.getPieceType().isDistance()) {
              totalTime += piece.getFinalValue();
            } else {
              totalDistance += piece.getFinalValue();
            }
          }
          if (totalTime > 0) {
            time = TimeUtils.secondsToHMMSSmsec(totalTime);
          }
          if (totalDistance > 0) {
            distance = totalDistance + "m";
          }
          cell.setVal2(time);
          cell.setVal3(distance);
        } else if (crew.isTimePiecesOny()) {
          totalTime = 0;
          totalDistance = 0;
          for (WaterPieceStructure piece : crew.getPieces()) {
            totalDistance += piece.getFinalValue();
            totalTime += piece.getPlannedTime();
          }
          if (totalDistance > 0) {
            distance = totalDistance + "m";
          }

          if (totalTime > 0) {
            time = TimeUtils.secondsToHMMSSmsec(totalTime);
          }
          cell.setVal2(time);
          cell.setVal3(distance);

        } else {
          totalTime = 0;
          totalDistance = 0;
          for (WaterPieceStructure piece : crew.getPieces()) {
            totalDistance += piece.getPlannedDistance();
            totalTime += piece.getFinalValue();
          }
          if (totalDistance > 0) {
            distance = totalDistance + "m";
          }
          if (totalTime > 0) {
            time = TimeUtils.secondsToHMMSSmsec(totalTime);
          }
          cell.setVal2(time);
          cell.setVal3(distance);
        }
        // getAgenda() returns the same LiveData as this.agenda.
        cell.setCrewViewModel(CrewViewModel.createFromCrew(crew, participantUsers, getAgenda().getValue().getSport().getId()));
        tableModel.getCells().add(cell);
      }
      crewTableModel.setValue(tableModel);
    }
  }

  /**
   * All-results table by session kind: water and other sports show athlete time and distance, SC
   * shows exercise count and tonnage. Rows are filtered by case-insensitive name match and sorted
   * in two stable passes.
   */
  private void loadAndFilterAllTableData() {
    Agenda value = agenda.getValue();
    if (value == null) {
      return;
    }
    if (value.isWaterSportGroup()) {
      TableModel tableModel = new TableModel();
      HeaderModel headerModel1 = new HeaderModel(resourceProvider.getString(R.string.all_results_table_header_athlete), false, EColumnOrder.ASCENDING);
      HeaderModel headerModel2 = new HeaderModel(resourceProvider.getString(R.string.global_time), true, allTableSecondSort.getColumnOrder());
      HeaderModel headerModel3 = new HeaderModel(resourceProvider.getString(R.string.global_distance), true, allTableThirdSort.getColumnOrder());
      tableModel.setHeaderModel1(headerModel1);
      tableModel.setHeaderModel2(headerModel2);
      tableModel.setHeaderModel3(headerModel3);
      tableModel.setCells(new ArrayList<>());
      List<ResultUser> resultUsers = new ArrayList<>();
      // Water sessions read the first SportResult only.
      if (value.hasSportUserResults()) {
        for (ResultUser resultUser : value.getSportUserResults().get(0).getUsers()) {
          if (resultUser.getFullName().toLowerCase().contains(currentAllTableQuery.toLowerCase())) {
            resultUsers.add(resultUser);
          }
          // The first pass sorts by the secondary key and the second by the primary; because
          // Collections.sort is stable, athletes tied on the primary key stay in secondary order.
          // Example: with time primary, two athletes with equal time keep their distance order.
          Collections.sort(resultUsers, (o1, o2) -> {
            if (allTableSecondSort.getSortOrder() == 2) {
              float value1 = o1.getTotalTime();
              float value2 = o2.getTotalTime();
              if (allTableSecondSort.getColumnOrder() == DESCENDING) {
                return FloatUtils.compareZeroesLast(value1, value2);
              } else {
                return FloatUtils.compareZeroesLastAsc(value2, value1);
              }
            } else {
              float value1 = o1.getTotalDistance();
              float value2 = o2.getTotalDistance();
              if (allTableThirdSort.getColumnOrder() == DESCENDING) {
                return FloatUtils.compareZeroesLast(value1, value2);
              } else {
                return FloatUtils.compareZeroesLast(value2, value1);
              }
            }
          });

          Collections.sort(resultUsers, (o1, o2) -> {
            if (allTableSecondSort.getSortOrder() == 1) {
              float value1 = o1.getTotalTime();
              float value2 = o2.getTotalTime();
              if (allTableSecondSort.getColumnOrder() == DESCENDING) {
                return FloatUtils.compareZeroesLast(value1, value2);
              } else {
                return FloatUtils.compareZeroesLastAsc(value2, value1);
              }
            } else {
              float value1 = o1.getTotalDistance();
              float value2 = o2.getTotalDistance();
              if (allTableThirdSort.getColumnOrder() == DESCENDING) {
                return FloatUtils.compareZeroesLast(value1, value2);
              } else {
                return FloatUtils.compareZeroesLast(value2, value1);
              }
            }
          });
        }
      }

      for (ResultUser resultUser : resultUsers) {
        AllResultCell allResultCell = new AllResultCell();
        allResultCell.setUserId(resultUser.getUserId());
        allResultCell.setVal1(resultUser.getFullName());
        float totalTime = resultUser.getTotalTime();
        float totalDistance = resultUser.getTotalDistance();
        // Distance prints rounded without decimals: 1234.6 becomes 1235m.
        allResultCell.setVal2(secondsToHMMSSmsec(totalTime));
        allResultCell.setVal3(String.format(Locale.getDefault(), "%.0fm", totalDistance));

        tableModel.getCells().add(allResultCell);
      }
      allTableModel.setValue(tableModel);
    } else if (value.isSCSportGroup()) {
      // SC rows use results merged with alternatives.
      if (value.hasSportUserResults() || value.hasAlternativeResults()) {
        List<ResultUser> resultUsers = value.findSportUserResultsWithAlternatives();
        TableModel tableModel = new TableModel();

        HeaderModel headerModel1 = new HeaderModel(resourceProvider.getString(R.string.all_results_table_header_athlete), false, EColumnOrder.ASCENDING);
        HeaderModel headerModel2 = new HeaderModel(resourceProvider.getString(R.string.all_results_table_header_no_exercises), true, allTableSecondSort.getColumnOrder());
        HeaderModel headerModel3 = new HeaderModel(resourceProvider.getString(R.string.global_total_tonnage), true, allTableThirdSort.getColumnOrder());
        tableModel.setHeaderModel1(headerModel1);
        tableModel.setHeaderModel2(headerModel2);
        tableModel.setHeaderModel3(headerModel3);
        tableModel.setCells(new ArrayList<>());

        List<AllResultCell> cells = new ArrayList<>();

        for (ResultUser resultUser : resultUsers) {
          if (resultUser.getFullName().toLowerCase().contains(currentAllTableQuery.toLowerCase())) {
            AllResultCell allResultCell = new AllResultCell();
            allResultCell.setUserId(resultUser.getUserId());
            allResultCell.setVal1(resultUser.getFullName());
            // SC cells hold their numbers as text, formatted with the default locale.
            float tonnage = value.getTonnageForUser(resultUser.getUserId());
            int noExercises = value.getNoExercisesForUser(resultUser.getUserId());
            allResultCell.setVal2(noExercises + "");
            allResultCell.setVal3(String.format(Locale.getDefault(), "%.1f", tonnage));
            cells.add(allResultCell);
          }
        }

        // Sorting parses the texts back with NumberFormat for the default locale, the same locale
        // used to format them, using the same two-pass primary and secondary scheme.
        Collections.sort(cells, (o1, o2) -> {
          if (allTableSecondSort.getSortOrder() == 2) {
            float value1 = NumberFormat.getInstance().parse(o1.getVal2(), new ParsePosition(0)).floatValue();
            float value2 = NumberFormat.getInstance().parse(o2.getVal2(), new ParsePosition(0)).floatValue();
            if (allTableSecondSort.getColumnOrder() == DESCENDING) {
              return FloatUtils.compareZeroesLast(value1, value2);
            } else {
              return FloatUtils.compareZeroesLast(value2, value1);
            }
          } else {
            float value1 = NumberFormat.getInstance().parse(o1.getVal3(), new ParsePosition(0)).floatValue();
            float value2 = NumberFormat.getInstance().parse(o2.getVal3(), new ParsePosition(0)).floatValue();
            if (allTableThirdSort.getColumnOrder() == DESCENDING) {
              return FloatUtils.compareZeroesLast(value1, value2);
            } else {
              return FloatUtils.compareZeroesLast(value2, value1);
            }
          }
        });

        Collections.sort(cells, (o1, o2) -> {
          if (allTableSecondSort.getSortOrder() == 1) {
            float value1 = NumberFormat.getInstance().parse(o1.getVal2(), new ParsePosition(0)).floatValue();
            float value2 = NumberFormat.getInstance().parse(o2.getVal2(), new ParsePosition(0)).floatValue();
            if (allTableSecondSort.getColumnOrder() == DESCENDING) {
              return FloatUtils.compareZeroesLast(value1, value2);
            } else {
              return FloatUtils.compareZeroesLast(value2, value1);
            }
          } else {
            float value1 = NumberFormat.getInstance().parse(o1.getVal3(), new ParsePosition(0)).floatValue();
            float value2 = NumberFormat.getInstance().parse(o2.getVal3(), new ParsePosition(0)).floatValue();
            if (allTableThirdSort.getColumnOrder() == DESCENDING) {
              return FloatUtils.compareZeroesLast(value1, value2);
            } else {
              return FloatUtils.compareZeroesLast(value2, value1);
            }
          }
        });

        tableModel.getCells().addAll(cells);
        allTableModel.setValue(tableModel);
      }
    } else {
      if (value.hasSportUserResults()) {
        TableModel tableModel = new TableModel();

        HeaderModel headerModel1 = new HeaderModel(resourceProvider.getString(R.string.all_results_table_header_athlete), false, EColumnOrder.ASCENDING);
        HeaderModel headerModel2 = new HeaderModel(resourceProvider.getString(R.string.global_time), true, allTableSecondSort.getColumnOrder());
        HeaderModel headerModel3 = new HeaderModel(resourceProvider.getString(R.string.global_distance), true, allTableThirdSort.getColumnOrder());
        tableModel.setHeaderModel1(headerModel1);
        tableModel.setHeaderModel2(headerModel2);
        tableModel.setHeaderModel3(headerModel3);
        tableModel.setCells(new ArrayList<>());

        List<ResultUser> resultUsers = new ArrayList<>();
        // Other sports take results including alternatives, filtered here by name.
        List<ResultUser> resultUsers1 = value.findSportUserResultsWithAlternatives();
        for (ResultUser resultUser : resultUsers1) {
          if (resultUser.getFullName().toLowerCase().contains(currentAllTableQuery.toLowerCase())) {
            resultUsers.add(resultUser);
          }
        }

        Collections.sort(resultUsers, (o1, o2) -> {
          if (allTableSecondSort.getSortOrder() == 2) {
            float value1 = o1.getTotalTime();
            float value2 = o2.getTotalTime();
            if (allTableSecondSort.getColumnOrder() == DESCENDING) {
              return FloatUtils.compareZeroesLast(value1, value2);
            } else {
              return FloatUtils.compareZeroesLastAsc(value2, value1);
            }
          } else {
            float value1 = o1.getTotalDistance();
            float value2 = o2.getTotalDistance();
            if (allTableThirdSort.getColumnOrder() == DESCENDING) {
              return FloatUtils.compareZeroesLast(value1, value2);
            } else {
              return FloatUtils.compareZeroesLastAsc(value2, value1);
            }
          }
        });

        Collections.sort(resultUsers, (o1, o2) -> {
          if (allTableSecondSort.getSortOrder() == 1) {
            float value1 = o1.getTotalTime();
            float value2 = o2.getTotalTime();
            if (allTableSecondSort.getColumnOrder() == DESCENDING) {
              return FloatUtils.compareZeroesLast(value1, value2);
            } else {
              return FloatUtils.compareZeroesLastAsc(value2, value1);
            }
          } else {
            float value1 = o1.getTotalDistance();
            float value2 = o2.getTotalDistance();
            if (allTableThirdSort.getColumnOrder() == DESCENDING) {
              return FloatUtils.compareZeroesLast(value1, value2);
            } else {
              return FloatUtils.compareZeroesLastAsc(value2, value1);
            }
          }
        });

        for (ResultUser resultUser : resultUsers) {
          AllResultCell allResultCell = new AllResultCell();
          allResultCell.setUserId(resultUser.getUserId());
          allResultCell.setVal1(resultUser.getFullName());
          float totalTime = resultUser.getTotalTime();
          float totalDistance = resultUser.getTotalDistance();
          allResultCell.setVal2(TimeUtils.secondsToHMMSSmsec(totalTime));
          allResultCell.setVal3(String.format(Locale.getDefault(), "%.0fm", totalDistance));
          tableModel.getCells().add(allResultCell);
        }

        allTableModel.setValue(tableModel);
      }
    }
  }

  /**
   * SC group table: one row per SportResult whose title matches the filter, with athlete count,
   * exercise count and member pictures, sorted by exercise count.
   */
  private void loadAndFilterSCGroupTableData() {
    Agenda value = agenda.getValue();
    if (value == null || !value.isSCSportGroup()) {
      return;
    }

    SCGroupTableModel tableModel = new SCGroupTableModel();
    HeaderModel headerModel1 = new HeaderModel(resourceProvider.getString(R.string.view_results_group_group_name), false, EColumnOrder.ASCENDING);
    HeaderModel headerModel2 = new HeaderModel(resourceProvider.getString(R.string.view_results_group_no_athletes), false, EColumnOrder.ASCENDING);
    HeaderModel headerModel3 = new HeaderModel(resourceProvider.getString(R.string.view_results_group_no_exercises), true, scGroupTableThirdSort.getColumnOrder());
    tableModel.setHeaderModel1(headerModel1);
    tableModel.setHeaderModel2(headerModel2);
    tableModel.setHeaderModel3(headerModel3);
    tableModel.setCells(new ArrayList<>());
    List<SCGroupCell> cells = new ArrayList<>();

    List<SportResult> sportResults = value.getSportUserResults();
    if (value.hasSportUserResults()) {
      for (SportResult sportResult : sportResults) {
        // Unnamed groups get a numbered fallback title from their position, and the filter matches
        // against that title.
        String title = sportResult.getName() == null ? resourceProvider.getString(R.string.view_results_sc_group_unnamed, sportResults.indexOf(sportResult) + 1) : sportResult.getName();
        if (title.toLowerCase().contains(currentSCGroupTAbleQuery.toLowerCase())) {
          SCGroupCell scGroupCell = new SCGroupCell();
          scGroupCell.setUsers(new ArrayList<>());
          scGroupCell.setStructureId(sportResult.getSessionStructureId());
          scGroupCell.setVal1(title);
          int userCount = sportResult.getUsers().size();
          // The exercise count is the first athlete's piece count, or 0 without athletes or
          // pieces.
          int noExercises = sportResult.getUsers().size() > 0 && sportResult.getUsers().get(0).getPieces() != null ? sportResult.getUsers().get(0).getPieces().size() : 0;
          for (ResultUser resultUser : sportResult.getUsers()) {
            SCGroupUser scGroupUser = new SCGroupUser();
            scGroupUser.setFullName(resultUser.getFullName());
            scGroupUser.setPicture(resultUser.getPicture() != null ? resultUser.getPicture().getUrl_128x128() : null);
            scGroupCell.getUsers().add(scGroupUser);
          }
          scGroupCell.setVal2(userCount + "");
          scGroupCell.setVal3(noExercises + "");
          cells.add(scGroupCell);
        }
      }

      // The direction comes from scGroupTableThirdSort alone.
      Collections.sort(cells, (o1, o2) -> {
        float value1 = NumberFormat.getInstance().parse(o1.getVal3(), new ParsePosition(0)).floatValue();
        float value2 = NumberFormat.getInstance().parse(o2.getVal3(), new ParsePosition(0)).floatValue();
        if (scGroupTableThirdSort.getColumnOrder() == DESCENDING) {
          return FloatUtils.compareZeroesLast(value1, value2);
        } else {
          return FloatUtils.compareZeroesLast(value2, value1);
        }
      });
      tableModel.getCells().addAll(cells);
      scGroupTableModel.setValue(tableModel);
    }
  }

  /**
   * Synchronous detail model for one SC group: pieceId is compared with session structure ids and
   * SportResult structure ids. For the matching group it lists the athletes and, per exercise in
   * the structure, each athlete's tonnage.
   */
  GroupDetailModel showSCGroupDetails(int pieceId) {
    List<SportResult> sportResults = agenda.getValue().getSportUserResults();
    SessionStructure sessionStructure = null;
    // A SportResult matching pieceId needs a structure with the same id, since that structure's
    // pieces are read below.
    for (SessionStructure structure : agenda.getValue().getSession().getSessionStructures()) {
      if (structure.getId() == pieceId)
        sessionStructure = structure;
    }
    GroupDetailModel groupDetailModel = new GroupDetailModel();
    for (SportResult sportResult : sportResults) {
      String groupName = sportResult.getName() == null ? resourceProvider.getString(R.string.view_results_sc_group_unnamed, sportResults.indexOf(sportResult) + 1) : sportResult.getName();
      if (sportResult.getSessionStructureId() == pieceId) {
        groupDetailModel.setName(groupName);
        groupDetailModel.setAthletes(new ArrayList<>());
        groupDetailModel.setExercises(new ArrayList<>());
        for (ResultUser resultUser : sportResult.getUsers()) {
          SCGroupUser scGroupUser = new SCGroupUser();
          scGroupUser.setPicture(resultUser.getPicture() != null ? resultUser.getPicture().getUrl_128x128() : null);
          scGroupUser.setFullName(resultUser.getFullName());
          groupDetailModel.getAthletes().add(scGroupUser);
        }

        for (PieceStructure pieceStructure : sessionStructure.getPieces()) {
          SCGroupExerciseModel exerciseModel = new SCGroupExerciseModel();
          exerciseModel.setName(pieceStructure.getName());
          exerciseModel.setPieceId(pieceStructure.getId());
          exerciseModel.setCells(new ArrayList<>());
          exerciseModel.setHeaderModel1(new HeaderModel(resourceProvider.getString(R.string.sc_goup_details_table_header_athlete), false, DESCENDING));
          exerciseModel.setHeaderModel2(new HeaderModel(resourceProvider.getString(R.string.global_total_tonnage), true, DESCENDING));
          for (ResultUser resultUser : sportResult.getUsers()) {
            // Only the athlete's first piece for this exercise counts; athletes without one get no
            // cell.
            for (ResultPiece resultPiece : resultUser.getPieces()) {
              if (resultPiece.getSessionStructureId() == pieceStructure.getId()) {
                float tonnage = 0;
                for (ResultSegment resultSegment : resultPiece.getSegments()) {
                  if (resultSegment.getExerciseWeight() != null && resultSegment.getRepsCount() != null) {
                    tonnage += resultSegment.getExerciseWeight() * resultSegment.getRepsCount();
                  }
                }
                SCGroupExerciseCell cell = new SCGroupExerciseCell();
                cell.setTotalTonnage(tonnage);
                cell.setAthleteName(resultUser.getFullName());
                exerciseModel.getCells().add(cell);
                break;
              }
            }
          }
          groupDetailModel.getExercises().add(exerciseModel);
        }
      }
    }
    return groupDetailModel;
  }


  /**
   * Accessors return the LiveData fields themselves, so the view observes the same instances the
   * builders set.
   */
  public MutableLiveData<List<LinePagerModel>> getWaterPieceDistancePaceChartData() {
    return waterPieceDistancePaceChartData;
  }

  public MutableLiveData<List<LinePagerModel>> getWaterPieceTimePaceChartData() {
    return waterPieceTimePaceChartData;
  }

  MutableLiveData<BarChartDataModel> getWaterPieceTimeBarChartData() {
    return waterPieceTimeBarChartData;
  }

  public MutableLiveData<BarChartDataModel> getWaterPieceDistanceBarChartData() {
    return waterPieceDistanceBarChartData;
  }

  MutableLiveData<ServiceStatus> getAgendaServiceStatus() {
    return agendaServiceStatus;
  }

  /**
   * Also read internally by loadAndFilterCrewTableData.
   */
  MutableLiveData<Agenda> getAgenda() {
    return agenda;
  }

  MutableLiveData<TableModel> getAllTableModel() {
    return allTableModel;
  }

  MutableLiveData<CrewTableModel> getCrewTableModel() {
    return crewTableModel;
  }

  MutableLiveData<LineChartDataModel> getPowerChartData() {
    return powerChartData;
  }

  MutableLiveData<LineChartDataModel> getCadenceChartData() {
    return cadenceChartData;
  }

  MutableLiveData<LineChartDataModel> getHrLineData() {
    return hrLineData;
  }

  public MutableLiveData<MultiLineChartModel> getCrewLineData() {
    return crewLineData;
  }

  public MutableLiveData<LineChartDataModel> getErgstickHrLineData() {
    return ergstickHrLineData;
  }

  MutableLiveData<LineChartDataModel> getSpeedChartData() {
    return speedChartData;
  }

  MutableLiveData<LineChartDataModel> getPaceChartData() {
    return paceChartData;
  }

  MutableLiveData<ServiceStatus> getLoadErgstickFileStatus() {
    return loadErgstickFileStatus;
  }

  MutableLiveData<List<CrewViewModel>> getMyCrewsModel() {
    return myCrewsModel;
  }

  MutableLiveData<CrewViewModel> getClickedCrewModel() {
    return clickedCrewModel;
  }

  MutableLiveData<ServiceStatus> getLoadHrFileStatus() {
    return loadHrFileStatus;
  }

  MutableLiveData<ServiceStatus> getLoadGPSFileStatus() {
    return loadGPSFileStatus;
  }

  MutableLiveData<ServiceStatus> getRpeStatus() {
    return rpeStatus;
  }

  MutableLiveData<String> getRpeServiceMessage() {
    return rpeServiceMessage;
  }

  MutableLiveData<GpsChartFile> getGpsFile() {
    return gpsFile;
  }

  MutableLiveData<HrChartFile> getHrFile() {
    return hrFile;
  }

  public MutableLiveData<List<HrChartFile>> getCrewHrFiles() {
    return crewHrFiles;
  }

  MutableLiveData<ServiceStatus> getFullscreenLineFileServiceStatus() {
    return fullscreenLineFileServiceStatus;
  }

  public MutableLiveData<ServiceStatus> getFullscreenMultiLineFileServiceStatus() {
    return fullscreenMultiLineFileServiceStatus;
  }

  MutableLiveData<List<SeatRacingSwap>> getSeatRacingSwaps() {
    return seatRacingSwaps;
  }

  MutableLiveData<TrainingResultsSCModel> getTrainingResultsScModel() {
    return trainingResultsScModel;
  }

  MutableLiveData<BarChartDataModel> getPersonalTimePieceBarChartData() {
    return personalTimePieceBarChartData;
  }

  public MutableLiveData<BarChartDataModel> getPersonalDistancePieceBarChartData() {
    return personalDistancePieceBarChartData;
  }

  MutableLiveData<List<ManualPieceModel>> getManualPiecesModel() {
    return manualPiecesModel;
  }

  MutableLiveData<TrainingResultsModel> getTrainingResultsModel() {
    return trainingResultsModel;
  }

  MutableLiveData<LoadScoreModel> getLoadScoreModel() {
    return loadScoreModel;
  }

  public MutableLiveData<List<LoadScoreModel>> getComparativeLoadScoreModel() {
    return comparativeLoadScoreModel;
  }

  MutableLiveData<ServiceStatus> getFullscreenBarFileServiceStatus() {
    return fullscreenBarFileServiceStatus;
  }

  MutableLiveData<BarChartDataModel> getScExercisesBarData() {
    return scExercisesBarData;
  }

  MutableLiveData<List<PieceSummaryModel>> getPieceSummaryModels() {
    return pieceSummaryModels;
  }

  /**
   * Set only after the asynchronous intensities fetch in loadSpeedAndGmtData.
   */
  MutableLiveData<SpeedGmtChartDataModel> getGmtAndSpeedModel() {
    return gmtAndSpeedModel;
  }

  MutableLiveData<ServiceStatus> getFullscreenSpeedAndGmtFileServiceStatus() {
    return fullscreenSpeedAndGmtFileServiceStatus;
  }

  MutableLiveData<AveragesTableModel> getAveragesTableModel() {
    return averagesTableModel;
  }

  MutableLiveData<SCGroupTableModel> getScGroupTableModel() {
    return scGroupTableModel;
  }

  MutableLiveData<BarChartDataModel> getHrZonesBarChartDataModel() {
    return hrZonesBarChartDataModel;
  }

  MutableLiveData<ServiceStatus> getFullscreenHrZonesBarFileServiceStatus() {
    return fullscreenHrZonesBarFileServiceStatus;
  }

  /**
   * Set only after the asynchronous intensities fetch in calculateCrewGmtLevelsBarData.
   */
  MutableLiveData<BarChartDataModel> getCrewGmtLevelsBarModel() {
    return crewGmtLevelsBarModel;
  }

  MutableLiveData<ServiceStatus> getFullscreenPercentGmtBarFileServiceStatus() {
    return fullscreenPercentGmtBarFileServiceStatus;
  }

  MutableLiveData<LineChartDataModel> getRateChartData() {
    return rateChartData;
  }

  MutableLiveData<LineChartDataModel> getPeakPowerChartData() {
    return peakPowerChartData;
  }

  MutableLiveData<LineChartDataModel> getStrokeLengthChartData() {
    return strokeLengthChartData;
  }

  MutableLiveData<List<PieceSummaryModel2>> getPieceSummaryModels2() {
    return pieceSummaryModels2;
  }

  public MutableLiveData<ServiceStatus> getFullscreenWPBarFileServiceStatus() {
    return fullscreenWPBarFileServiceStatus;
  }

  /**
   * Set only by calculatePieceSegments, when at least one distance piece yields a line.
   */
  public MutableLiveData<MultiLineChartModel> getDistanceSegmentsLineData() {
    return distanceSegmentsLineData;
  }

  /**
   * Set only by calculatePieceSegments, when at least one time piece yields a line.
   */
  public MutableLiveData<MultiLineChartModel> getTimeSegmentsLineData() {
    return timeSegmentsLineData;
  }
}
