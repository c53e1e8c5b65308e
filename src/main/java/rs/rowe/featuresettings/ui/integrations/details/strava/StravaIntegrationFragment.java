package rs.rowe.featuresettings.ui.integrations.details.strava;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.realm.club.Club;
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
        model.postStravaSettings(new PostSettingsModel(pushMode, clubId));
    }
}
