/*
 * Edits a club's address, phone, website and email through the activity-scoped EditClubViewModel.
 * The club id arrives in the fragment arguments. onActivityCreated gets the view model, asks it to
 * load that club, and subscribes to the club, loading flag and save-message streams. Incoming club
 * data fills the four fields, and the save button sends their current texts to saveContactInfo
 * without validation.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubViewModel;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

@AndroidEntryPoint
public class EditClubContactFragment extends Hilt_EditClubContactFragment {

    /**
     * The id goes into the arguments so it outlives fragment recreation; onCreate reads it back
     * under "clubId".
     */
    public static EditClubContactFragment newInstance(int id) {

        EditClubContactFragment fragment = new EditClubContactFragment();
        Bundle args = new Bundle();
        args.putInt("clubId",id);
        fragment.setArguments(args);

        return fragment;
    }

    private BoxInputField editClubAdress;

    private BoxInputField editClubPhoneNumber;
    private BoxInputField editClubUrl;
    private BoxInputField editClubEmail;

    ProgressBar progressBar;
    View layoutFormContainer;

    EditClubViewModel model;
    private int clubId;

    private static final String TAG = "EditClubContactFragment";

    @Inject ILoginPreferencesProvider loginPreferences;
    @Inject IClubPreferencesProvider clubPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes creation through newInstance, since getArguments() must be non-null. A missing
        // key would give 0.
        clubId = getArguments().getInt("clubId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_club_contact_info, container, false);

        editClubAdress = (BoxInputField) view.findViewById(R.id.editClubAdress);
        editClubPhoneNumber = (BoxInputField) view.findViewById(R.id.editClubPhoneNumber);
        editClubUrl = (BoxInputField) view.findViewById(R.id.editClubUrl);
        editClubEmail = (BoxInputField) view.findViewById(R.id.editClubEmail);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        layoutFormContainer = (View) view.findViewById(R.id.layoutFormContainer);

        view.findViewById(R.id.buttonSaveInfo).setOnClickListener(v -> onSaveProfile());

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The activity is the owner, so the view model persists across fragment view recreation
        // within that activity. The activity must exist, which is why this runs here rather than
        // in onCreate.
        model = new ViewModelProvider(getActivity()).get(EditClubViewModel.class);
        model.loadClub(clubId);

        init();
    }

    void init() {

        // Observers follow the view lifecycle and skip null values, so a pending or failed load
        // leaves the fields untouched.
        model.getClub().observe(getViewLifecycleOwner(), club -> {
            if (club != null)
                setClub(club);
        });

        model.getIsLoading().observe(getViewLifecycleOwner(), loading -> {

            if (loading != null)
                showProgress(loading);
        });

        model.getSavingClubDataMessage().observe(getViewLifecycleOwner(), message -> {

            if (message != null)
                Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        });

    }

    /**
     * A null address, phone, website or email is shown as empty text, so the fields never display
     * "null".
     */
    private void setClub(Club club) {

        editClubAdress.setText(club.getAddress() == null ? "" : club.getAddress());
        editClubPhoneNumber.setText(club.getContactNumber() == null ? "" : club.getContactNumber());
        editClubUrl.setText(club.getWebsiteUrl() == null ? "" : club.getWebsiteUrl());
        editClubEmail.setText(club.getEmail() != null ? club.getEmail() : "");
    }

    /**
     * Shows either the progress bar or the form, never both.
     */
    private void showProgress(boolean loading) {

        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            layoutFormContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutFormContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * Sends the texts exactly as typed, empty strings included.
     */
    void onSaveProfile() {

        String address = editClubAdress.getText();
        String websiteUrl = editClubUrl.getText();
        String phone = editClubPhoneNumber.getText();
        String email = editClubEmail.getText();

        // The arguments go in the order address, website, phone, email, which differs from the
        // order the fields are read in. That order must match saveContactInfo's parameter order.
        model.saveContactInfo(address, websiteUrl, phone, email);
    }

}
