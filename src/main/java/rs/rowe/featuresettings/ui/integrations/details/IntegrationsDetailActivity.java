/*
 * Hosts one integration's settings fragment, chosen by the integrationType extra, and reacts to
 * the view model state that fragment shares with it. init() gets the activity-scoped
 * IntegrationsDetailViewModel and observes posting and disconnect status and errors. It shows a
 * progress bar while loading and closes once a post finishes or a disconnect completes. A
 * disconnect takes three steps: the fragment's switch records a request, this activity shows a
 * confirmation dialog, and only after yes, with a network connection, does it call
 * disconnectIntegrationConfirmed.
 */
package rs.rowe.featuresettings.ui.integrations.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.integrations.details.floatapp.FloatIntegrationFragment;
import rs.rowe.featuresettings.ui.integrations.details.garmin.GarminPushIntegrationFragment;
import rs.rowe.featuresettings.ui.integrations.details.polar.PolarIntegrationFragment;
import rs.rowe.featuresettings.ui.integrations.details.strava.StravaIntegrationFragment;
import rs.rowe.featuresettings.ui.integrations.details.suunto.SuuntoIntegrationFragment;
import rs.rowe.utility.utils.SystemUtils;
import rs.rowe.viewscommon.RowersAlertDialog;

public class IntegrationsDetailActivity extends Hilt_IntegrationsDetailActivity {

    TextView textIntegration;

    ProgressBar progressBar;

    View mainContent;

    Toolbar toolbar;

    View layoutIntegrationInfo;

    /**
     * Stays 0 when the intent has no "integrationType" extra, which shows the Float fragment.
     */
    int integrationType;

    IntegrationsDetailViewModel model;

    /**
     * Set in init() and reused in the disconnect confirmation message.
     */
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before init(), which needs the type to pick the fragment and name.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("integrationType")) {
            integrationType = getIntent().getExtras().getInt("integrationType");
        }

        setContentView(R.layout.activity_integrations_detail);
        textIntegration = (TextView) findViewById(R.id.textIntegration);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        mainContent = findViewById(R.id.mainContent);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        layoutIntegrationInfo = findViewById(R.id.layoutIntegrationInfo);

        init();
    }

    void init() {
        // Scoped to this activity, so fragments asking through getActivity() receive this same
        // instance.
        model = new ViewModelProvider(this).get(IntegrationsDetailViewModel.class);

        // The indefinite snackbar stays until the user taps OK; the empty action only lets that
        // tap dismiss it.
        model.getPostingError().observe(this, error -> {
            if (error != null) {
                Snackbar.make(mainContent, error.getMessage(), Snackbar.LENGTH_INDEFINITE).setAction(R.string.global_ok, view -> {

                }).show();
            }
        });

        // FINISHED closes the screen after a successful post. LOADING hides the settings behind
        // the progress bar, and any other status, such as ERROR, shows them again.
        model.getPostingStatus().observe(this, status -> {
            if (status != null) {
                if (ServiceStatus.FINISHED.equals(status)) {
                    finish();
                } else {
                    showProgress(status.equals(ServiceStatus.LOADING));
                }
            }
        });

        // Disconnect errors use a timed snackbar, while posting errors wait for OK.
        model.getDisconnectError().observe(this, error -> {
            if (error != null) {
                Snackbar.make(mainContent, error.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        });
        model.getDisconnectStatus().observe(this, status -> {
            if (status != null) {
                // Only FINISHED_AND_CLOSE, which is set after a successful disconnect, closes the
                // screen.
                if (status.equals(ServiceStatus.FINISHED_AND_CLOSE)) {
                    finish();
                } else {
                    showProgress(status.equals(ServiceStatus.LOADING));
                }
            }
        });
        // Fragments raise this when their connection switch is turned off. The user must confirm
        // before anything is sent.
        // A request already held when this screen is recreated was handled before, so its replay
        // is skipped.
        final boolean[] replayedRequest = {model.getDisconnectRequest().getValue() != null};
        // The flag is a one-element array so the lambda can clear it. LiveData hands a new
        // observer its current value when it is registered, which is the replay skipped once here;
        // later values open the dialog.
        model.getDisconnectRequest().observe(this, integerIntegrationType -> {
            if (replayedRequest[0]) {
                replayedRequest[0] = false;
            } else if (integerIntegrationType != null) {
                disconnectClicked();
            }
        });

        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden; textIntegration shows the name instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        name = "";
        // Each case sets the display name and, except type 1 and unknown values, replaces the
        // container with that integration's fragment. The fragment gets the same type as its
        // argument, so it reads the matching stored settings.
        switch (integrationType) {
            case 0:
                name = "Float";
                FloatIntegrationFragment fragment = new FloatIntegrationFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("integrationType", 0);
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutIntegrationInfo, fragment).commit();
                break;
            case 1:
                name = "Garmin";
                break;
            case 2:
                name = "Polar";
                PolarIntegrationFragment polarIntegrationFragment = new PolarIntegrationFragment();
                Bundle polarBundle = new Bundle();
                polarBundle.putInt("integrationType", 2);
                polarIntegrationFragment.setArguments(polarBundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutIntegrationInfo, polarIntegrationFragment).commit();
                break;
            case 3:
                name = "Suunto";
                SuuntoIntegrationFragment suuntoIntegrationFragment = new SuuntoIntegrationFragment();
                Bundle suuntoBundle = new Bundle();
                suuntoBundle.putInt("integrationType", 3);
                suuntoIntegrationFragment.setArguments(suuntoBundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutIntegrationInfo, suuntoIntegrationFragment).commit();
                break;
            case 4:
                name = "Garmin push";
                GarminPushIntegrationFragment garminPushIntegrationFragment = new GarminPushIntegrationFragment();
                Bundle garminPushBundle = new Bundle();
                garminPushBundle.putInt("integrationType", 4);
                garminPushIntegrationFragment.setArguments(garminPushBundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutIntegrationInfo, garminPushIntegrationFragment).commit();
                break;
            case 5:
                name = "Strava";
                StravaIntegrationFragment stravaIntegrationFragment = new StravaIntegrationFragment();
                Bundle stravaBundle = new Bundle();
                stravaBundle.putInt("integrationType", 5);
                stravaIntegrationFragment.setArguments(stravaBundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.layoutIntegrationInfo, stravaIntegrationFragment).commit();
                break;
            default:
                name = "Float";
                break;
        }
        textIntegration.setText(name);
    }

    /**
     * true hides the settings and shows the progress bar; false does the reverse.
     */
    private void showProgress(boolean flag) {
        if (flag) {
            layoutIntegrationInfo.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            layoutIntegrationInfo.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }

    /**
     * The message includes name; "no" just closes the dialog and nothing is sent.
     */
    public void disconnectClicked() {
        new RowersAlertDialog.Builder(this).setMessage(getString(R.string.integration_settings_disconnect_alert_message, name))
                .setPositiveButton(R.string.global_yes, view -> {
                    onDisconnectConfirm();
                })
                .setNegativeButton(R.string.global_no, null)
                .create().show();
    }

    private void onDisconnectConfirm() {
        // Checks connectivity first: when offline no request is made and an indefinite snackbar
        // tells the user.
        if (SystemUtils.hasNetworkConnection(this)) {
            model.disconnectIntegrationConfirmed(integrationType);
        } else {
            Snackbar.make(mainContent, R.string.garmin_push_no_network, Snackbar.LENGTH_INDEFINITE).setAction(R.string.global_ok, view -> {

            }).show();
        }
    }
}
