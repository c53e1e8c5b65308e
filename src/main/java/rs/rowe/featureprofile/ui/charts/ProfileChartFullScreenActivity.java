/*
 * Binds three chart views (training scores, HR distribution and health) to callbacks and to one
 * model's LiveData, then asks the model to load the chart kind named by the extra. Each observer
 * makes its view visible, stops its progress and hands over the data, so a view is filled when
 * data for its kind arrives. The reload buttons call loadFile again with their own kind, and the
 * result comes back through the same observers.
 */
package rs.rowe.featureprofile.ui.charts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;
import rs.rowe.featureprofile.ui.views.HrDistributionReportView;
import rs.rowe.featureprofile.ui.views.ProfileHealthChartView;
import rs.rowe.featureprofile.ui.views.ProfileTrainingScoresView;

/**
 * Shows one athlete profile chart on a screen of its own. The profile tabs save the chart's data to
 * a cache file and open this screen with the chart kind under "type"; the model reads the file
 * back. The chart's full-screen button closes the screen again.
 */
public class ProfileChartFullScreenActivity extends Hilt_ProfileChartFullScreenActivity {

    private ProfileChartFullScreenModel model;
    private ProfileTrainingScoresView profileTrainingScoresView;
    private HrDistributionReportView hrDistributionReportView;
    private ProfileHealthChartView profileHealthChartView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_chart_full_screen);

        Toolbar toolbar = findViewById(R.id.toolbar);
        profileTrainingScoresView = findViewById(R.id.profileTrainingScoresView);
        hrDistributionReportView = findViewById(R.id.hrDistributionReportView);
        profileHealthChartView = findViewById(R.id.profileHealthChartView);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The callbacks read the model field only when clicked, after onCreate has finished, so
        // they can be registered before the model is created further down.
        profileTrainingScoresView.setCallback(new ProfileTrainingScoresView.IProfileTrainingScoresCallback() {
            @Override
            public void onReloadTrainingScoresClicked() {
                // A reload asks for TRAINING_LOAD again; the new data reaches the view through the
                // observer on getTrainingProfileViewModel().
                model.loadFile(EChartType.TRAINING_LOAD);
            }

            @Override
            public void onMonthClicked() {
            }

            @Override
            public void onWeekClicked() {
            }

            @Override
            public void onDayClicked() {
            }

            @Override
            public void OnFullScreenClicked(TrainingScoreViewModel data) {
                finish();
            }
        });
        hrDistributionReportView.setCallback(new HrDistributionReportView.IHRDistributionCallback() {
            @Override
            public void onWeekClicked() {
            }

            @Override
            public void onMonthClicked() {
            }

            @Override
            public void onFullScreenClicked(HrDistributionReportViewModel data) {
                finish();
            }

            @Override
            public void onReloadTrainingScoresClicked() {
                model.loadFile(EChartType.PROFILE_HR_DISTRIBUTION);
            }
        });
        profileHealthChartView.setCallback(new ProfileHealthChartView.IProfileHealthChartCallback() {
            @Override
            public void onFullScreenClick(HealthChartsViewModel data) {
                finish();
            }

            @Override
            public void onRealoadHealtChartClicked() {
                model.loadFile(EChartType.HEALTH_CHART);
            }
        });

        // ViewModelProvider(this) scopes the model to this activity, so it outlives configuration
        // changes, and observers bound to this lifecycle receive the latest value again after the
        // activity is recreated.
        model = new ViewModelProvider(this).get(ProfileChartFullScreenModel.class);
        model.getTrainingProfileViewModel().observe(this, data -> {
            profileTrainingScoresView.setVisibility(View.VISIBLE);
            profileTrainingScoresView.showProgress(false);
            profileTrainingScoresView.setData(data);
        });
        model.getHrDistributionReport().observe(this, data -> {
            hrDistributionReportView.setVisibility(View.VISIBLE);
            hrDistributionReportView.showProgress(false);
            hrDistributionReportView.setData(data);
        });
        model.getHealthChartViewModel().observe(this, data -> {
            profileHealthChartView.setVisibility(View.VISIBLE);
            profileHealthChartView.showProgress(false);
            // Only the sleep and shape chart names categories for its second axis (hydration).
            if (data.getY2Categories() != null) {
                profileHealthChartView.setShapeAndSleepData(data);
            } else {
                profileHealthChartView.setHrAndWeightData(data);
            }
        });

        // If the "type" extra is missing, nothing is loaded and none of the three views gets data;
        // a recreated activity reads the extra again and calls loadFile once more.
        EChartType type = (EChartType) getIntent().getSerializableExtra("type");
        if (type != null) {
            model.loadFile(type);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }
}
