/*
 * Displays three training score charts, a heart-rate distribution report and the selected date
 * range, all fed from a CoachAthleteViewModel that is shared across the host activity. An int id
 * is passed in through newInstance, read back in onCreate and sent with every report load.
 * onCreateView finds the child views, and afterwards onActivityCreated calls init. init binds each
 * view to the model's LiveData for data, loading state and errors, and wires view callbacks that
 * store a chosen period and then reload. Fullscreen taps are handed to the model, and navigation
 * happens only when the model's fullscreen status turns FINISHED.
 */
package rs.rowe.featureprofile.ui.coach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;
import rs.rowe.featureprofile.ui.views.HrDistributionReportView;
import rs.rowe.featureprofile.ui.views.ProfileTrainingScoresView;
import rs.rowe.featureprofile.ui.views.SelectedDateRangeView;

@AndroidEntryPoint
public class TrainingScoresFragment extends Hilt_TrainingScoresFragment {
    private static final String TAG = "TrainingScoresFragment";

    @Inject
    INavigationRouter navigationRouter;

    /**
     * The three score views share one view class and differ only in which model streams and load
     * methods init wires to them.
     */
    private ProfileTrainingScoresView profileTrainingScoresViewETS;
    private ProfileTrainingScoresView profileTrainingScoresViewFOSTER;
    private ProfileTrainingScoresView profileTrainingScoresViewTRIMP;
    private SelectedDateRangeView selectedDateRangeView;
    private HrDistributionReportView hrDistributionReportView;
    private View layoutContent;

    /**
     * Read from the "id" argument in onCreate and passed unchanged to every load call in the
     * callbacks; Bundle.getInt yields 0 if the key is absent.
     */
    private int id;


    /**
     * Assigned in init from the activity's ViewModelProvider, so it is null until
     * onActivityCreated has run.
     */
    private CoachAthleteViewModel model;

    public TrainingScoresFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the fragment to have been built by newInstance or otherwise given arguments; if
        // getArguments() returns null, this line throws.
        id = getArguments().getInt("id");
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass may already supply a view; the layout is inflated only when it returns
        // null, and attachToRoot is false because the fragment manager adds the view to the
        // container itself.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_training_score, container, false);
        }

        // These lookups must finish before init runs, because every observer and callback there
        // dereferences these fields.
        layoutContent = contentView.findViewById(R.id.layoutContent);
        profileTrainingScoresViewETS = contentView.findViewById(R.id.profileTrainingScoresViewETS);
        profileTrainingScoresViewFOSTER = contentView.findViewById(R.id.profileTrainingScoresViewFOSTER);
        profileTrainingScoresViewTRIMP = contentView.findViewById(R.id.profileTrainingScoresViewTRIMP);
        selectedDateRangeView = contentView.findViewById(R.id.selectedDateRangeView);
        hrDistributionReportView = contentView.findViewById(R.id.hrDistributionReportView);


        return contentView;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */

    public static TrainingScoresFragment newInstance(int id) {
        TrainingScoresFragment fragment = new TrainingScoresFragment();
        // The key "id" must match the one read in onCreate; arguments are restored with the
        // fragment, so the id survives recreation.
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onCreateView, so the view fields are set and getViewLifecycleOwner is
        // available when init subscribes.
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        // Scoping to the activity means other fragments in that activity get the same model
        // instance and see the same dates and reports.
        model = new ViewModelProvider(getActivity()).get(CoachAthleteViewModel.class);

        // Each date observer pairs its new value with the other date's current value, which can
        // still be null if that date has not been set.
        model.getStartDate().observe(getViewLifecycleOwner(), date -> selectedDateRangeView.setDates(date, model.getEndDate().getValue()));
        model.getEndDate().observe(getViewLifecycleOwner(), date -> selectedDateRangeView.setDates(model.getStartDate().getValue(), date));

        model.getEtsReports().observe(getViewLifecycleOwner(), model -> profileTrainingScoresViewETS.setData(model));
        // The progress indicator shows only while the status is LOADING; any other status, null
        // included, hides it, and the constant-first equals avoids a null dereference.
        model.getEtsTrainingScoreServiceStatus().observe(getViewLifecycleOwner(), status -> profileTrainingScoresViewETS.showProgress(ServiceStatus.LOADING.equals(status)));
        model.getEtsTrainingScoreRequestError().observe(getViewLifecycleOwner(), e -> profileTrainingScoresViewETS.setError(e));

        model.getFosterReports().observe(getViewLifecycleOwner(), model -> profileTrainingScoresViewFOSTER.setData(model));
        model.getFosterTrainingScoreServiceStatus().observe(getViewLifecycleOwner(), status -> profileTrainingScoresViewFOSTER.showProgress(ServiceStatus.LOADING.equals(status)));
        model.getFosterTrainingScoreRequestError().observe(getViewLifecycleOwner(), e -> profileTrainingScoresViewFOSTER.setError(e));

        // Unlike the score charts, the error observer is registered before the status observer
        // here; each observer acts independently, so the order has no effect.
        model.getHrDistributionReports().observe(getViewLifecycleOwner(), model -> hrDistributionReportView.setData(model));
        model.getHrDistributionRequestError().observe(getViewLifecycleOwner(), e -> hrDistributionReportView.setError(e));
        model.getHrDistributionServiceStatus().observe(getViewLifecycleOwner(), status -> hrDistributionReportView.showProgress(ServiceStatus.LOADING.equals(status)));


        model.getTrimpReports().observe(getViewLifecycleOwner(), model -> profileTrainingScoresViewTRIMP.setData(model));
        model.getTrimpTrainingScoreServiceStatus().observe(getViewLifecycleOwner(), status -> profileTrainingScoresViewTRIMP.showProgress(ServiceStatus.LOADING.equals(status)));
        model.getTrimpTrainingScoreRequestError().observe(getViewLifecycleOwner(), e -> profileTrainingScoresViewTRIMP.setError(e));

        // All three score charts route their fullscreen taps to onTrainigScoresFullScreenClicked,
        // so this one observer opens the TRAINING_LOAD chart for any of them; a status such as
        // LOADING does nothing.
        model.getTrainingsScoreFullscreenStatus().observe(getViewLifecycleOwner(), status -> {
            if (status.equals(ServiceStatus.FINISHED)) {
                navigationRouter.goToChartFullScreenProfileActivity(getActivity(), EChartType.TRAINING_LOAD);
            }
        });

        model.getHrZonesDistrFullscreenStatus().observe(getViewLifecycleOwner(), status -> {
            if (status.equals(ServiceStatus.FINISHED)) {
                navigationRouter.goToChartFullScreenProfileActivity(getActivity(), EChartType.PROFILE_HR_DISTRIBUTION);
            }
        });

        // Each period button first writes the period into the model's LiveData and only then
        // requests the report, so the period is already stored when the load is issued; reload
        // leaves the stored period unchanged.
        profileTrainingScoresViewTRIMP.setCallback(new ProfileTrainingScoresView.IProfileTrainingScoresCallback() {
            @Override
            public void onDayClicked() {
                model.getSelectedTRIMPReportPeriod().setValue(ETrainingReportPeriod.DAY);
                model.loadTRIMPReport(id);
            }

            @Override
            public void onWeekClicked() {
                model.getSelectedTRIMPReportPeriod().setValue(ETrainingReportPeriod.WEEK);
                model.loadTRIMPReport(id);
            }

            @Override
            public void onMonthClicked() {
                model.getSelectedTRIMPReportPeriod().setValue(ETrainingReportPeriod.MONTH);
                model.loadTRIMPReport(id);
            }

            @Override
            public void onReloadTrainingScoresClicked() {
                model.loadTRIMPReport(id);
            }

            @Override
            public void OnFullScreenClicked(TrainingScoreViewModel data) {
                model.onTrainigScoresFullScreenClicked(data);
            }
        });

        // The heart-rate distribution offers only week and month periods, and its fullscreen tap
        // leads to the PROFILE_HR_DISTRIBUTION chart through the observer above.
        hrDistributionReportView.setCallback(new HrDistributionReportView.IHRDistributionCallback() {
            @Override
            public void onWeekClicked() {
                model.getSelectedHrDistribution().setValue(ETrainingReportPeriod.WEEK);
                model.loadHrDistributionTrainingPerformanceReport(id);
            }

            @Override
            public void onMonthClicked() {
                model.getSelectedHrDistribution().setValue(ETrainingReportPeriod.MONTH);
                model.loadHrDistributionTrainingPerformanceReport(id);
            }

            @Override
            public void onReloadTrainingScoresClicked() {
                model.loadHrDistributionTrainingPerformanceReport(id);
            }

            @Override
            public void onFullScreenClicked(HrDistributionReportViewModel data) {
                model.onHrDistributionFullScreenClicked(data);
            }
        });

        // Same pattern as the TRIMP callback, but bound to the ETS period and loadETSReport.
        profileTrainingScoresViewETS.setCallback(new ProfileTrainingScoresView.IProfileTrainingScoresCallback() {
            @Override
            public void onDayClicked() {
                model.getSelectedETSReportPeriod().setValue(ETrainingReportPeriod.DAY);
                model.loadETSReport(id);
            }

            @Override
            public void onWeekClicked() {
                model.getSelectedETSReportPeriod().setValue(ETrainingReportPeriod.WEEK);
                model.loadETSReport(id);
            }

            @Override
            public void onMonthClicked() {
                model.getSelectedETSReportPeriod().setValue(ETrainingReportPeriod.MONTH);
                model.loadETSReport(id);
            }

            @Override
            public void onReloadTrainingScoresClicked() {
                model.loadETSReport(id);
            }

            @Override
            public void OnFullScreenClicked(TrainingScoreViewModel data) {
                model.onTrainigScoresFullScreenClicked(data);
            }
        });

        // Same pattern again, bound to the FOSTER period and loadFOSTERReport.
        profileTrainingScoresViewFOSTER.setCallback(new ProfileTrainingScoresView.IProfileTrainingScoresCallback() {
            @Override
            public void onDayClicked() {
                model.getSelectedFOSTERReportPeriod().setValue(ETrainingReportPeriod.DAY);
                model.loadFOSTERReport(id);
            }

            @Override
            public void onWeekClicked() {
                model.getSelectedFOSTERReportPeriod().setValue(ETrainingReportPeriod.WEEK);
                model.loadFOSTERReport(id);
            }

            @Override
            public void onMonthClicked() {
                model.getSelectedFOSTERReportPeriod().setValue(ETrainingReportPeriod.MONTH);
                model.loadFOSTERReport(id);
            }

            @Override
            public void onReloadTrainingScoresClicked() {
                model.loadFOSTERReport(id);
            }

            @Override
            public void OnFullScreenClicked(TrainingScoreViewModel data) {
                model.onTrainigScoresFullScreenClicked(data);
            }
        });
    }



}
