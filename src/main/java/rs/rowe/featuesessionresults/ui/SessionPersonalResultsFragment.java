/*
 * Shows one athlete's or one crew's results for a training session as a stack of chart, map, table
 * and rating views, all fed from an activity-scoped SessionResultsModel. The fragment reads the
 * session, user and crew ids from its arguments and binds every result view when its layout is
 * inflated. In onActivityCreated it attaches the click callbacks and one LiveData observer per
 * view. When an agenda arrives, buildResults hides the result views, sets up the athlete and coach
 * ratings, and asks the model to load the HR, GPS or Ergstick files that fit the sport group and
 * the subscription features; the model's LiveData then passes that data back to the views. Chart
 * clicks store chart options through the model, a fullscreen chart screen opens once a save status
 * reports FINISHED, and the map view gets the host's lifecycle events forwarded to it.
 */
package rs.rowe.featuesessionresults.ui;

import static android.view.View.GONE;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.results.averages.AveragesTableModel;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartModel;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.coremodels.model.domain.results.loadscore.LoadScoreModel;
import rs.rowe.coremodels.model.domain.results.trainingresults.TrainingResultsModel;
import rs.rowe.coremodels.model.domain.results.trainingresults.TrainingResultsSCModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrew;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.FileUsers;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.LoadScoreView;
import rs.rowe.featuesessionresults.views.results.TrainingResultsSCView;
import rs.rowe.featuesessionresults.views.results.TrainingResultsView;
import rs.rowe.featuesessionresults.views.results.averages.ResultAveragesView;
import rs.rowe.featuesessionresults.views.results.charts.IBarChartClickCallback;
import rs.rowe.featuesessionresults.views.results.charts.IGMTChartsChartClickCallback;
import rs.rowe.featuesessionresults.views.results.charts.IHRZonesChartClickCallback;
import rs.rowe.featuesessionresults.views.results.charts.ILineChartClickCallback;
import rs.rowe.featuesessionresults.views.results.charts.IMultiLineChartClickCallback;
import rs.rowe.featuesessionresults.views.results.charts.ISpeedAndGmtChartClickCallback;
import rs.rowe.featuesessionresults.views.results.charts.SessionCadenceChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionCrewHRChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionGMTChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionHRChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionHRZonesBarChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionMapsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionPaceChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionPeakPowerChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionPiecesBarChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionPowerChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionRateChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionSCExercisesBarChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionSegmentsPerPieceChart;
import rs.rowe.featuesessionresults.views.results.charts.SessionSpeedAndGMTChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionSpeedChartsView;
import rs.rowe.featuesessionresults.views.results.charts.SessionStrokeLengthChartsView;
import rs.rowe.featuesessionresults.views.results.exercises.ExerciseDetailListView;
import rs.rowe.featuesessionresults.views.results.exercises.ExerciseOverviewView;
import rs.rowe.featuesessionresults.views.results.loadscore.ComparativeLoadScorePagerView;
import rs.rowe.featuesessionresults.views.results.manualpieces.laps.ManualPiecePagerView;
import rs.rowe.featuesessionresults.views.results.mycrew.ClickedCrewToggleView;
import rs.rowe.featuesessionresults.views.results.mycrew.MyCrewsPagerView;
import rs.rowe.viewscommon.session.AthleteRatingView;
import rs.rowe.viewscommon.session.CoachRatingView;

/**
 * Implements every chart-click, map-ready and rating callback itself, so each child view reports
 * back to this one object. The subscriptionInfo field and the onNewSubscriptionInfo hook are
 * inherited from the superclass.
 */
@AndroidEntryPoint
public class SessionPersonalResultsFragment extends Hilt_SessionPersonalResultsFragment implements SessionMapsView.IMapReadyCallback,
        AthleteRatingView.IRPEBarCallback, ILineChartClickCallback, ISpeedAndGmtChartClickCallback,
        IBarChartClickCallback, IHRZonesChartClickCallback, IGMTChartsChartClickCallback, IMultiLineChartClickCallback {

    private final static String TAG = "SessionPersonalResultsFragment";
    private int id;
    /**
     * Id of the athlete whose results are shown. It is compared with the logged-in user's id to
     * decide which rating views apply, and it is used to find that athlete's files in the agenda.
     * It stays 0 when no arguments were set.
     */
    private int userId;
    /**
     * Crew id from the arguments. A value above 0 hides the coach rating. In water sessions, a
     * value above -1 enables the crew-file path when the athlete's individual files are not used.
     */
    private int crewId;

    public SessionPersonalResultsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param id sessionId
     * @param userId userId
     * @param crewId crewId
     * @return A new instance of fragment SessionPersonalResultsFragment.
     */
    public static SessionPersonalResultsFragment newInstance(int id, int userId, int crewId) {
        // The three keys written here must match the ones onCreate reads back. Because they are
        // stored as fragment arguments, the ids are still there when the system recreates the
        // fragment.
        SessionPersonalResultsFragment fragment = new SessionPersonalResultsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("userId", userId);
        args.putInt("crewId", crewId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used only by opensFullScreen to open the fullscreen chart activity.
     */
    @Inject
    INavigationRouter navigationRouter;

    /**
     * Supplies the logged-in user's id, which buildResults compares with userId to tell whether
     * the viewers are looking at their own results.
     */
    @Inject
    ILoginPreferencesProvider loginPreferences;

    /**
     * Assigned in onActivityCreated. The chart-click lambdas and the callback methods read this
     * field only when they run, so they rely on that assignment having happened first.
     */
    SessionResultsModel model;
    /**
     * The map view is the only child with lifecycle hooks of its own. It is set to null in
     * onDestroyView and bound again by initViews on the next inflate.
     */
    private SessionMapsView sessionMapsView;
    private LoadScoreView loadScoreView;
    private ComparativeLoadScorePagerView loadScoreComparativeView;
    private TrainingResultsView trainingResultsView;
    private SessionSpeedChartsView sessionSpeedChartsView;
    /**
     * HR chart for Ergstick data. It belongs to the group of five charts (power, rate, stroke
     * length, peak power and this one) whose click handlers attach each other's options.
     */
    private SessionHRChartsView sessionErgstickHRChartsView;
    /**
     * The same view class is used for three charts: this regular HR chart, the Ergstick HR chart
     * and the SC HR chart. The HR observer chooses between this one and the SC chart.
     */
    private SessionHRChartsView sessionHRChartsView;
    private SessionCrewHRChartsView sessionCrewHRChartsView;
    private SessionHRZonesBarChartsView sessionHRZonesBarChartsView;
    private SessionGMTChartsView sessionGMTChartsView;
    private SessionCadenceChartsView sessionCadenceChartsView;
    private SessionPowerChartsView sessionPowerChartsView;
    private ResultAveragesView resultAveragesView;
    private SessionPiecesBarChartsView sessionTimePiecesBarChartsView;
    private SessionPiecesBarChartsView sessionDistancePiecesBarChartsView;
    private SessionSegmentsPerPieceChart sessionTimeSegmentPerPieceChart;
    private SessionSegmentsPerPieceChart sessionDistanceSegmentPerPieceChart;
    private SessionSpeedAndGMTChartsView sessionSpeedAndGMTChartsView;
    private AthleteRatingView athleteRatingView;
    private CoachRatingView coachRatingView;
    private TrainingResultsSCView trainingResultsSCView;
    private ExerciseOverviewView exerciseOverviewView;
    private ExerciseDetailListView exerciseDetailListView;
    private SessionSCExercisesBarChartsView sessionSCExercisesBarChartsView;
    private SessionHRChartsView sessionSCHRChartsView;
    private MyCrewsPagerView myCrewsPagerView;
    private ClickedCrewToggleView clickedCrewToggleView;
    private SessionPaceChartsView sessionPaceChartsView;
    private SessionRateChartsView sessionRateChartsView;
    private SessionStrokeLengthChartsView sessionStrokeLengthChartsView;
    private SessionPeakPowerChartsView sessionPeakPowerChartsView;
    private ManualPiecePagerView manualPiecePagerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three ids keep their default of 0.
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            userId = getArguments().getInt("userId");
            crewId = getArguments().getInt("crewId");
        }
        Log.d(TAG, String.format("onCreate: sessionId:%d userId %d crewID %d", id, userId, crewId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_athlete_results, container, false);
        // Binds the child views before the view is returned, so the fields are ready for
        // onActivityCreated and the subscription hook.
        initViews(view);
        return view;
    }

    /**
     * Binds each result view field by id. Some ids differ from the field names: the HR zones chart
     * uses R.id.sessionHRBarChartsView and the exercise overview uses R.id.exerciseView.
     */
    private void initViews(View view) {
        manualPiecePagerView = view.findViewById(R.id.manualPiecePagerView);
        sessionMapsView = view.findViewById(R.id.sessionMapsView);
        loadScoreView = view.findViewById(R.id.loadScoreView);
        loadScoreComparativeView = view.findViewById(R.id.loadScoreComparativeView);
        trainingResultsView = view.findViewById(R.id.trainingResultsView);
        sessionSpeedChartsView = view.findViewById(R.id.sessionSpeedChartsView);
        sessionPaceChartsView = view.findViewById(R.id.sessionPaceChartsView);
        sessionErgstickHRChartsView = view.findViewById(R.id.sessionErgstickHRChartsView);
        sessionHRChartsView = view.findViewById(R.id.sessionHRChartsView);
        sessionCrewHRChartsView = view.findViewById(R.id.sessionCrewHRChartsView);
        sessionHRZonesBarChartsView = view.findViewById(R.id.sessionHRBarChartsView);
        sessionGMTChartsView = view.findViewById(R.id.sessionGMTChartsView);
        sessionCadenceChartsView = view.findViewById(R.id.sessionCadenceChartsView);
        sessionPowerChartsView = view.findViewById(R.id.sessionPowerChartsView);
        sessionRateChartsView = view.findViewById(R.id.sessionRateChartsView);
        sessionStrokeLengthChartsView = view.findViewById(R.id.sessionStrokeLengthChartsView);
        sessionPeakPowerChartsView = view.findViewById(R.id.sessionPeakPowerChartsView);
        resultAveragesView = view.findViewById(R.id.resultAveragesView);
        sessionTimePiecesBarChartsView = view.findViewById(R.id.sessionTimePiecesBarChartsView);
        sessionDistancePiecesBarChartsView = view.findViewById(R.id.sessionDistancePiecesBarChartsView);
        sessionTimeSegmentPerPieceChart = view.findViewById(R.id.sessionTimeSegmentPerPieceChart);
        sessionDistanceSegmentPerPieceChart = view.findViewById(R.id.sessionDistanceSegmentPerPieceChart);
        sessionSpeedAndGMTChartsView = view.findViewById(R.id.sessionSpeedAndGMTChartsView);
        athleteRatingView = view.findViewById(R.id.athleteRatingView);
        coachRatingView = view.findViewById(R.id.coachRatingView);
        trainingResultsSCView = view.findViewById(R.id.trainingResultsSCView);
        exerciseOverviewView = view.findViewById(R.id.exerciseView);
        exerciseDetailListView = view.findViewById(R.id.exerciseDetailListView);
        sessionSCExercisesBarChartsView = view.findViewById(R.id.sessionSCExercisesBarChartsView);
        sessionSCHRChartsView = view.findViewById(R.id.sessionSCHRChartsView);
        myCrewsPagerView = view.findViewById(R.id.myCrewsPagerView);
        clickedCrewToggleView = view.findViewById(R.id.clickedCrewToggleView);
    }

    /**
     * Runs when new subscription info arrives. The sessionMapsView check makes it act only while
     * the views are bound.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser value) {
        // Acts only when the subscription is known and lacks the "imports" feature; then the
        // file-based charts are marked as having no data. The rating views, manual pieces and the
        // rate, stroke length and peak power charts are not touched here.
        if (sessionMapsView != null && subscriptionInfo != null && !subscriptionInfo.hasFeature("imports")) {
            sessionMapsView.setNoDataAvailable();
            loadScoreView.setNoDataAvailable();
            loadScoreComparativeView.setNoDataAvailable();
            trainingResultsView.setNoDataAvailable();
            sessionSpeedChartsView.setNoDataAvailable();
            sessionPaceChartsView.setNoDataAvailable();
            sessionErgstickHRChartsView.setNoDataAvailable();
            sessionHRChartsView.setNoDataAvailable();
            sessionCrewHRChartsView.setNoDataAvailable();
            sessionGMTChartsView.setNoDataAvailable();
            sessionCadenceChartsView.setNoDataAvailable();
            sessionPowerChartsView.setNoDataAvailable();
            sessionHRZonesBarChartsView.setNoDataAvailable();
            sessionTimePiecesBarChartsView.setNoDataAvailable();
            sessionDistanceSegmentPerPieceChart.setNoDataAvailable();
            sessionTimeSegmentPerPieceChart.setNoDataAvailable();
            sessionDistancePiecesBarChartsView.setNoDataAvailable();
            sessionSpeedAndGMTChartsView.setNoDataAvailable();
            sessionSCExercisesBarChartsView.setNoDataAvailable();
            sessionSCHRChartsView.setNoDataAvailable();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The callbacks are attached before the model is fetched. They only read the model field
        // on a click, and by then it has been set at the end of this method.
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated: ");
        sessionMapsView.setCallback(this);
        sessionHRZonesBarChartsView.setCallback(this);
        athleteRatingView.setIRPEBarCallbackCallback(this);

        // Each of the five Ergstick-related charts adds the current options of the other four as
        // comparable options before persisting. Example: a click on power adds rate, stroke
        // length, peak power and Ergstick HR, so the stored options hold five series.
        sessionPowerChartsView.setChartClickCallback(options -> {
            options.addComparableOptions(sessionRateChartsView.makeChartOptions());
            options.addComparableOptions(sessionStrokeLengthChartsView.makeChartOptions());
            options.addComparableOptions(sessionPeakPowerChartsView.makeChartOptions());
            options.addComparableOptions(sessionErgstickHRChartsView.makeChartOptions());
            model.persistChartData(options);
        });
        sessionRateChartsView.setChartClickCallback(options -> {
            options.addComparableOptions(sessionPowerChartsView.makeChartOptions());
            options.addComparableOptions(sessionStrokeLengthChartsView.makeChartOptions());
            options.addComparableOptions(sessionPeakPowerChartsView.makeChartOptions());
            options.addComparableOptions(sessionErgstickHRChartsView.makeChartOptions());
            model.persistChartData(options);
        });
        sessionStrokeLengthChartsView.setChartClickCallback(options -> {
            options.addComparableOptions(sessionPowerChartsView.makeChartOptions());
            options.addComparableOptions(sessionRateChartsView.makeChartOptions());
            options.addComparableOptions(sessionPeakPowerChartsView.makeChartOptions());
            options.addComparableOptions(sessionErgstickHRChartsView.makeChartOptions());
            model.persistChartData(options);
        });
        sessionPeakPowerChartsView.setChartClickCallback(options -> {
            options.addComparableOptions(sessionPowerChartsView.makeChartOptions());
            options.addComparableOptions(sessionRateChartsView.makeChartOptions());
            options.addComparableOptions(sessionStrokeLengthChartsView.makeChartOptions());
            options.addComparableOptions(sessionErgstickHRChartsView.makeChartOptions());
            model.persistChartData(options);
        });
        sessionErgstickHRChartsView.setChartClickCallback(options -> {
            options.addComparableOptions(sessionPowerChartsView.makeChartOptions());
            options.addComparableOptions(sessionRateChartsView.makeChartOptions());
            options.addComparableOptions(sessionStrokeLengthChartsView.makeChartOptions());
            options.addComparableOptions(sessionPeakPowerChartsView.makeChartOptions());
            model.persistChartData(options);
        });
        // The remaining charts route to this fragment's interface methods below. Each of those
        // methods stores its own options type through a different model method.
        sessionHRChartsView.setChartClickCallback(this);
        sessionCrewHRChartsView.setChartClickCallback(this);
        sessionSpeedChartsView.setChartClickCallback(this);
        sessionPaceChartsView.setChartClickCallback(this);
        sessionCadenceChartsView.setChartClickCallback(this);
        sessionSCHRChartsView.setChartClickCallback(this);
        sessionSpeedAndGMTChartsView.setChartClickCallback(this);
        sessionTimePiecesBarChartsView.setChartClickCallback(this);
        sessionDistancePiecesBarChartsView.setChartClickCallback(this);
        sessionTimeSegmentPerPieceChart.setChartClickCallback(this);
        sessionDistanceSegmentPerPieceChart.setChartClickCallback(this);
        sessionSCExercisesBarChartsView.setChartClickCallback(this);
        sessionGMTChartsView.setCallback(this);

        // Scoped to the activity, so this fragment shares one SessionResultsModel instance with
        // anything else in the same activity that requests it, and the model outlives this
        // fragment's view.
        model = new ViewModelProvider(getActivity()).get(SessionResultsModel.class);

        // Every observer is bound to the view lifecycle. It stops when the view is destroyed, and
        // a recreated view registers a fresh set without duplicates. Inside these lambdas the
        // parameter named model shadows the field.
        model.getMyCrewsModel().observe(getViewLifecycleOwner(), model -> myCrewsPagerView.setData(model));
        model.getCrewGmtLevelsBarModel().observe(getViewLifecycleOwner(), model -> sessionGMTChartsView.setData(model));
        model.getPersonalTimePieceBarChartData().observe(getViewLifecycleOwner(), model -> sessionTimePiecesBarChartsView.setData(model));
        model.getPersonalDistancePieceBarChartData().observe(getViewLifecycleOwner(), model -> sessionDistancePiecesBarChartsView.setData(model));
        model.getClickedCrewModel().observe(getViewLifecycleOwner(), model -> clickedCrewToggleView.setData(model));
        // The rating view shows progress only while the RPE save is LOADING; any other status
        // hides the progress.
        model.getRpeStatus().observe(getViewLifecycleOwner(), status -> athleteRatingView.showRatingProgress(status.equals(ServiceStatus.LOADING)));
        // Each new agenda value rebuilds the result section.
        model.getAgenda().observe(getViewLifecycleOwner(), this::buildResults);
        model.getGmtAndSpeedModel().observe(getViewLifecycleOwner(), model -> sessionSpeedAndGMTChartsView.setData(model));
        // The fullscreen screen opens when this status reports a finished save.
        model.getFullscreenPercentGmtBarFileServiceStatus().observe(getViewLifecycleOwner(), opensFullScreen(EChartType.PERCENT_GMT));
        model.getLoadScoreModel().observe(getViewLifecycleOwner(), (LoadScoreModel loadScoreModel) -> loadScoreView.setData(loadScoreModel));
        model.getComparativeLoadScoreModel().observe(getViewLifecycleOwner(), model -> loadScoreComparativeView.setData(model));
        model.getAveragesTableModel().observe(getViewLifecycleOwner(), (AveragesTableModel averagesTableModel) -> resultAveragesView.setData(averagesTableModel));
        model.getErgstickHrLineData().observe(getViewLifecycleOwner(), (LineChartDataModel lineChartDataModel) -> sessionErgstickHRChartsView.setData(lineChartDataModel));
        model.getHrLineData().observe(getViewLifecycleOwner(), (LineChartDataModel lineChartDataModel) -> {
            // this.model is used because the lambda parameter is the chart data, not the view
            // model. The current agenda's sport group decides whether HR data goes to the SC chart
            // or to the regular HR chart.
            if (this.model.getAgenda().getValue().isSCSportGroup()) {
                sessionSCHRChartsView.setData(lineChartDataModel);
            } else {
                sessionHRChartsView.setData(lineChartDataModel);
            }
        });
        model.getCrewLineData().observe(getViewLifecycleOwner(), (MultiLineChartModel lineChartDataModel) -> sessionCrewHRChartsView.setData(lineChartDataModel));
        model.getDistanceSegmentsLineData().observe(getViewLifecycleOwner(), (MultiLineChartModel lineChartDataModel) -> sessionDistanceSegmentPerPieceChart.setData(lineChartDataModel));
        model.getTimeSegmentsLineData().observe(getViewLifecycleOwner(), (MultiLineChartModel lineChartDataModel) -> sessionTimeSegmentPerPieceChart.setData(lineChartDataModel));
        model.getScExercisesBarData().observe(getViewLifecycleOwner(), (BarChartDataModel barChartDataModel) -> sessionSCExercisesBarChartsView.setData(barChartDataModel));
        model.getSpeedChartData().observe(getViewLifecycleOwner(), model -> sessionSpeedChartsView.setData(model));
        model.getPaceChartData().observe(getViewLifecycleOwner(), model -> sessionPaceChartsView.setData(model));
        model.getTrainingResultsModel().observe(getViewLifecycleOwner(), (TrainingResultsModel trainingResultsModel) -> trainingResultsView.setData(trainingResultsModel));
        model.getCadenceChartData().observe(getViewLifecycleOwner(), model -> sessionCadenceChartsView.setData(model));
        model.getManualPiecesModel().observe(getViewLifecycleOwner(), manualPieceModelList -> manualPiecePagerView.setData(manualPieceModelList));
        model.getTrainingResultsScModel().observe(getViewLifecycleOwner(), (TrainingResultsSCModel trainingResultsSCModel) -> trainingResultsSCView.setData(trainingResultsSCModel));
        model.getHrZonesBarChartDataModel().observe(getViewLifecycleOwner(), (BarChartDataModel model1) -> sessionHRZonesBarChartsView.setData(model1));
        // GPS data may arrive before the map is ready, so onMapReady applies the current value
        // again.
        model.getGpsFile().observe(getViewLifecycleOwner(), file -> sessionMapsView.setFiles(file));
        // The same rule holds for each fullscreen status below: a finished save opens the
        // matching chart type.
        model.getFullscreenHrZonesBarFileServiceStatus().observe(getViewLifecycleOwner(), opensFullScreen(EChartType.HR_ZONES));
        model.getFullscreenSpeedAndGmtFileServiceStatus().observe(getViewLifecycleOwner(), opensFullScreen(EChartType.SPEED_AND_GMT));
        model.getFullscreenLineFileServiceStatus().observe(getViewLifecycleOwner(), opensFullScreen(EChartType.LINE));
        model.getFullscreenMultiLineFileServiceStatus().observe(getViewLifecycleOwner(), opensFullScreen(EChartType.MULTILINE));
        model.getFullscreenBarFileServiceStatus().observe(getViewLifecycleOwner(), opensFullScreen(EChartType.BAR));
        model.getPowerChartData().observe(getViewLifecycleOwner(), model -> sessionPowerChartsView.setData(model));
        model.getRateChartData().observe(getViewLifecycleOwner(), model -> sessionRateChartsView.setData(model));
        model.getStrokeLengthChartData().observe(getViewLifecycleOwner(), model -> sessionStrokeLengthChartsView.setData(model));
        model.getPeakPowerChartData().observe(getViewLifecycleOwner(), model -> sessionPeakPowerChartsView.setData(model));
    }

    /**
     * Called for every agenda value. It resets the result views, decides the two rating views,
     * then starts file loads in the model, whose observers fill the views.
     */
    @SuppressWarnings("ConstantConditions")
    private void buildResults(Agenda agenda) {
        // Every result view listed here starts hidden for each agenda. The athlete rating view is
        // not in this list; it is set up separately below.
        sessionMapsView.setVisibility(GONE);
        loadScoreView.setVisibility(GONE);
        loadScoreComparativeView.setVisibility(GONE);
        sessionSpeedChartsView.setVisibility(GONE);
        sessionErgstickHRChartsView.setVisibility(GONE);
        sessionHRChartsView.setVisibility(GONE);
        sessionCrewHRChartsView.setVisibility(GONE);
        sessionHRZonesBarChartsView.setVisibility(GONE);
        sessionGMTChartsView.setVisibility(GONE);
        trainingResultsView.setVisibility(GONE);
        sessionCadenceChartsView.setVisibility(GONE);
        sessionPowerChartsView.setVisibility(GONE);
        resultAveragesView.setVisibility(GONE);
        sessionTimePiecesBarChartsView.setVisibility(GONE);
        sessionDistancePiecesBarChartsView.setVisibility(GONE);
        sessionDistanceSegmentPerPieceChart.setVisibility(GONE);
        sessionTimeSegmentPerPieceChart.setVisibility(GONE);
        sessionSpeedAndGMTChartsView.setVisibility(GONE);
        coachRatingView.setVisibility(GONE);
        trainingResultsSCView.setVisibility(GONE);
        exerciseOverviewView.setVisibility(GONE);
        exerciseDetailListView.setVisibility(GONE);
        sessionSCExercisesBarChartsView.setVisibility(GONE);
        sessionSCHRChartsView.setVisibility(GONE);
        myCrewsPagerView.setVisibility(GONE);
        sessionPaceChartsView.setVisibility(GONE);
        clickedCrewToggleView.setVisibility(GONE);
        sessionRateChartsView.setVisibility(GONE);
        sessionStrokeLengthChartsView.setVisibility(GONE);
        sessionPeakPowerChartsView.setVisibility(GONE);
        manualPiecePagerView.setVisibility(GONE);

        // The athlete rating is editable only by the athlete being shown, and only unless a known
        // subscription lacks "rpe". Example: subscriptionInfo is null and the viewer id 5 equals
        // userId 5, so the view gets the stored RPE score, or 0 when there is no attendance or no
        // score.
        if ((subscriptionInfo != null && !subscriptionInfo.hasFeature("rpe")) || loginPreferences.getUserId() != userId) {
            athleteRatingView.setNoDataAvailable();
        } else {
            athleteRatingView.setData(agenda.getAttendance() != null && agenda.getAttendance().getRpeScore() != null ? agenda.getAttendance().getRpeScore() : 0);
        }
        // Unlike the athlete rating, the coach rating needs a known subscription with "rpe". It
        // also needs a viewer other than the athlete, coach permission on the agenda, and crewId
        // of 0 or below. Example: coach id 2, userId 9, crewId 0, with permission, so setData is
        // called. The GONE calls here repeat the reset above.
        if (subscriptionInfo != null && subscriptionInfo.hasFeature("rpe")) {
            if (loginPreferences.getUserId() == userId || !agenda.hasCoachPermission() || crewId > 0) {
                coachRatingView.setVisibility(GONE);
            } else {
                coachRatingView.setData(agenda);
            }
        } else {
            coachRatingView.setVisibility(GONE);
        }
        // The sport group picks one of three exclusive file-loading paths: SC, water, or every
        // other group.
        if (agenda.isSCSportGroup()) {
            // SC sessions load only the athlete's HR file, and only when the subscription has
            // "imports".
            if (subscriptionInfo != null && subscriptionInfo.hasFeature("imports")) {
                if (agenda.doesUserHaveHrFile(userId)) {
                    model.loadHrFile(agenda.findUserFiles(userId).getSessionIndividualFiles().getHrFile());
                }
            }
            // Both exercise views get the athlete's pieces whatever the subscription, and they
            // share this one copied list.
            List data = new ArrayList<>(agenda.findAllUsersPieces(userId));
            exerciseOverviewView.setData(data);
            exerciseDetailListView.setData(data);
        } else if (agenda.isWaterSportGroup()) {
            // Water sessions prefer the athlete's individual GPS file; userId must be above -1 and
            // the athlete must have individual files.
            if (subscriptionInfo != null && subscriptionInfo.hasFeature("imports")) {
                if (userId > -1 && agenda.hasIndividualFiles(userId)) {
                    FileUsers fileUsers = agenda.findUserFiles(userId);
                    model.loadGpsFile(fileUsers.getSessionIndividualFiles().getGpsFile());
                } else if (crewId > -1) {
                    if (agenda.hasCrewFiles(crewId)) {
                        FileCrew fileCrew = agenda.findCrewFiles(crewId);
                        model.loadGpsFile(fileCrew.getSessionCrewFiles().getGpsFile());
                    }
                    List<FileUsers> fileUsers = agenda.findCrewIndividualHrFiles(crewId);
                    model.loadHrFile(fileUsers);
                }
                // This check is separate from the branch above, so the athlete's own HR file is
                // loaded whenever present, even after the crew's HR list was requested.
                if (agenda.doesUserHaveHrFile(userId)) {
                    model.loadHrFile(agenda.findUserFiles(userId).getSessionIndividualFiles().getHrFile());
                }
            }
        } else {
            // Every other sport group loads the athlete's HR, GPS and Ergstick files
            // independently, each one only when it is present and the subscription has "imports".
            if (subscriptionInfo != null && subscriptionInfo.hasFeature("imports")) {
                if (agenda.doesUserHaveHrFile(userId)) {
                    FileUsers fileUsers = agenda.findUserFiles(userId);
                    model.loadHrFile(fileUsers.getSessionIndividualFiles().getHrFile());
                }
                if (agenda.doesUserHaveGpsFile(userId)) {
                    FileUsers fileUsers = agenda.findUserFiles(userId);
                    model.loadGpsFile(fileUsers.getSessionIndividualFiles().getGpsFile());
                }
                if (agenda.doesUserHaveErgstickFile(userId)) {
                    FileUsers fileUsers = agenda.findUserFiles(userId);
                    model.loadErgstickFile(fileUsers.getSessionIndividualFiles().getErgstickFile());
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Forwards the host's pause to the map view.
        sessionMapsView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the host's resume to the map view.
        sessionMapsView.onResume();
    }

    /** Opens the chart of this type full screen once its file is saved. */
    private Observer<ServiceStatus> opensFullScreen(EChartType type) {
        // Only FINISHED triggers navigation; LOADING or any other value is ignored. Calling equals
        // on the constant keeps a null status from throwing.
        return status -> {
            if (ServiceStatus.FINISHED.equals(status)) navigationRouter.goToChartFullScreenActivity(getActivity(), type);
        };
    }

    @Override
    public void onDestroyView() {
        // Destroys the map together with the view and sets the field to null. The null checks in
        // onDestroy, onSaveInstanceState, onMapReady and onNewSubscriptionInfo then skip it until
        // initViews binds a new one.
        if (sessionMapsView != null) {
            sessionMapsView.onDestroy();
            sessionMapsView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reaches the map only if onDestroyView has not already set the field to null.
        if (sessionMapsView != null) {
            sessionMapsView.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the state bundle to the map view; this is skipped when the view has already been
        // destroyed.
        if (sessionMapsView != null) {
            sessionMapsView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onMapReady() {
        // A GPS file that arrived before the map was ready is applied here. When the LiveData
        // holds no value yet, nothing is drawn and the observer delivers the file later.
        if (sessionMapsView != null && model.getGpsFile().getValue() != null) {
            sessionMapsView.setFiles(model.getGpsFile().getValue());
        }
    }

    @Override
    public void onRatingChanged(float rating) {
        // Ignored until an agenda has loaded, because the session id sent to setRPE comes from the
        // agenda, not from the id argument. The cast truncates: a rating of 7.5 is saved as 7.
        if (model.getAgenda().getValue() != null) {
            model.setRPE((int) rating, model.getAgenda().getValue().getId(), userId);
        }
    }

    @Override
    public void onLineChartFullscreenClicked(LineChartOptions chartOptions) {
        // Callbacks like this one only store their options in the model. Navigation waits for a
        // fullscreen status observer in onActivityCreated to see FINISHED.
        model.persistChartData(chartOptions);
    }

    @Override
    public void onChartClicked(BarChartOptions chartOptions) {
        // Called by the time-piece, distance-piece and SC exercise bar charts, which all share
        // this one model method.
        model.persistBarChartData(chartOptions);
    }

    @Override
    public void onSpeedAndGmtChartClicked(SpeedAndGmtChartOptions chartOptions) {
        // Stores the combined speed and GMT chart options; it has its own model method, separate
        // from the line and bar saves.
        model.persistSpeedAndGmtData(chartOptions);
    }

    @Override
    public void onHrZonesChartClicked(BarChartOptions chartOptions) {
        // The HR zones bar chart uses its own save method, separate from the generic bar save
        // above.
        model.persistHrZonesBarChartData(chartOptions);
    }

    @Override
    public void onPercentGMTChartClicked(BarChartOptions chartOptions) {
        // Reached through the GMT charts view, which registers this fragment with setCallback
        // instead of setChartClickCallback.
        model.persistPercentGMTBarChartData(chartOptions);
    }

    @Override
    public void onMultiLineChartFullscreenClicked(MultiLineChartOptions chartOptions) {
        // Serves the crew HR chart and both segments-per-piece charts, which pass multi-line
        // options.
        model.persistMultilineChartData(chartOptions);
    }
}
