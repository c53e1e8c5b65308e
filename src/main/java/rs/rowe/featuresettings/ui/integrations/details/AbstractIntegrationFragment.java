/*
 * Base fragment for one integration's import settings: it inflates a layout with three mutually
 * exclusive import options, a club spinner and a connection switch, and leaves posting to
 * subclasses through submitData(). onCreate reads the integration type from the arguments. init()
 * then restores the saved option from preferences and binds the club list from an
 * IntegrationsDetailViewModel scoped to the host activity, so the fragment and the activity share
 * disconnect and posting state. Subclasses call pickedSettings() to turn the chosen option into a
 * request.
 */
package rs.rowe.featuresettings.ui.integrations.details;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.integrations.IntegrationsViewModel;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IntegrationsPreferences;
import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.imports.settings.PostSettingsModel;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinnerArrayAdapter;

public abstract class AbstractIntegrationFragment extends Hilt_AbstractIntegrationFragment {

    private static final String TAG = "AbstractIntegrationFragment";

    protected RadioButton cbAutoCreate;

    protected RadioButton cbManual;

    protected RadioButton cbDoNotImport;

    protected LinearLayout layoutAutoCLub;

    protected LabeledSpinner spinnerClub;

    protected RowersLargeButton btnSubmitSettings;

    protected SwitchCompat switchConnection;

    protected ImageView integrationImage;

    private View layoutIntegrationSettings;

    /**
     * Stays 0 when the arguments carry no "integrationType", and then selects integration 0
     * wherever it is used.
     */
    int integrationType;

    /**
     * Assigned in init() through the activity's ViewModelProvider, so it is the same instance
     * whose LiveData the host activity observes.
     */
    protected IntegrationsDetailViewModel model;

    @Inject
    protected ILoginPreferencesProvider loginPreferences;

    @Inject
    protected IntegrationsPreferences integrationsPreferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("integrationType")) {
            integrationType = getArguments().getInt("integrationType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The same layout serves every subclass; views are looked up once here and kept in fields
        // for the handlers and init().
        View rootView = inflater.inflate(R.layout.fragment_garmin_push_settings, container, false);

        cbAutoCreate = (RadioButton) rootView.findViewById(R.id.cbAutoCreate);
        cbManual = (RadioButton) rootView.findViewById(R.id.cbManual);
        cbDoNotImport = (RadioButton) rootView.findViewById(R.id.cbDoNotImport);
        layoutAutoCLub = (LinearLayout) rootView.findViewById(R.id.layoutAutoCLub);
        spinnerClub = (LabeledSpinner) rootView.findViewById(R.id.spinnerClub);
        btnSubmitSettings = (RowersLargeButton) rootView.findViewById(R.id.btnSubmitSettings);
        switchConnection = (SwitchCompat) rootView.findViewById(R.id.switchConnection);
        integrationImage = (ImageView) rootView.findViewById(R.id.integrationImage);
        layoutIntegrationSettings = rootView.findViewById(R.id.layoutIntegrationSettings);

        rootView.findViewById(R.id.btnSubmitSettings).setOnClickListener(v -> submitData());

        // Each option's listener unchecks the other two when it turns on, keeping at most one
        // checked; the false callbacks this causes do nothing, so the handlers cannot loop.
        cbAutoCreate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAutoCreate(isChecked);
        });

        cbManual.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onManualChecked(isChecked);
        });

        cbDoNotImport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onDoNotImport(isChecked);
        });

        // Switching off does not disconnect directly: it only records a request in the shared view
        // model, and the activity asks the user to confirm first. Switching on does nothing.
        switchConnection.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                model.disconnectIntegration(integrationType);
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init() runs here because it needs the views from onCreateView, the injected preferences
        // and the view lifecycle owner used to observe the clubs.
        init();
    }

    public void init() {


        // Stored data for this integration type, from which the saved import option and club are
        // read.
        JsonObject integration = integrationsPreferences.getIntegration(integrationType);

        // The switch starts on; its listener acts only on off, so this sends no request.
        switchConnection.setChecked(true);

        // This local wraps the stored JSON and shadows the model field, so getSettingsId() and
        // getClubId() below, including inside the clubs observer, read the stored data and not the
        // shared view model.
        IntegrationsViewModel model = new IntegrationsViewModel("", true, integrationType, integration);
        Log.d(TAG, "init: " + integration.toString());
        // 1: auto-create, 2: manual, 3: do not import
        switch (model.getSettingsId()) {
            case 1:
                cbAutoCreate.setChecked(true);
                layoutAutoCLub.setVisibility(View.VISIBLE);
                break;
            case 2:
                cbManual.setChecked(true);
                layoutAutoCLub.setVisibility(View.GONE);
                break;
            case 3:
                cbDoNotImport.setChecked(true);
                layoutAutoCLub.setVisibility(View.GONE);
                break;
        }


        // Using the activity as owner returns the view model the activity created, instead of a
        // new one for this fragment.
        this.model = new ViewModelProvider(getActivity()).get(IntegrationsDetailViewModel.class);
        // Tied to the view lifecycle, so updates stop when the view is destroyed; each new list
        // replaces the whole adapter.
        this.model.getActiveClubs().observe(getViewLifecycleOwner(), clubs -> {
            spinnerClub.setAdapter(new ClubsAdapter(getActivity(), android.R.layout.simple_spinner_item, clubs));

            // The selection is posted to the current thread's looper so it runs after the new
            // adapter has been set.
            new Handler().post(() -> {
                // For auto-create the stored club id picks the row: with clubs [id 7, id 12] and
                // stored club 12, row 1 is selected; if no id matches, the selection is left as it
                // was. Other options reset to row 0.
                if (model.getSettingsId() == 1) {
                    for (int i = 0; i < clubs.size(); i++) {
                        if (clubs.get(i).getId() == model.getClubId()) {
                            spinnerClub.setSelection(i);
                            break;
                        }
                    }
                } else {
                    spinnerClub.setSelection(0);
                }
            });
        });
    }

    public abstract void submitData();

    /**
     * The import settings the radio buttons pick. Automatic creation needs a club: without one the
     * "pick the club" message is shown and null is returned, so nothing is posted.
     */
    @Nullable
    protected PostSettingsModel pickedSettings() {
        PostSettingsModel.PushSettingsMode pushMode = PostSettingsModel.PushSettingsMode.NO_IMPORT;
        // -1 is what gets sent as the club for manual, do-not-import, or no option checked.
        int clubId = -1;
        if (cbAutoCreate.isChecked()) {
            Club club = (Club) spinnerClub.getSelectedItem();
            // getSelectedItem() gives null when the spinner has no item selected, such as with an
            // empty club list.
            if (club == null) {
                // Setting the posting error makes the activity show it in a snackbar.
                model.getPostingError().setValue(RequestError.createFromMessage(getString(R.string.float_integration_no_club_error)));
                return null;
            }
            clubId = club.getId();
            pushMode = PostSettingsModel.PushSettingsMode.AUTO;
        } else if (cbManual.isChecked()) {
            pushMode = PostSettingsModel.PushSettingsMode.MANUAL;
        } else if (cbDoNotImport.isChecked()) {
            pushMode = PostSettingsModel.PushSettingsMode.NO_IMPORT;
        }
        return new PostSettingsModel(pushMode, clubId);
    }

    void onAutoCreate(boolean checked) {
        if (checked) {
            // Only auto-create shows the club row; the other two handlers hide it.
            layoutAutoCLub.setVisibility(View.VISIBLE);
            cbManual.setChecked(false);
            cbDoNotImport.setChecked(false);
        }
    }

    void onManualChecked(boolean checked) {
        if (checked) {
            layoutAutoCLub.setVisibility(View.GONE);
            cbAutoCreate.setChecked(false);
            cbDoNotImport.setChecked(false);
        }
    }

    void onDoNotImport(boolean checked) {
        if (checked) {
            layoutAutoCLub.setVisibility(View.GONE);
            cbManual.setChecked(false);
            cbAutoCreate.setChecked(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }

    /**
     * Spinner adapter that labels each club with its name.
     */
    static class ClubsAdapter extends LabeledSpinnerArrayAdapter<Club> {

        private final int padding;

        public ClubsAdapter(@NonNull Context context, int resource, @NonNull List<Club> objects) {
            super(context, resource, objects);
            this.padding = DisplayUtils.dpToPx(context, 18);
        }

        @Override
        public String getText(Club item) {
            return item.getName();
        }
    }
}
