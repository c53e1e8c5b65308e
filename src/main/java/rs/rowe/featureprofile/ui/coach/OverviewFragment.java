/*
 * Shows the overview tab of a coached athlete's profile. The athlete id comes from the fragment
 * arguments, and onCreateView looks up the section views. init(), run from onActivityCreated,
 * wires each view's callback to this fragment and observes the activity-scoped
 * CoachAthleteViewModel. User info, training summary and endurance report each follow one pattern:
 * a data stream, a loading-status stream and an error stream feed the matching view. The reload
 * callbacks ask the model to refetch one section for the same id.
 */
package rs.rowe.featureprofile.ui.coach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;
import rs.rowe.featureprofile.ui.views.OverviewTrainingSummaryView;
import rs.rowe.featureprofile.ui.views.OverviewUserInfoView;
import rs.rowe.featureprofile.ui.views.SelectedDateRangeView;
import rs.rowe.featureprofile.ui.views.endurance.OverviewEnduranceReportView;
import rs.rowe.viewscommon.RowersAlertDialog;

public class OverviewFragment extends Hilt_OverviewFragment
    implements OverviewUserInfoView.IUserInfoCallback,
    OverviewTrainingSummaryView.ITrainingSummaryCallback,
    OverviewEnduranceReportView.IEnduranceTrainingCallback {
  private final static String TAG = OverviewFragment.class.getSimpleName();
  //---------------------------------------------------------------------------------------------

  @Inject
  INavigationRouter navigationRouter;

  private OverviewUserInfoView overviewUserInfoView;
  private OverviewTrainingSummaryView overviewTrainingSummaryView;
  private OverviewEnduranceReportView overviewEnduranceReportView;
  private SelectedDateRangeView selectedDateRangeView;
  private NestedScrollView nestedScroll;

  private CoachAthleteViewModel model;
  private int id;

  /**
   * Stores the athlete id under the "id" key, which onCreate reads back; onCreate expects these
   * arguments, since getArguments() is null when none were set.
   */
  public static OverviewFragment newInstance(int id) {
    OverviewFragment fragment = new OverviewFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    id = getArguments().getInt("id");
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The superclass may already supply a view; the fragment layout is inflated only when it
    // returns null.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_overview, container, false);
    }

    overviewUserInfoView = view.findViewById(R.id.overviewUserInfoView);
    overviewTrainingSummaryView = view.findViewById(R.id.overviewTrainingSummaryView);
    overviewEnduranceReportView = view.findViewById(R.id.overviewEnduranceReportView);
    selectedDateRangeView = view.findViewById(R.id.selectedDateRangeView);
    nestedScroll = view.findViewById(R.id.nestedScroll);

    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // init() needs both the views found in onCreateView and an attached activity for the shared
    // view model, so it runs here rather than in onCreate.
    init();
  }

  private void init() {
    overviewUserInfoView.setCallback(this);
    overviewEnduranceReportView.setCallback(this);
    overviewTrainingSummaryView.setCallback(this);
    // Scoped to the activity rather than this fragment, so fragments hosted by the same activity
    // share one instance, including its date range and loaded results.
    model = new ViewModelProvider(getActivity()).get(CoachAthleteViewModel.class);

    // Each date observer pairs its new value with the model's current value of the other end, so
    // the range view redraws when either end changes; the other end may still be null before it is
    // first set.
    model.getStartDate()
        .observe(getViewLifecycleOwner(),
            date -> selectedDateRangeView.setDates(date, model.getEndDate().getValue()));

    model.getEndDate()
        .observe(getViewLifecycleOwner(),
            date -> selectedDateRangeView.setDates(model.getStartDate().getValue(), date));

    model.getAthleteDetailsData()
        .observe(getViewLifecycleOwner(), details -> {
          overviewUserInfoView.setData(details);
        });

    model.getAthleteDetailsServiceStatus()
        .observe(getViewLifecycleOwner(), status -> {
          overviewUserInfoView
              .showProgress(ServiceStatus.LOADING.equals(status));
        });

    // Only HTTP 403 reacts here: the dialog explains the missing permission, and both the close
    // button and any dismissal, including a tap outside, finish the activity. Other error codes
    // are ignored by this observer.
    model.getAthleteDetailsRequestError()
        .observe(getViewLifecycleOwner(), e -> {
          if (e.getHttpCode() == 403) {
            new RowersAlertDialog
                .Builder(getContext())
                .setMessage(R.string.profile_user_permission_dialog_text)
                .setTitle(R.string.profile_user_permission_dialog_title)
                .setPositiveButton(R.string.global_close,
                    view -> getActivity().finish())
                .setCancelOnTouchOutside(true)
                .setOnDismissListener(di -> {
                  getActivity().finish();
                })
                .create()
                .show();
          }
        });

    model.getTrainingSummaryData()
        .observe(getViewLifecycleOwner(), summary -> {
          overviewTrainingSummaryView.setData(summary);
        });

    model.getTrainingSummaryServiceStatus()
        .observe(getViewLifecycleOwner(), status -> {
          overviewTrainingSummaryView.
              showProgress(ServiceStatus.LOADING.equals(status));
        });

    model.getTrainingSummaryRequestError()
        .observe(getViewLifecycleOwner(),
            e -> overviewTrainingSummaryView.setError(e));

    model.getEnduranceReportData()
        .observe(getViewLifecycleOwner(), report -> {
          // The heart-rate zone colours are read from the model at the moment each report arrives,
          // not observed separately.
          overviewEnduranceReportView.setData(report, model.getHrZoneColors());
        });

    model.getEnduranceReportServiceStatus()
        .observe(getViewLifecycleOwner(), status -> {
          overviewEnduranceReportView.
              showProgress(ServiceStatus.LOADING.equals(status));
        });

    model.getEnduranceReportRequestError()
        .observe(getViewLifecycleOwner(), e -> {
          overviewEnduranceReportView.setError(e);
        });

  }

  @Override
  protected void onNewSubscriptionInfo(ClubUser clubUser) {

  }

  @Override
  public void onShowDetailsClicked() {
    // Opens the athlete's base profile for the id that was passed to newInstance.
    navigationRouter.goToAthleteBaseProfileActivity(getActivity(),
        id);
  }

  @Override
  public void onReloadTrainingSummaryClicked() {
    // Requests only the training summary again; its status, data or error reach the view through
    // the observers set in init().
    model.loadTrainingSummary(id);
  }

  @Override
  public void onRealoadEnduranceClicked() {
    // Refetches only the endurance report for the same athlete id.
    model.loadEnduranceReport(id);
  }

}
