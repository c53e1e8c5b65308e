/*
 * Adapts the shared integration detail screen to one provider by setting its logo and option
 * labels after the parent's init, and on submit sends the picked settings to the view model's
 * provider-specific post method.
 */
package rs.rowe.featuresettings.ui.integrations.details.garmin;

import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.featuresettings.R;

public class GarminPushIntegrationFragment extends Hilt_GarminPushIntegrationFragment {
    private static final String TAG = "GarminPushIntegrationFragment";

    @Override
    public void init() {
        super.init();

        integrationImage.setImageResource(R.drawable.garmin_connect_2);

        // Both labels share their format strings with the other integration screens, and only the
        // name argument differs.
        cbAutoCreate.setText(getResources().getString(R.string.garmin_push_automatically_create, "Garmin Connect"));
        cbManual.setText(getResources().getString(R.string.garmin_push_manual, "Garmin Connect"));
    }

    @Override
    public void submitData() {
        PostSettingsModel settings = pickedSettings();
        if (settings != null) {
            model.postGarminSettings(settings);
        }
    }
}
