/*
 * Shows and edits a club's picture, name, description, sport, units, country and time zone, backed
 * by an EditClubViewModel scoped to the host activity. The club id travels in the fragment
 * arguments. onActivityCreated obtains the view model, asks it to load that club, then subscribes
 * to its LiveData streams: option lists become spinner adapters and the club fills the form. The
 * change-image button launches the camera into a file whose path survives recreation, and a
 * successful capture hands that path to saveClubPhoto. Saving requires a non-blank name and passes
 * the current field and spinner values to saveBasicInfo.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.snackbar.Snackbar;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.general.UnitOfMeasurement;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.adapters.CountriesAdapter;
import rs.rowe.featuresettings.ui.adapters.SessionTypeAdapter;
import rs.rowe.featuresettings.ui.adapters.TimezonesAdapter;
import rs.rowe.featuresettings.ui.adapters.UnitOfMeasurementAdapter;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubViewModel;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;

@AndroidEntryPoint
public class EditClubBasicInfoFragment extends Hilt_EditClubBasicInfoFragment {

    /**
     * The id is stored in the arguments bundle so it survives the system recreating the fragment.
     * onCreate reads it back under the same "clubId" key.
     */
    public static EditClubBasicInfoFragment newInstance(int id) {

        EditClubBasicInfoFragment fragment = new EditClubBasicInfoFragment();
        Bundle args = new Bundle();
        args.putInt("clubId",id);
        fragment.setArguments(args);

        return fragment;
    }

    private SimpleDraweeView clubImage;
    private BoxInputField editClubName;

    private LabeledSpinner spinnerUnitsOfMeasurement;
    private LabeledSpinner spinnerSport;
    private LabeledSpinner spinnerCountry;
    private LabeledSpinner spinnerTimeZone;
    private BoxInputField editDescription;

    private ProgressBar progressBar;
    private View layoutFormContainer;

    /**
     * Assigned in onActivityCreated from the activity's ViewModelProvider, so it is null before
     * that callback and shared with anything else scoped to the same activity.
     */
    EditClubViewModel model;
    private int clubId;
    /**
     * Absolute path of the file the camera writes into. It is set before the camera starts and
     * saved in onSaveInstanceState, so onActivityResult can still find it if the fragment was
     * recreated while the camera app was in front.
     */
    private String mCurrentPhotoPath;

    /**
     * Request code used to recognise the camera result in onActivityResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 3105;

    private static final String TAG = "EditClubBasicInfoFragment";

    @Inject ILoginPreferencesProvider loginPreferences;
    @Inject IClubPreferencesProvider clubPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through newInstance. getArguments() must be non-null, and
        // a missing key would yield 0.
        clubId = getArguments().getInt("clubId");
        // Restores the pending photo path so a capture that finishes after recreation still
        // reaches saveClubPhoto.
        if (savedInstanceState != null)
            mCurrentPhotoPath = savedInstanceState.getString("currentPhotoPath");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_club_basic_info, container, false);

        clubImage = (SimpleDraweeView) view.findViewById(R.id.clubImage);
        editClubName = (BoxInputField) view.findViewById(R.id.editClubName);
        spinnerUnitsOfMeasurement = (LabeledSpinner) view.findViewById(R.id.spinnerUnitsOfMeasurement);
        spinnerSport = (LabeledSpinner) view.findViewById(R.id.spinnerSport);
        spinnerCountry = (LabeledSpinner) view.findViewById(R.id.spinnerCountry);
        spinnerTimeZone = (LabeledSpinner) view.findViewById(R.id.spinnerTimeZone);
        editDescription = (BoxInputField) view.findViewById(R.id.editDescription);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        layoutFormContainer = (View) view.findViewById(R.id.layoutFormContainer);

        // Clicks are routed to the two action methods below; nothing else starts a capture or a
        // save.
        view.findViewById(R.id.btnChangeImage).setOnClickListener(v -> onChangeImage());
        view.findViewById(R.id.buttonSaveInfo).setOnClickListener(v -> onSaveProfile());

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Using the activity as owner returns the same view model instance for the activity's
        // lifetime. The activity must already exist, which is why this runs here and not in
        // onCreate.
        model = new ViewModelProvider(getActivity()).get(EditClubViewModel.class);
        model.loadClub(clubId);

        init();
    }

    /**
     * Every observer is bound to the view lifecycle, so updates stop when the view is destroyed,
     * and every observer ignores null values.
     */
    void init() {

        // Fits the whole picture inside the view on a transparent background, rather than cropping
        // it.
        clubImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        clubImage.setBackgroundColor(getResources().getColor(rs.rowe.core.R.color.transparent));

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

        // Each delivery of a list installs a fresh adapter on its spinner. The deferred lookups in
        // setClub then pick the club's entry by position in that same list.
        model.getCountries().observe(getViewLifecycleOwner(), countries -> {
            if (countries != null) {

                CountriesAdapter adapter = new CountriesAdapter(
                        getActivity(),
                        android.R.layout.simple_spinner_item,
                        countries);
                spinnerCountry.setAdapter(adapter);
            }
        });

        model.getTimeZones().observe(getViewLifecycleOwner(), timeZones -> {
            if (timeZones != null) {
                TimezonesAdapter adapter = new TimezonesAdapter(
                        getActivity(),
                        android.R.layout.simple_spinner_item,
                        timeZones);
                spinnerTimeZone.setAdapter(adapter);
            }
        });

        model.getSports().observe(getViewLifecycleOwner(), sports -> {
            if (sports != null) {

                SessionTypeAdapter adapter = new SessionTypeAdapter(
                        getActivity(),
                        android.R.layout.simple_spinner_item,
                        sports);
                spinnerSport.setAdapter(adapter);
            }
        });

        model.getUnitsOfMeasurement().observe(getViewLifecycleOwner(), unitsList -> {

            if (unitsList != null) {

                UnitOfMeasurementAdapter adapter = new UnitOfMeasurementAdapter(
                        getActivity(),
                        android.R.layout.simple_spinner_item,
                        unitsList);
                spinnerUnitsOfMeasurement.setAdapter(adapter);
            }
        });
    }

    /**
     * Builds a Fresco controller for the URI that keeps the last shown image if a new load fails.
     * It also makes a tap open a full-screen viewer starting at the first image.
     */
    private void setClubImage(String imageSrc) {

        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(imageSrc)
                .setRetainImageOnFailure(true)
                .setAutoPlayAnimations(true)
                .build();
        clubImage.setController(draweeController);

        clubImage.setOnClickListener(view -> {
            List<String> images = new ArrayList<String>();
            // A null or empty source leaves the list empty, so the viewer receives an empty array.
            if (imageSrc != null && !imageSrc.equals(""))
                images.add(imageSrc);
            Object[] objects = images.toArray();
            new ImageViewer.Builder<>(getContext(), objects)
                    .setStartPosition(0)
                    .show();
        });

    }

    /**
     * Fills the form from the club, showing a null name or description as empty text. Each spinner
     * selection is posted to the handler's looper, so it runs on a later loop pass, after the
     * current observer callback has returned.
     */
    private void setClub(Club club) {

        if (club.getPicture() != null) {
            setClubImage(club.getPicture().getOriginal());
        }

        editClubName.setText(club.getName() == null ? "" : club.getName());
        editDescription.setText(club.getDescription() != null ? club.getDescription() : "");

        if (club.getDefaultSport() != null) {

            Handler handler = new Handler();
            handler.post(() -> {
                // Scans the sports list currently held by the view model and selects the position
                // whose id equals the club's default sport id. The loop does not stop at a match,
                // so with ids [1, 4, 7] and default sport 4 it selects index 1, and with duplicate
                // ids the last match wins.
                for(int i = 0; i < model.getSports().getValue().size(); i++) {

                    SessionType sessionType = model.getSports().getValue().get(i);
                    if (club.getDefaultSport().getId() == sessionType.getId()) {
                        spinnerSport.setSelection(i);
                    }
                }
            });

        }

        if (club.getUnitsOfMeasurement() != null) {

            Handler handler = new Handler();
            handler.post(() -> {
                // Same positional scan as for sports, matching the club's unit id against each
                // unit in the current list.
                for(int i = 0; i < model.getUnitsOfMeasurement().getValue().size(); i++) {

                    UnitOfMeasurement unit = model.getUnitsOfMeasurement().getValue().get(i);
                    if (club.getUnitsOfMeasurement().getId() == unit.getId()) {
                        spinnerUnitsOfMeasurement.setSelection(i);
                    }
                }
            });

        }

        // Country is held only as an id; an id of 0 or below is treated as unset and leaves the
        // spinner selection as it is.
        if (club.getCountry_id() > 0) {

            Handler handler = new Handler();
            handler.post(() -> {
                for(int i = 0; i < model.getCountries().getValue().size(); i++) {

                    Country country = model.getCountries().getValue().get(i);
                    if (club.getCountry_id() == country.getId()) {
                        spinnerCountry.setSelection(i);
                    }
                }
            });

        }

        if (club.getTimezone() != null) {

            Handler handler = new Handler();
            handler.post(() -> {
                for(int i = 0; i < model.getTimeZones().getValue().size(); i++) {

                    TimeZone timeZone = model.getTimeZones().getValue().get(i);
                    // The time zone is compared with equals against each entry's id, not with ==,
                    // unlike the numeric id checks above.
                    if (club.getTimezone().equals(timeZone.getId())) {
                        spinnerTimeZone.setSelection(i);
                    }
                }
            });

        }

    }

    /**
     * Does nothing on devices without a camera or when no app can handle the capture intent.
     */
    void onChangeImage() {

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {

                File photoFile = null;
                try {

                    // The target file is created first so its path can be recorded and shared with
                    // the camera app through the FileProvider authority. With EXTRA_OUTPUT set,
                    // the camera writes the full image to that URI.
                    photoFile = FileUtils.createImageFile(getActivity());
                    mCurrentPhotoPath = photoFile.getAbsolutePath();

                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(getContext(),
                                    "rs.rowe.android.FileProvider", photoFile));
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);

                } catch (IOException e) {

                    // If creating the file fails, a snackbar is shown for 5000 ms and the camera
                    // is not started.
                    Snackbar.make(
                            getView(),
                            getResources().getString(R.string.profile_create_file_no_physical_space_image),
                            5000).show();
                }

            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes and cancelled captures are ignored. On success, the path recorded
        // before launch goes to the view model together with the club id.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            model.saveClubPhoto(clubId, mCurrentPhotoPath);
        }
    }

    /**
     * Shows either the spinner or the form, never both, while the view model reports loading.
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
    protected void onNewSubscriptionInfo(ClubUser clubUserData) {

    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clears any previous name error, then reads every field before validating. Spinner selections
     * are cast to their model types and are null when a spinner has no selected item.
     */
    void onSaveProfile() {

        editClubName.setError(null);

        String clubName = editClubName.getText();
        String description = editDescription.getText();
        UnitOfMeasurement unitOfMeasurement = (UnitOfMeasurement) spinnerUnitsOfMeasurement.getSelectedItem();
        SessionType sessionType = (SessionType) spinnerSport.getSelectedItem();
        Country country = (Country) spinnerCountry.getSelectedItem();
        TimeZone timeZone = (TimeZone) spinnerTimeZone.getSelectedItem();

        // Whitespace-only names are rejected: "  " trims to "", so the required error is shown and
        // nothing is saved.
        if (clubName.trim().equals("")) {
            editClubName.setError(getString(R.string.global_required));
            return;
        }

        model.saveBasicInfo(
                clubName,
                description,
                unitOfMeasurement,
                sessionType,
                country,
                timeZone);
    }

}
