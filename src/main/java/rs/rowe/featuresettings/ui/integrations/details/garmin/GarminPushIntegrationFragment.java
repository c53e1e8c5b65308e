package rs.rowe.featuresettings.ui.integrations.details.garmin;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresettings.R;

public class GarminPushIntegrationFragment extends Hilt_GarminPushIntegrationFragment {
    private static final String TAG = "GarminPushIntegrationFragment";

    @Override
    public void init() {
        super.init();

        integrationImage.setImageResource(R.drawable.garmin_connect_2);

        cbAutoCreate.setText(getResources().getString(R.string.garmin_push_automatically_create, "Garmin Connect"));
        cbManual.setText(getResources().getString(R.string.garmin_push_manual, "Garmin Connect"));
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
        model.postGarminSettings(new PostSettingsModel(pushMode, clubId));
    }
}
