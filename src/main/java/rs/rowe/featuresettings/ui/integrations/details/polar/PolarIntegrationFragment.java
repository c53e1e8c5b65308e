/*
 * Specialises the shared integration detail screen: after the parent's init it shows this
 * provider's logo and fills both option labels, and submitData posts the picked settings through
 * the view model's provider-specific method.
 */
package rs.rowe.featuresettings.ui.integrations.details.polar;

import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.featuresettings.R;

public class PolarIntegrationFragment extends Hilt_PolarIntegrationFragment {
    private static final String TAG = "PolarIntegrationFragment";

    @Override
    public void init() {
        super.init();

        integrationImage.setImageResource(R.drawable.polar_logo);

        cbAutoCreate.setText(getResources().getString(R.string.garmin_push_automatically_create, "Polar"));
        cbManual.setText(getResources().getString(R.string.garmin_push_manual, "Polar"));
    }

    @Override
    public void submitData() {
        PostSettingsModel settings = pickedSettings();
        // Nothing is posted when pickedSettings returns null.
        if (settings != null) {
            model.postPolarSettings(settings);
        }
    }
}
