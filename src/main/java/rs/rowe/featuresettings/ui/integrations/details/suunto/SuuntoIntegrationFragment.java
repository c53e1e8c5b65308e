/*
 * Tailors the shared integration detail screen to one provider: the parent's init runs first, then
 * the logo and both option labels are set, and submitData posts the picked settings through the
 * view model's provider-specific call.
 */
package rs.rowe.featuresettings.ui.integrations.details.suunto;

import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.featuresettings.R;

public class SuuntoIntegrationFragment extends Hilt_SuuntoIntegrationFragment {
    private static final String TAG = "SuuntoIntegrationFragment";

    @Override
    public void init() {
        super.init();

        integrationImage.setImageResource(R.drawable.suunto_logo);

        cbAutoCreate.setText(getResources().getString(R.string.garmin_push_automatically_create, "Suunto"));
        cbManual.setText(getResources().getString(R.string.garmin_push_manual, "Suunto"));
    }

    @Override
    public void submitData() {
        PostSettingsModel settings = pickedSettings();
        // When pickedSettings returns null, no request is made.
        if (settings != null) {
            model.postSuuntoSettings(settings);
        }
    }
}
