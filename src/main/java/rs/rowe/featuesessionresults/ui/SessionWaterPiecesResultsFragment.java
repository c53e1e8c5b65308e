/*
 * Shows a session's water-piece results as pager views and time or distance bar and pace charts,
 * all fed from the activity-scoped results view model. onCreateView inflates the layout, registers
 * this fragment as the table and chart click callback, and hides every chart view.
 * onActivityCreated then subscribes each view to its own LiveData. A table click opens the detail
 * screen for that piece. A bar chart click saves the chart options, and when the save status
 * reaches FINISHED the router opens the full-screen chart as WP_BAR.
 */
package rs.rowe.featuesessionresults.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryModel2;
import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailPageViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.charts.IWaterPieceBarChartCallback;
import rs.rowe.featuesessionresults.views.results.water.waterpieces.SessionWaterPiecesBarChartsView;
import rs.rowe.featuesessionresults.views.results.water.waterpieces.pacechart.PaceChartPagerView;
import rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece.RowingPiecePagerView;
import rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece2.RowingPiecePagerView2;
import rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece2.RowingPieceView2;

/**
 * Acts as the callback for piece tables and water-piece bar charts, turning their clicks into
 * navigation or a save on the view model.
 */
public class SessionWaterPiecesResultsFragment extends Hilt_SessionWaterPiecesResultsFragment implements RowingPieceView2.IRowingPieceView2Callback, IWaterPieceBarChartCallback {
    private static final String TAG = "SessionWaterPiecesResultsFragment";
    /**
     * Six result views, each hidden when created; this fragment never sets their visibility
     * afterwards.
     */
    private RowingPiecePagerView rowingPiecePagerView;
    private RowingPiecePagerView2 rowingPiecePagerView2;
    private SessionWaterPiecesBarChartsView sessionWaterPiecesBarTimeChartsView;
    private SessionWaterPiecesBarChartsView sessionWaterPiecesDistanceBarChartsView;
    private PaceChartPagerView paceChartTimePagerView;
    private PaceChartPagerView paceChartDistancePagerView;

    /**
     * Read from the "id" argument in onCreate; it is 0 when the fragment has no arguments.
     */
    int id;
    SessionResultsModel model;
    /**
     * Injected fields are package-private so the members injector in this package can assign them
     * directly.
     */
    @Inject
    INavigationRouter navigationRouter;
    @Inject
    LoginPreferences loginPreferences;

    /**
     * Stores the id in the arguments bundle, which the framework keeps across recreation, so
     * onCreate can read it back under the same key.
     */
    public static SessionWaterPiecesResultsFragment newInstance(int id) {
        SessionWaterPiecesResultsFragment fragment = new SessionWaterPiecesResultsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water_pieces_results, container, false);
        rowingPiecePagerView = view.findViewById(R.id.rowingPiecePagerView);
        rowingPiecePagerView2 = view.findViewById(R.id.rowingPiecePagerView2);
        sessionWaterPiecesBarTimeChartsView = view.findViewById(R.id.sessionWaterPiecesBarTimeChartsView);
        sessionWaterPiecesDistanceBarChartsView = view.findViewById(R.id.sessionWaterPiecesDistanceBarChartsView);
        paceChartTimePagerView = view.findViewById(R.id.paceChartTimePagerView);
        paceChartDistancePagerView = view.findViewById(R.id.paceChartDistancePagerView);

        // Table clicks arrive in onTableClicked and clicks on either bar chart in
        // onWPPieceClickChartClicked.
        rowingPiecePagerView2.setCallback(this);
        sessionWaterPiecesBarTimeChartsView.setChartClickCallback(this);
        sessionWaterPiecesDistanceBarChartsView.setChartClickCallback(this);

        // Every chart view starts hidden.
        rowingPiecePagerView.setVisibility(View.GONE);
        rowingPiecePagerView2.setVisibility(View.GONE);
        sessionWaterPiecesBarTimeChartsView.setVisibility(View.GONE);
        sessionWaterPiecesDistanceBarChartsView.setVisibility(View.GONE);
        paceChartTimePagerView.setVisibility(View.GONE);
        paceChartDistancePagerView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the activity as the owner, so this fragment shares the view model instance with the
        // host activity and any other fragment that asks the same provider.
        model = new ViewModelProvider(getActivity()).get(SessionResultsModel.class);

        // A finished save opens the full-screen chart. WP_BAR makes
        // ChartFullScreenModel load through loadWPBarChart.
        model.getFullscreenWPBarFileServiceStatus()
                .observe(getViewLifecycleOwner(), stringServiceStatusPair -> {
                    // Other statuses are ignored, so only a finished save navigates. The observers
                    // are bound to the view lifecycle and are removed when the view is destroyed.
                    if (ServiceStatus.FINISHED.equals(stringServiceStatusPair))
                        navigationRouter.goToChartFullScreenActivity(getActivity(), EChartType.WP_BAR);
                });

        // Time-based and distance-based pace data go to separate pager views.
        model.getWaterPieceTimePaceChartData()
                .observe(getViewLifecycleOwner(), dataLists2 -> {
                    paceChartTimePagerView.setData(dataLists2);
                });

        model.getWaterPieceDistancePaceChartData()
                .observe(getViewLifecycleOwner(), dataLists2 -> {
                    paceChartDistancePagerView.setData(dataLists2);
                });


        model.getPieceSummaryModels2()
                  .observe(getViewLifecycleOwner(), pieceSummaryModel2s -> {
                      rowingPiecePagerView2.setData(pieceSummaryModel2s);
                });

        model.getPieceSummaryModels()
                .observe(getViewLifecycleOwner(), pieceSummaryModels -> {
                    rowingPiecePagerView.setData(pieceSummaryModels);
                });


        // Inside these two lambdas "model" is the bar chart data passed in, not the view model
        // field, which it hides.
        model.getWaterPieceTimeBarChartData()
                .observe(getViewLifecycleOwner(), model -> {
                    sessionWaterPiecesBarTimeChartsView.setData(model);
                });

        model.getWaterPieceDistanceBarChartData()
                .observe(getViewLifecycleOwner(), model -> {
                    sessionWaterPiecesDistanceBarChartsView.setData(model);
                });
    }

    /**
     * The parameter hides the view model field, hence this.model. Details are looked up by the
     * clicked piece's id and passed to the detail screen.
     */
    @Override
    public void onTableClicked(PieceSummaryModel2 model) {
        PieceSummaryDetailPageViewModel psDetail = this.model.getPieceSummaryDetails(model.getPieceId());

        navigationRouter.goToWaterPieceDetailActivity(getActivity(), psDetail);
    }

    /**
     * Only saves the options. Opening the full-screen chart happens in the status observer above,
     * once the status turns FINISHED.
     */
    @Override
    public void onWPPieceClickChartClicked(BarChartOptions options) {
        model.persistWaterPieceBarChartData(options);
    }
}
