/*
 * Adapts the shared integration detail screen to one provider: init first runs the parent's setup,
 * then sets the logo and both option labels, and submitData forwards the picked settings to the
 * view model's provider-specific post method.
 */
package rs.rowe.featuresettings.ui.integrations.details.floatapp;

import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.featuresettings.R;

public class FloatIntegrationFragment extends Hilt_FloatIntegrationFragment {
    private static final String TAG = "FloatIntegrationFragment";

    @Override
    public void init() {
        super.init();

        integrationImage.setImageResource(R.drawable.float_logo);

        cbAutoCreate.setText(getResources().getString(R.string.garmin_push_automatically_create, "Float"));
        cbManual.setText(getResources().getString(R.string.garmin_push_manual, "Float"));
    }

    @Override
    public void submitData() {
        PostSettingsModel settings = pickedSettings();
        // A null from pickedSettings means nothing is posted.
        if (settings != null) {
            model.postFloat(settings);
        }
    }
}
