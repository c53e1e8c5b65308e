/*
 * Shows and edits the user's further profile data: degree, title, contact numbers, address,
 * country and time zone. It uses the UserDetailsViewModel scoped to the host activity. The user,
 * the country list and the time-zone list arrive as separate LiveData values in any order. So
 * spinner selection is tried when the user arrives and whenever either list arrives, each time
 * only if the other value is already present. Saving turns empty text into null and a missing
 * country into 0, writes the result into the User from loginPreferences and calls updateUser.
 */
package rs.rowe.featuresettings.ui.profile;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.Country;
import rs.rowe.coremodels.model.realm.general.TimeZone;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.adapters.CountriesAdapter;
import rs.rowe.featuresettings.ui.adapters.TimezonesAdapter;
import rs.rowe.featuresettings.ui.profile.viewmodel.UserDetailsViewModel;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;

public class OtherDetailsFragment extends Hilt_OtherDetailsFragment {

    private static final String TAG = "OtherDetailsFragment";

    @Inject
    IClubPreferencesProvider clubPreferences;
    @Inject
    ILoginPreferencesProvider loginPreferences;

    private BoxInputField editDegreeAbbrevation;
    private BoxInputField editTitle;
    private BoxInputField editContactNumber;
    private BoxInputField editFax;
    private BoxInputField editPhoneNumber;
    private BoxInputField editAdress;
    private BoxInputField editStreet;
    private BoxInputField editPostCode;
    private BoxInputField editCity;
    private LabeledSpinner spinnerCountry;
    private LabeledSpinner spinnerTimeZone;

    /**
     * Shown during a save, in place of layoutFormContainer; see showProgress.
     */
    ProgressBar progressBar;

    View layoutFormContainer;

    /**
     * Same activity-scoped instance that other fragments of the host activity get for
     * UserDetailsViewModel.
     */
    UserDetailsViewModel model;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_other_details,
                container, false);


        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        layoutFormContainer = v.findViewById(R.id.layoutFormContainer);

        editDegreeAbbrevation = (BoxInputField) v.findViewById(R.id.editDegreeAbbrevation);
        editTitle = (BoxInputField) v.findViewById(R.id.editTitle);
        editContactNumber = (BoxInputField) v.findViewById(R.id.editContactNumber);
        editFax = (BoxInputField) v.findViewById(R.id.editFax);
        editPhoneNumber = (BoxInputField) v.findViewById(R.id.editPhoneNumber);
        editAdress = (BoxInputField) v.findViewById(R.id.editAdress);
        editStreet = (BoxInputField) v.findViewById(R.id.editStreet);
        editPostCode = (BoxInputField) v.findViewById(R.id.editPostCode);
        editCity = (BoxInputField) v.findViewById(R.id.editCity);
        spinnerCountry = (LabeledSpinner) v.findViewById(R.id.spinnerCountry);
        spinnerTimeZone = (LabeledSpinner) v.findViewById(R.id.spinnerTimeZone);
        v.findViewById(R.id.buttonSaveInfo).setOnClickListener((View view) -> onSaveProfile());
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the activity as owner, so user, lists and saving state are shared with other
        // fragments of that activity.
        model = new ViewModelProvider(getActivity()).get(UserDetailsViewModel.class);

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

        model.getSavingProfileDataMessage().observe(getViewLifecycleOwner(), s -> {
            if (s != null) {
                // A duration of 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(getView(), s, 0).show();
            }
        });

        // Each emission installs a new adapter and selects the current user's time zone in it again.
        model.getTimeZones().observe(getViewLifecycleOwner(), timezones -> {
            if (timezones != null) {

                TimezonesAdapter adapter = new TimezonesAdapter(getActivity(), android.R.layout.simple_spinner_item, timezones);
                spinnerTimeZone.setAdapter(adapter);
                if (model.getUser().getValue() != null) {
                    selectTimeZone(model.getUser().getValue());
                }
            }
        });

        // Mirrors the time-zone observer: a new adapter on each emission, then the user's country
        // is selected if the user is already known.
        model.getCountries().observe(getViewLifecycleOwner(), countries -> {
            if (countries != null) {

                CountriesAdapter adapter = new CountriesAdapter(getActivity(), android.R.layout.simple_spinner_item, countries);
                spinnerCountry.setAdapter(adapter);
                if (model.getUser().getValue() != null) {
                    selectCountry(model.getUser().getValue());
                }
            }
        });
    }

    /**
     * Null fields become empty text, and onSaveProfile maps empty text back to null, so untouched
     * empty fields stay null.
     */
    void setUser(User user) {

        editDegreeAbbrevation.setText(user.getDegreeAbbreviation() != null ? user.getDegreeAbbreviation() : "");
        editTitle.setText(user.getTitle() != null ? user.getTitle() : "");
        editContactNumber.setText(user.getContactNumber() != null ? user.getContactNumber() : "");
        editFax.setText(user.getFax() != null ? user.getFax() : "");
        // This field shows and saves the user's mobile value, not the contact number.
        editPhoneNumber.setText(user.getMobile() != null ? user.getMobile() : "");
        editAdress.setText(user.getAddress() != null ? user.getAddress() : "");
        editStreet.setText(user.getStreet() != null ? user.getStreet() : "");
        editPostCode.setText(user.getPostCode() != null ? user.getPostCode() : "");
        editCity.setText(user.getCity() != null ? user.getCity() : "");

        selectTimeZone(user);
        selectCountry(user);
    }

    /**
     * Compares the user's time-zone id with each list entry's id using equals; a match at index 3
     * posts setSelection(3). An id missing from the list leaves the current selection.
     */
    private void selectTimeZone(User user) {
        //set timezone spinner value

        List<TimeZone> timeZones = model.getTimeZones().getValue();

        // If the time zone list is still null when the user arrives, the list observer selects it later.
        if (user.getTimezone() != null && timeZones != null) {
            for (int i = 0; i < timeZones.size(); i++) {
                if (user.getTimezone().equals(timeZones.get(i).getId())) {
                    int finalI = i;

                    Handler handler = new Handler();
                    // Posted to the calling thread's queue, so the selection runs after the
                    // current callback returns.
                    handler.post(() -> spinnerTimeZone.setSelection(finalI));
                    break;
                }
            }


        }
    }

    /**
     * A country id of 0 or less counts as no country, the same 0 that onSaveProfile stores when
     * nothing is selected. A match at index i posts setSelection(i).
     */
    private void selectCountry(User user) {
        //set country spinner value

        List<Country> countries = model.getCountries().getValue();

        if (user.getCountryId() > 0 && countries != null) {
            for (int i = 0; i < countries.size(); i++) {
                if (user.getCountryId() == countries.get(i).getId()) {
                    int finalI = i;

                    Handler handler = new Handler();
                    handler.post(() -> spinnerCountry.setSelection(finalI));
                    break;
                }
            }


        }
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

    /**
     * Starts from the User held by loginPreferences, overwrites every field on this form and
     * passes the object to updateUser.
     */
    void onSaveProfile() {

        User user = loginPreferences.getUser();
        String degree_abbrevation = editDegreeAbbrevation.getText();
        String title = editTitle.getText();
        String contact_number = editContactNumber.getText();
        String fax = editFax.getText();
        String phone_number = editPhoneNumber.getText();
        String address = editAdress.getText();
        String street = editStreet.getText();
        String postcode = editPostCode.getText();
        String city = editCity.getText();
        Country country = (Country) spinnerCountry.getSelectedItem();
        TimeZone timeZone = (TimeZone) spinnerTimeZone.getSelectedItem();


        // Empty text is stored as null; for example, clearing the Fax field removes the fax.
        user.setDegreeAbbreviation(degree_abbrevation.equals("") ? null : degree_abbrevation);
        user.setTitle(title.equals("") ? null : title);
        user.setContactNumber(contact_number.equals("") ? null : contact_number);
        user.setFax(fax.equals("") ? null : fax);
        user.setMobile(phone_number.equals("") ? null : phone_number);
        user.setAddress(address.equals("") ? null : address);
        user.setStreet(street.equals("") ? null : street);
        user.setPostCode(postcode.equals("") ? null : postcode);
        user.setCity(city.equals("") ? null : city);
        // With no country selected, 0 is stored, which selectCountry reads as no country.
        user.setCountryId(country == null ? 0 : country.getId());
        user.setTimezone(timeZone == null ? null : timeZone.getId());

        model.updateUser(user);
    }

    /**
     * Does nothing on subscription changes.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
