/*
 * Shows the health tab of a coached athlete's profile in five sections: today's monitoring, a
 * two-day comparison pager, a heart-rate and weight chart, a sleep and shape chart, and an injury
 * and illness pager. onCreateView finds the views and routes their callbacks either to this
 * fragment or, for the two charts, to anonymous callbacks that call the model. init() observes the
 * activity-scoped CoachAthleteViewModel: data, loading and error streams for each section, plus
 * the shared date range.
 */
package rs.rowe.featureprofile.ui.coach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.monitoring.charts.TrafficLightItem;
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;
import rs.rowe.featureprofile.ui.views.ProfileHealthChartView;
import rs.rowe.featureprofile.ui.views.SelectedDateRangeView;
import rs.rowe.featureprofile.ui.views.healthcal.InjuryAndIllnessPagerView;
import rs.rowe.featureprofile.ui.views.healthcal.YearHealthGrid;
import rs.rowe.viewscommon.health.HealthTodayMonitoringCardView;
import rs.rowe.viewscommon.health.HealthTodayMonitoringView;
import rs.rowe.viewscommon.health.HealthTwoDayComparisonErrorView;
import rs.rowe.viewscommon.health.HealthTwoDaysComparisonPagerView;

public class ProfileHealthFragment extends Hilt_ProfileHealthFragment
    implements HealthTodayMonitoringCardView.IMonitoringClickedCardCallback,
    HealthTwoDayComparisonErrorView.ITwoDaysComparisonsError,
    InjuryAndIllnessPagerView.IInjuryIllnessPagerCallback, YearHealthGrid.IYearGridCallback,
    HealthTodayMonitoringView.IMonitoringClickedCallback {
  public static final int MM_REQUEST = 7743;
  private final static String TAG = ProfileHealthFragment.class.getSimpleName();
  //---------------------------------------------------------------------------------------------
  @Inject
  INavigationRouter navigationRouter;
  HealthTodayMonitoringView healthTodayMonitoringView;
  HealthTwoDaysComparisonPagerView healthTwoDaysComparisonPagerView;
  private ProfileHealthChartView profileHealthChartViewSleepAndShape;
  private InjuryAndIllnessPagerView injuryAndIllnessPagerView;
  private ProfileHealthChartView profileHealthChartViewHrAndWeight;
  private SelectedDateRangeView selectedDateRangeView;

  private CoachAthleteViewModel model;
  private int id;

  /**
   * Stores the athlete id under the "id" key, which onCreate reads back; every reload and
   * navigation call in this fragment uses that id.
   */
  public static ProfileHealthFragment newInstance(int id) {
    ProfileHealthFragment fragment = new ProfileHealthFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    id = getArguments().getInt("id");
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The superclass may already supply a view; the health layout is inflated only when it returns
    // null.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_profile_health, container, false);
    }
    this.healthTodayMonitoringView = view.findViewById(R.id.feedTodayMMView);
    this.healthTwoDaysComparisonPagerView =
        view.findViewById(R.id.healthTwoDaysComparisonPagerView);
    this.profileHealthChartViewHrAndWeight =
        view.findViewById(R.id.profileHealthChartViewHrAndWeight);
    this.profileHealthChartViewSleepAndShape =
        view.findViewById(R.id.profileHealthChartViewSleepAndShape);
    this.injuryAndIllnessPagerView = view.findViewById(R.id.injuryAndIllnessPagerView);
    this.selectedDateRangeView = view.findViewById(R.id.selectedDateRangeView);

    // The monitoring view gets two callbacks, one for the whole view and one for its cards, and
    // this fragment implements both.
    healthTodayMonitoringView.setCallback(this);
    healthTodayMonitoringView.setCardCallback(this);
    healthTwoDaysComparisonPagerView.setErrorViewCallback(this);
    injuryAndIllnessPagerView.setCallback(this);
    injuryAndIllnessPagerView.setYearGridCallback(this);

    // These callbacks are created before init() assigns model, but they read the field only when
    // invoked, so they use the instance init() sets later.
    profileHealthChartViewHrAndWeight
        .setCallback(new ProfileHealthChartView.IProfileHealthChartCallback() {
          @Override
          public void onRealoadHealtChartClicked() {
            model.loadHealthAndWeightChart(id);
          }

          @Override
          public void onFullScreenClick(HealthChartsViewModel data) {
            // Both charts send full-screen requests to the same model method; the navigation
            // itself happens in the observer of getHealthFullscreenStatus.
            model.onHealthChartFullScreenClicked(data);
          }
        });

    profileHealthChartViewSleepAndShape
        .setCallback(new ProfileHealthChartView.IProfileHealthChartCallback() {
          @Override
          public void onRealoadHealtChartClicked() {
            model.loadSleepAndShapeChart(id);
          }

          @Override
          public void onFullScreenClick(HealthChartsViewModel data) {
            model.onHealthChartFullScreenClicked(data);
          }
        });

    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // init() needs the views found in onCreateView and an attached activity, which is why it runs
    // here.
    init();
  }

  void init() {
    // Obtained from the activity, so this fragment shares state and loaded data with other
    // fragments of the same activity.
    model = new ViewModelProvider(getActivity()).get(CoachAthleteViewModel.class);

    // Each date observer combines its new value with the model's current value of the other end,
    // which may still be null until that end is first set.
    model.getStartDate()
        .observe(getViewLifecycleOwner(),
            date -> selectedDateRangeView.setDates(date, model.getEndDate().getValue()));

    model.getEndDate()
        .observe(getViewLifecycleOwner(),
            date -> selectedDateRangeView.setDates(model.getStartDate().getValue(), date));

    model.getSemaphoreRequestError()
        .observe(getViewLifecycleOwner(), e -> healthTodayMonitoringView.setError(e));

    model.getSemaphoreServiceStatus()
        .observe(getViewLifecycleOwner(), status -> {
          healthTodayMonitoringView.showProgress(ServiceStatus.LOADING.equals(status));
        });

    model.getSemaphoreTableData()
        .observe(getViewLifecycleOwner(),
            stats -> healthTodayMonitoringView.setData(stats));

    model.getAverageTableServiceStatus()
        .observe(getViewLifecycleOwner(), status -> {
          healthTwoDaysComparisonPagerView.showProgress(ServiceStatus.LOADING.equals(status));
        });

    model.getAverageTableRequestError()
        .observe(getViewLifecycleOwner(), e -> {
          healthTwoDaysComparisonPagerView.showError(e);
        });

    model.getAverageTableData()
        .observe(getViewLifecycleOwner(),
            averages -> healthTwoDaysComparisonPagerView.setData(averages));

    model.getWeightAndHrRequestError()
        .observe(getViewLifecycleOwner(), e -> {
          profileHealthChartViewHrAndWeight.setError(e);
        });

    model.getWeightAndHrServiceStatus()
        .observe(getViewLifecycleOwner(), status -> {
          profileHealthChartViewHrAndWeight
              .showProgress(ServiceStatus.LOADING.equals(status));
        });

    // The lambda parameter named model shadows the field; here it is the chart data, not the view
    // model.
    model.getWeightAndHrTableData()
        .observe(getViewLifecycleOwner(),
            model -> profileHealthChartViewHrAndWeight.setHrAndWeightData(model));

    model.getSleepAndShapeRequestError()
        .observe(getViewLifecycleOwner(),
            e -> profileHealthChartViewSleepAndShape.setError(e));

    model.getSleepAndShapeServiceStatus()
        .observe(getViewLifecycleOwner(), status -> {
          profileHealthChartViewSleepAndShape
              .showProgress(ServiceStatus.LOADING.equals(status));
        });

    // The lambda parameter again shadows the model field and holds the sleep and shape chart data.
    model.getSleepAndShapeTableData()
        .observe(getViewLifecycleOwner(),
            model -> profileHealthChartViewSleepAndShape.setShapeAndSleepData(model));

    model.getInjuryAndIllnessTableData()
        .observe(getViewLifecycleOwner(),
            list -> injuryAndIllnessPagerView.setData(list));

    model.getInjuryAndIllnessServiceStatus()
        .observe(getViewLifecycleOwner(), status -> {
          injuryAndIllnessPagerView
              .showProgress(ServiceStatus.LOADING.equals(status));
        });

    model.getInjuryAndIllnessRequestError()
        .observe(getViewLifecycleOwner(),
            e -> injuryAndIllnessPagerView.setError(e));

    // Any emitted status, whatever its value, opens the full-screen health chart screen; the chart
    // data itself is not passed along here.
    model.getHealthFullscreenStatus()
        .observe(getViewLifecycleOwner(), status -> {
          navigationRouter.goToChartFullScreenProfileActivity(getActivity(),
              EChartType.HEALTH_CHART);
        });

  }

  @Override
  protected void onNewSubscriptionInfo(ClubUser clubUser) {
  }

  @Override
  public void onReloadClicked() {
    // Reloads only the injury and illness data for this athlete.
    model.loadInjuryAndIlnessData(id);
  }

  @Override
  public void onMonthClicked(int year, int month) {
    // Opens the injury and illness screen for the month clicked in the year grid, passing year and
    // month through unchanged.
    navigationRouter.goToInjuryIllProfileActivity(getActivity(), id,
        year,
        month);
  }

  @Override
  public void onAddMonitoringClicked() {
    // Adding monitoring from the view opens the morning monitoring screen for this athlete.
    navigationRouter.goToMorningMonitoring(getActivity(), id);
  }

  @Override
  public void onSeeMoreClicked() {
  }

  @Override
  public void onAddValueClicked(TrafficLightItem trafficLightItem) {
    // Adding a value to one traffic-light item opens the same morning monitoring screen; the
    // clicked item itself is not passed on.
    navigationRouter.goToMorningMonitoring(getActivity(), id);
  }

  @Override
  public void onReloadMMClicked() {
    // Refetches the semaphore data shown in the today monitoring view.
    model.loadSemaphore(id);
  }

  @Override
  public void onTwoDayReloadClicked() {
    // Refetches the average table shown in the two-day comparison pager, which is triggered from
    // that pager's error view.
    model.loadAverageTableData(id);
  }

}
