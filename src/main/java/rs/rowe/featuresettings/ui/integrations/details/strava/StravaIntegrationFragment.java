/*
 * Fits the shared integration detail screen to one provider: init calls the parent's setup before
 * setting the logo and the two option labels, and submitData sends the picked settings to the view
 * model's provider-specific post method.
 */
package rs.rowe.featuresettings.ui.integrations.details.strava;

import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.featuresettings.R;

public class StravaIntegrationFragment extends Hilt_StravaIntegrationFragment {
    private static final String TAG = "StravaIntegrationFragment";

    @Override
    public void init() {
        super.init();

        integrationImage.setImageResource(R.drawable.strava_logo);

        cbAutoCreate.setText(getResources().getString(R.string.garmin_push_automatically_create, "Strava"));
        cbManual.setText(getResources().getString(R.string.garmin_push_manual, "Strava"));
    }

    @Override
    public void submitData() {
        PostSettingsModel settings = pickedSettings();
        // A null selection is dropped without posting.
        if (settings != null) {
            model.postStravaSettings(settings);
        }
    }
}
