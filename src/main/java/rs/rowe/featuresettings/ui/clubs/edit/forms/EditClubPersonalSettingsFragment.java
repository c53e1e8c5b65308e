/*
 * Lets a user edit a club's two personal defaults, attendance and competitiveness, each shown as a
 * pair of checkboxes kept opposite to each other. The fragment gets the activity-scoped
 * EditClubViewModel, registers observers for the club, the loading flag and the save message, and
 * then asks for the club. When the club arrives, setClub sets both pairs and the summary texts.
 * Save sends the two checked states to model.changeClubDefaults.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubViewModel;
import rs.rowe.viewscommon.RowersCheckbox;

public class EditClubPersonalSettingsFragment extends Hilt_EditClubPersonalSettingsFragment {
    private static final String TAG = "EditClubPersonalSettingsFragment";
    private static final int REQUEST_IMAGE_CAPTURE = 3105;

    @Inject
    ILoginPreferencesProvider loginPreferences;

    @Inject
    IClubPreferencesProvider clubPreferences;
    private String mCurrentPhotoPath;

    ProgressBar progressBar;
    View layoutFormContainer;
    RowersCheckbox checkCompetitive;
    RowersCheckbox checkNonCompetitive;
    RowersCheckbox checkAttending;
    RowersCheckbox checkNotAttending;
    private TextView textAttendanceSavedText;
    private TextView textCompetitivenessSavedText;

    private int clubId;

    EditClubViewModel model;

    public EditClubPersonalSettingsFragment() {
    }

    public static EditClubPersonalSettingsFragment newInstance(int clubId) {
        EditClubPersonalSettingsFragment fragment = new EditClubPersonalSettingsFragment();
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read under the key "clubId", which newInstance writes.
        clubId = getArguments().getInt("clubId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_club_personal_settings, container, false);

        checkCompetitive = v.findViewById(R.id.checkCompetitive);
        checkNonCompetitive = v.findViewById(R.id.checkNonCompetitive);
        checkAttending = v.findViewById(R.id.checkAttending);
        checkNotAttending = v.findViewById(R.id.checkNotAttending);
        textCompetitivenessSavedText = v.findViewById(R.id.textCompetitivenessSavedText);
        textAttendanceSavedText = v.findViewById(R.id.textAttendanceSavedText);

        progressBar = v.findViewById(R.id.progressBar);
        layoutFormContainer = v.findViewById(R.id.layoutFormContainer);

        v.findViewById(R.id.buttonSaveInfo).setOnClickListener(view -> {
            onSaveProfile();
        });

        // Each listener sets the partner box to the opposite of the clicked box, so a pair never
        // shows both checked. onSaveProfile relies on this by reading only one box of each pair.
        checkNonCompetitive.setOnClickListener((view) -> {
            checkCompetitive.setClicked(!checkNonCompetitive.isClicked());
        });

        checkCompetitive.setOnClickListener((view) -> {
            checkNonCompetitive.setClicked(!checkCompetitive.isClicked());
        });

        checkAttending.setOnClickListener((view) -> {
            checkNotAttending.setClicked(!checkAttending.isClicked());
        });

        checkNotAttending.setOnClickListener((view) -> {
            checkAttending.setClicked(!checkNotAttending.isClicked());
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = new ViewModelProvider(getActivity()).get(EditClubViewModel.class);
        init();
        // The load is posted to the main looper, so it runs after onActivityCreated returns and
        // after init has registered the club and loading observers.
        new Handler().post(() -> {model.loadClub(clubId);});
    }

    void init() {
        // Bound to the fragment view lifecycle, like the two observers below.
        model.getClub().observe(getViewLifecycleOwner(), (club) -> {
            if (club == null) return;
            setClub(club);
        });

        model.getIsLoading().observe(getViewLifecycleOwner(), (isLoading) -> {
            if (isLoading != null) {
                showProgress(isLoading);
            }
        });

        model.getSavingClubDataMessage().observe(getViewLifecycleOwner(), (message) -> {
            if (message != null) {
                Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private void setClub(Club setting) {
        // A null flag is treated as false, so a club with no stored values shows non-competitive
        // and not attending.
        boolean competitiveness = setting.getInitialCompetitiveSession() != null ? setting.getInitialCompetitiveSession() : false;
        boolean attending = setting.getAttending() != null ? setting.getAttending() : false;

        checkAttending.setClicked(attending);
        checkNotAttending.setClicked(!attending);
        checkCompetitive.setClicked(competitiveness);
        checkNonCompetitive.setClicked(!competitiveness);

        // The summary text follows the stored value, not the checkboxes, so it changes only when a
        // club value arrives through the observer.
        if (competitiveness) {
            textCompetitivenessSavedText.setText(R.string.edit_club_personal_settings_all_competitive);
        } else {
            textCompetitivenessSavedText.setText(R.string.edit_club_personal_settings_all_non_competitive);
        }

        if (attending) {
            textAttendanceSavedText.setText(R.string.edit_club_personal_settings_all_attending);
        } else {
            textAttendanceSavedText.setText(R.string.edit_club_personal_settings_all_not_attending);
        }
    }

    private void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            layoutFormContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutFormContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser userSubscription) {

    }

    /**
     * Reads only checkAttending and checkCompetitive; their partners hold the opposite states, so
     * for example checking Non-competitive sends competitive as false.
     */
    void onSaveProfile() {
        boolean attending = checkAttending.isClicked();
        boolean competitive = checkCompetitive.isClicked();

        model.changeClubDefaults(attending, competitive);
    }
}
