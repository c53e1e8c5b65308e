/*
 * Shows and edits the user's basic profile: name, emails, phone, birth date, gender, height,
 * weight and photo. It works against a UserDetailsViewModel scoped to the host activity.
 * onCreateView binds the views and click handlers, and onActivityCreated gets the view model,
 * observes the user, the saving flag and the saving message, then fills the gender spinner. Saving
 * copies the form into the User held by loginPreferences and passes it to updateUser. A new photo
 * is taken with the camera into a file whose path survives recreation, then handed to
 * saveUserPhoto; "picture-success" and "picture-error" broadcasts, received only while resumed,
 * refresh the image or show a message.
 */
package rs.rowe.featuresettings.ui.profile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.Gender;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.profile.adapters.GenderAdapter;
import rs.rowe.featuresettings.ui.profile.viewmodel.UserDetailsViewModel;
import rs.rowe.featuresettings.ui.views.DatePickerButton;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;

public class MyDetailsFragment extends Hilt_MyDetailsFragment {


    @Inject
    IClubPreferencesProvider clubPreferences;
    /**
     * Source of the User that onSaveProfile edits and that the picture-success receiver reads the
     * new picture from.
     */
    @Inject
    ILoginPreferencesProvider loginPreferences;

    private BoxInputField editFirstname;
    private BoxInputField editLastName;
    private BoxInputField editEmail;
    private BoxInputField editEmailSecondary;
    private SimpleDraweeView userImage;
    private DatePickerButton datePickerButton;
    private BoxInputField editPhoneNumber;
    private LabeledSpinner labeledSpinnerGender;
    private BoxInputField editHeight;
    private BoxInputField editWeight;
    private ProgressBar progressBar;

    /**
     * Hidden while a save is running and shown again when it ends; see showProgress.
     */
    private View layoutFormContainer;


    /**
     * Taken from the host activity's ViewModelProvider, so any fragment in the same activity that
     * asks for UserDetailsViewModel, such as OtherDetailsFragment, shares this instance and its
     * user and saving state.
     */
    UserDetailsViewModel model;

    private static final String TAG = "MyDetailsFragment";

    /**
     * Request code checked in onActivityResult to recognise the camera result.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 3105;
    /**
     * Absolute path of the file the camera writes to. It is set before the camera starts and read
     * when the result returns, possibly in a recreated fragment, so it is saved under
     * KEY_CURRENT_PHOTO_PATH.
     */
    private String mCurrentPhotoPath;
    private static final String KEY_CURRENT_PHOTO_PATH = "current_photo_path";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_my_details,
                container, false);

        editEmail = (BoxInputField) v.findViewById(R.id.editEmail);
        editEmailSecondary = (BoxInputField) v.findViewById(R.id.editEmailSecondary);
        userImage = (SimpleDraweeView) v.findViewById(R.id.userImage);
        editFirstname = (BoxInputField) v.findViewById(R.id.editFirstname);
        editLastName = (BoxInputField) v.findViewById(R.id.editLastName);
        datePickerButton = (DatePickerButton) v.findViewById(R.id.datePickerButton);
        editPhoneNumber = (BoxInputField) v.findViewById(R.id.editPhoneNumber);

        editPhoneNumber = (BoxInputField) v.findViewById(R.id.editPhoneNumber);
        labeledSpinnerGender = (LabeledSpinner) v.findViewById(R.id.labeledSpinner);

        editHeight = (BoxInputField) v.findViewById(R.id.editHeight);
        editWeight = (BoxInputField) v.findViewById(R.id.editWeight);

        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        layoutFormContainer = v.findViewById(R.id.layoutFormContainer);

        v.findViewById(R.id.btnChangeImage).setOnClickListener(view -> onChangeImage());
        v.findViewById(R.id.datePickerButton).setOnClickListener((View view) -> btnDob());
        v.findViewById(R.id.buttonSaveInfo).setOnClickListener((View view) -> onSaveProfile());

        return v;
    }


    /**
     * Does nothing on subscription changes.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the pending camera file path after recreation; the default argument keeps the
        // current value when the key is absent.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString(KEY_CURRENT_PHOTO_PATH, mCurrentPhotoPath);
        }
        model = new ViewModelProvider(getActivity()).get(UserDetailsViewModel.class);

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again for a new view; null values are ignored.
        model.getUser().observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                setUser(user);
            }
        });

        model.getIsSavingProfileData().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null) {
                showProgress(aBoolean);
            }
        });

        model.getSavingProfileDataMessage().observe(getViewLifecycleOwner(), (String s) -> {
            if (s != null) {
                // A duration of 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(getView(), s, 0).show();
            }
        });

        // LiveData observers registered above deliver only once the view lifecycle is started,
        // which comes after this call, so the gender adapter set here exists before setUser's
        // posted selection runs.
        init();
    }

    /**
     * Sets the photo to crop-fill and builds a two-entry gender list. The order M then F fixes
     * spinner positions 0 and 1, which setUser relies on when selecting.
     */
    void init() {
        userImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        userImage.setBackgroundColor(getResources().getColor(rs.rowe.core.R.color.transparent));

        List<Gender> genders = new ArrayList<>();
        Gender menGender = new Gender();
        menGender.setId("M");
        menGender.setName(getResources().getString(R.string.global_male));

        Gender womenGender = new Gender();
        womenGender.setId("F");
        womenGender.setName(getResources().getString(R.string.global_female));

        genders.add(menGender);
        genders.add(womenGender);

        GenderAdapter genderAdapter = new GenderAdapter(getActivity(), android.R.layout.simple_spinner_item, genders);
        labeledSpinnerGender.setAdapter(genderAdapter);
    }

    /**
     * Loads url into the photo view through a new Fresco controller, with animated images playing
     * automatically. It also replaces the click listener so a tap opens a full-screen viewer
     * starting at position 0.
     */
    private void setUserImage(String url) {
        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setUri(url)
                        .setAutoPlayAnimations(true)
                        .build();
        userImage.setController(controller);
        userImage.setOnClickListener((View view) -> {
            ArrayList<String> images = new ArrayList<>();
            // Only a non-null url that FileUtils.isImage accepts is shown; otherwise the viewer
            // gets an empty array.
            if (url != null && FileUtils.isImage(url)) {
                images.add(url);
            }

            Object[] pics = images.toArray();

            new ImageViewer.Builder<>(getContext(), pics)
                    .setStartPosition(0)
                    .show();

        });
    }

    /**
     * Copies the user into the form. Email and names are always set, even when null. The other
     * fields are overwritten only when the user has a value, otherwise the earlier text stays.
     */
    private void setUser(User user) {

        // Without a picture, the current image and click listener are left as they are.
        if (user.getPicture() != null) {
            setUserImage(user.getPicture().getOriginal());
        }

        editEmail.setText(user.getEmail());
        editFirstname.setText(user.getFirstName());
        editLastName.setText(user.getLastName());

        if (user.getContactNumber() != null) {
            editPhoneNumber.setText(user.getContactNumber());
        }

        if (user.getSecondaryEmail() != null) {
            editEmailSecondary.setText(user.getSecondaryEmail());
        }

        if (user.getDateOfBirth() != null) {
            datePickerButton.setDate(user.getDateOfBirth());
        }

        if (user.getHeight() != null) {
            editHeight.setText(user.getHeight());
        }

        if (user.getWeight() != null) {
            editWeight.setText(user.getWeight());
        }

        if (user.getGender() != null) {
            // Handler() binds to the calling thread's looper, so the selection runs after this
            // observer callback returns. For gender "F" it selects position 1; any value other
            // than "M" or "F" leaves the selection unchanged.
            Handler handler = new Handler();
            handler.post(() -> {
                if (user.getGender().equals("M")) {
                    labeledSpinnerGender.setSelection(0);
                } else if (user.getGender().equals("F")) {
                    labeledSpinnerGender.setSelection(1);
                }
            });
        }

    }

    /**
     * Starts the camera only when the device reports a camera and some activity handles
     * ACTION_IMAGE_CAPTURE; otherwise the tap does nothing.
     */
    void onChangeImage() {
        if (getActivity().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    // The path is stored before launching so onActivityResult can pass it to the
                    // view model, and the camera writes the full image into this file through a
                    // FileProvider content URI.
                    photoFile = FileUtils.createImageFile(getActivity());
                    mCurrentPhotoPath = photoFile.getAbsolutePath();

                    // The authority string has to match a FileProvider the app declares, or
                    // getUriForFile throws IllegalArgumentException.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(getContext(),
                                    "rs.rowe.android.FileProvider",
                                    photoFile));
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult.
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);

                } catch (IOException ex) {
                    // Reached only when creating the file fails; the message stays for 5000 ms.
                    Snackbar.make(getView(), getResources().getString(R.string.profile_create_file_no_physical_space_image), 5000).show();
                }


            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or any other request code is ignored.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            model.saveUserPhoto(mCurrentPhotoPath);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera file path while the camera app is in front and this fragment
        // may be recreated.
        outState.putString(KEY_CURRENT_PHOTO_PATH, mCurrentPhotoPath);
    }

    /**
     * Switches between spinner and form so that exactly one of the two is visible.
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


    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed; onPause unregisters both, so each registration is paired
        // and broadcasts sent while paused are not received.
        getActivity().registerReceiver(pictureSucessReciver, new IntentFilter("picture-success"));
        getActivity().registerReceiver(pictureErrorReciver, new IntentFilter("picture-error"));
    }


    @Override
    public void onPause() {
        getActivity().unregisterReceiver(pictureSucessReciver);
        getActivity().unregisterReceiver(pictureErrorReciver);
        super.onPause();
    }


    /**
     * Ignores the intent and reloads the picture from the user stored in loginPreferences.
     */
    BroadcastReceiver pictureSucessReciver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {
            Picture picture = loginPreferences.getUser().getPicture();
            setUserImage(picture.getOriginal());
        }
    };

    BroadcastReceiver pictureErrorReciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the "message" extra for 5000 ms; a broadcast without that extra is ignored.
            if (intent.getExtras() != null && intent.getExtras().containsKey("message")) {
                Snackbar.make(getView(), intent.getExtras().getString("message"), 5000).show();
            }
        }
    };

    /**
     * Opens a date picker preset to today. The chosen date only replaces the button's date; it is
     * stored on the user when onSaveProfile runs.
     */
    void btnDob() {

        final Calendar c = Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based like Calendar, while Joda's is one-based.
                    // Picking 5 March 2001 gives monthOfYear 2 and LocalDate(2001, 3, 5), taken at
                    // the start of that day in the default time zone.
                    DateTime dateTime = new LocalDate(year, monthOfYear + 1, dayOfMonth).toDateTimeAtStartOfDay();
                    datePickerButton.setDate(dateTime.toDate());
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );

        // Closed when the activity pauses instead of staying open across the pause.
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "");

    }

    /**
     * Writes every form field, including empty text and a null birth date, into the User returned
     * by loginPreferences, then passes that same object to updateUser.
     */
    void onSaveProfile() {

        String email = editEmail.getText();
        String secondaryEmail = editEmailSecondary.getText();
        String firstName = editFirstname.getText();
        String lastName = editLastName.getText();
        String contactNum = editPhoneNumber.getText();
        Date dob = datePickerButton.getDate();
        Gender gender = (Gender) labeledSpinnerGender.getSelectedItem();

        // No spinner selection clears the gender to null; otherwise the id is "M" or "F".
        String strGender = (gender == null) ? null : gender.getId();
        String height = editHeight.getText();
        String weight = editWeight.getText();


        User user = loginPreferences.getUser();
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setContactNumber(contactNum);
        user.setEmail(email);
        user.setSecondaryEmail(secondaryEmail);
        user.setGender(strGender);
        user.setDateOfBirth(dob);
        user.setHeight(height);
        user.setWeight(weight);

        model.updateUser(user);
    }
}
