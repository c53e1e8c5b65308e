/*
 * Shows and edits a club's Facebook, Instagram and Twitter links. The fragment takes its club id
 * from its arguments and shares an EditClubViewModel scoped to the host activity. It asks that
 * model to load the club, then observes three streams: the club fills the fields, the loading flag
 * swaps the form for a progress bar, and save messages appear in a snackbar. The save button sends
 * the current field texts back to the same view model.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubViewModel;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class EditClubSocialInfoFragment extends Hilt_EditClubSocialInfoFragment {
    private final static String TAG = "EditClubSocialInfoFragment";
    @Inject
    ILoginPreferencesProvider loginPreferences;
    @Inject
    IClubPreferencesProvider clubPreferences;

    private int clubId;
    /**
     * Obtained through the activity's ViewModelProvider, so every fragment of the same activity
     * gets this one instance, and it survives configuration changes.
     */
    EditClubViewModel model;

    BoxInputField editClubFacebook;
    BoxInputField editClubInstagram;
    BoxInputField editClubTwitter;
    ProgressBar progressBar;
    View layoutFormContainer;

    /**
     * Build the fragment through this method. onCreate reads the id from these arguments and would
     * throw a NullPointerException if the fragment were created without them.
     */
    public static EditClubSocialInfoFragment newInstance(int clubId) {
        EditClubSocialInfoFragment fragment = new EditClubSocialInfoFragment();
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubInfo) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        clubId = args.getInt("clubId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_social_info, container, false);
        editClubFacebook = (BoxInputField) view.findViewById(R.id.editClubFacebook);
        editClubInstagram = (BoxInputField) view.findViewById(R.id.editClubInstagram);
        editClubTwitter = (BoxInputField) view.findViewById(R.id.editClubTwitter);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        layoutFormContainer = view.findViewById(R.id.layoutFormContainer);

        view.findViewById(R.id.buttonSaveInfo).setOnClickListener(v -> {
            onSaveProfile();
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        model = new ViewModelProvider(getActivity()).get(EditClubViewModel.class);

        model.loadClub(clubId);
        init();
    }

    void init() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are attached again each time the view is recreated.
        model.getClub().observe(getViewLifecycleOwner(), club -> {
            if (club != null) {
                setClub(club);
            }
        });
        model.getIsLoading().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null) {
                showProgress(aBoolean);
            }
        });
        model.getSavingClubDataMessage().observe(getViewLifecycleOwner(), message -> {
            if (message != null) {
                // getView() is non-null here because the observer only fires while the view
                // lifecycle is active.
                Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private void setClub(Club club) {
        // A null link is shown as empty text instead of being passed to setText.
        editClubFacebook.setText(club.getFacebookUrl() == null ? "" : club.getFacebookUrl());
        editClubInstagram.setText(club.getInstagramUrl() == null ? "" : club.getInstagramUrl());
        editClubTwitter.setText(club.getTwitterUrl() == null ? "" : club.getTwitterUrl());
    }

    /**
     * Progress bar and form are never visible together: true hides the form, and false restores
     * it.
     */
    private void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            layoutFormContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutFormContainer.setVisibility(View.VISIBLE);
        }
    }

    void onSaveProfile() {
        // The fields are read in a different order than they are passed; the call receives them as
        // facebook, instagram, twitter.
        String twitterUrl = editClubTwitter.getText();
        String instagramUrl = editClubInstagram.getText();
        String facebookUrl = editClubFacebook.getText();
        model.saveSocialNetworkInfo(facebookUrl, instagramUrl, twitterUrl);
    }
}
