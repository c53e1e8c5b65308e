package rs.rowe.featuresettings.ui.integrations.details.suunto;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.realm.club.Club;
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
        model.postSuuntoSettings(new PostSettingsModel(pushMode, clubId));
    }
}
