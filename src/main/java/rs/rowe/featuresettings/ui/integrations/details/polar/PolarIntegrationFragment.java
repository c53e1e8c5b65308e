package rs.rowe.featuresettings.ui.integrations.details.polar;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.realm.club.Club;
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
        PostSettingsModel.PushSettingsMode pushMode = PostSettingsModel.PushSettingsMode.NO_IMPORT;
        int clubId = -1;
        if (cbAutoCreate.isChecked()) {
            Club club = (Club) spinnerClub.getSelectedItem();
            if (club != null) {
                clubId = club.getId();
            } else {
                model.getPostingError().setValue(RequestError.createFromMessage(getString(R.string.float_integration_no_club_error)));
                return;
            }
            pushMode = PostSettingsModel.PushSettingsMode.AUTO;
        } else if (cbManual.isChecked()) {
            pushMode = PostSettingsModel.PushSettingsMode.MANUAL;
        } else if (cbDoNotImport.isChecked()) {
            pushMode = PostSettingsModel.PushSettingsMode.NO_IMPORT;
        }
        model.postPolarSettings(new PostSettingsModel(pushMode, clubId));
    }
}
