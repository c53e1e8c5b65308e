/*
 * Shows a club's GMT settings form and passes every edit to an EditClubGmtsViewModel shared at
 * activity scope. The form has three checkbox groups (age, boat type and gender) that each behave
 * as single-choice groups, two weight inputs and an intensity bar. The fragment works in three
 * steps. onCreate reads the club id. onCreateView builds the views and wires the listeners that
 * call the model. onActivityCreated gets the model, asks it to load the club and registers the
 * observers that fill the bar, the weight inputs and the progress state. Save is handled by the
 * model, and its progress and message come back through the observers.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.domain.club.ClubGMTWeightsSetting;
import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.EditClubGmtsViewModel;
import rs.rowe.featuresettings.ui.views.ViewGmtInput;
import rs.rowe.viewscommon.RowersCheckbox;
import rs.rowe.viewscommon.createsession.intensity.GMTDistributionView;
import rs.rowe.viewscommon.createsession.intensity.IIntensityBarClickedListener;

/**
 * Use the {@link EditClubGmtsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditClubGmtsFragment extends Hilt_EditClubGmtsFragment implements IIntensityBarClickedListener {
    private static final String TAG = "EditClubGmtsFragment";

    @Inject
    ILoginPreferencesProvider loginPreferences;

    /**
     * Assigned only in onActivityCreated, yet the listeners created in onCreateView dereference
     * it, so it must be set before the user can interact with the form.
     */
    EditClubGmtsViewModel model;

    ProgressBar progressBar;
    private GMTDistributionView intensityBarView;
    View layoutFormContainer;
    private ViewGmtInput inputHW;
    private ViewGmtInput inputLW;

    /**
     * Read from the arguments in onCreate and passed to model.loadClub once the model exists.
     */
    private int clubId;

    private RowersCheckbox boatType1x;
    private RowersCheckbox boatType2x;
    private RowersCheckbox boatType2minus;
    private RowersCheckbox boatType2Plus;
    private RowersCheckbox boatType4x;
    private RowersCheckbox boatType4xPlus;
    private RowersCheckbox boatType4Minus;
    private RowersCheckbox boatType4Plus;
    private RowersCheckbox boatType8Plus;
    private RowersCheckbox boatType8x;

    private RowersCheckbox ageTypeSenior;
    private RowersCheckbox ageTypeU23;
    private RowersCheckbox ageTypeJunior;
    private RowersCheckbox ageTypePara;
    private RowersCheckbox ageTypeMasters;
    private RowersCheckbox ageTypeIntermediate;
    private RowersCheckbox ageTypeBegginer;

    private RowersCheckbox genderMale;
    private RowersCheckbox genderFemale;

    /**
     * Each list defines one single-choice group: its listener unchecks every other member, so a
     * box missing from its list would not be cleared when another box is picked.
     */
    private ArrayList<RowersCheckbox> ageCheckboxes;
    private ArrayList<RowersCheckbox> boatTypeCheckboxes;
    private ArrayList<RowersCheckbox> genderCheckboxes;

    public EditClubGmtsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under the key "clubId", which onCreate reads back, so both places must use the
     * same key.
     */
    public static EditClubGmtsFragment newInstance(int clubId) {
        EditClubGmtsFragment fragment = new EditClubGmtsFragment();
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clubId = getArguments().getInt("clubId");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_club_gmt_settings, container, false);

        progressBar = v.findViewById(R.id.progressBar);
        layoutFormContainer = v.findViewById(R.id.layoutFormContainer);

        boatType1x = v.findViewById(R.id.boatType1x);
        boatType2x = v.findViewById(R.id.boatType2x);
        boatType2minus = v.findViewById(R.id.boatType2minus);
        boatType2Plus = v.findViewById(R.id.boatType2Plus);
        boatType4x = v.findViewById(R.id.boatType4x);
        boatType4xPlus = v.findViewById(R.id.boatType4xPlus);
        boatType4Minus = v.findViewById(R.id.boatType4Minus);
        boatType4Plus = v.findViewById(R.id.boatType4Plus);
        boatType8Plus = v.findViewById(R.id.boatType8Plus);
        boatType8x = v.findViewById(R.id.boatType8x);

        ageTypeSenior = v.findViewById(R.id.boatTypeSenior);
        ageTypeU23 = v.findViewById(R.id.boatTypeU23);
        ageTypeJunior = v.findViewById(R.id.boatTypeJunior);
        ageTypePara = v.findViewById(R.id.boatTypePara);
        ageTypeMasters = v.findViewById(R.id.boatTypeMasters);
        ageTypeIntermediate = v.findViewById(R.id.boatTypeIntermediate);
        ageTypeBegginer = v.findViewById(R.id.boatTypeBegginer);

        genderMale = v.findViewById(R.id.genderMale);
        genderFemale = v.findViewById(R.id.genderFemale);

        inputHW = v.findViewById(R.id.inputHW);
        inputLW = v.findViewById(R.id.inputLW);

        intensityBarView = v.findViewById(R.id.intensityBarView);

        // The listeners cast these tags with (int) and pass them to the model, so every tag must
        // stay an Integer, or the cast throws.
        ageTypeSenior.setTag(1);
        ageTypeU23.setTag(2);
        ageTypeJunior.setTag(3);
        ageTypePara.setTag(8);
        ageTypeMasters.setTag(4);
        ageTypeIntermediate.setTag(5);
        ageTypeBegginer.setTag(6);

        // The boat tags do not follow list order, so it is the tag, not the box's position, that
        // reaches the model.
        boatType1x.setTag(10);
        boatType2x.setTag(9);
        boatType2minus.setTag(4);
        boatType2Plus.setTag(5);
        boatType4x.setTag(7);
        boatType4xPlus.setTag(8);
        boatType4Minus.setTag(2);
        boatType4Plus.setTag(3);
        boatType8Plus.setTag(1);
        boatType8x.setTag(6);

        genderMale.setTag(1);
        genderFemale.setTag(2);

        ageCheckboxes = new ArrayList<>();
        ageCheckboxes.add(ageTypeSenior);
        ageCheckboxes.add(ageTypeU23);
        ageCheckboxes.add(ageTypeJunior);
        ageCheckboxes.add(ageTypePara);
        ageCheckboxes.add(ageTypeMasters);
        ageCheckboxes.add(ageTypeIntermediate);
        ageCheckboxes.add(ageTypeBegginer);

        boatTypeCheckboxes = new ArrayList<>();
        boatTypeCheckboxes.add(boatType1x);
        boatTypeCheckboxes.add(boatType2x);
        boatTypeCheckboxes.add(boatType2minus);
        boatTypeCheckboxes.add(boatType2Plus);
        boatTypeCheckboxes.add(boatType4x);
        boatTypeCheckboxes.add(boatType4xPlus);
        boatTypeCheckboxes.add(boatType4Minus);
        boatTypeCheckboxes.add(boatType4Plus);
        boatTypeCheckboxes.add(boatType8Plus);
        boatTypeCheckboxes.add(boatType8x);

        genderCheckboxes = new ArrayList<>();
        genderCheckboxes.add(genderMale);
        genderCheckboxes.add(genderFemale);

        // These defaults are set on the views only; no model setter runs until the user clicks a
        // box.
        ageTypeSenior.setClicked(true);
        boatType8Plus.setClicked(true);
        genderMale.setClicked(true);

        for (RowersCheckbox cb : ageCheckboxes) {
            cb.setOnClickListener(ageTypeListener);
        }

        for (RowersCheckbox cb : boatTypeCheckboxes) {
            cb.setOnClickListener(boatTypeListener);
        }

        for (RowersCheckbox cb : genderCheckboxes) {
            cb.setOnClickListener(genderListener);
        }

        // Each weight input forwards every value change straight to the model, keeping the model's
        // current HW and LW values in step with the fields.
        inputHW.setClubValueChangedListener((value) -> {
            model.updateCurrentHWValue(value);
        });
        inputLW.setClubValueChangedListener((value) -> {
            model.updateCurrentLWValue(value);
        });

        intensityBarView.setDrawPercentages(false);
        // The fragment receives bar edits through onIntensityBarChanged.
        intensityBarView.setListener(this);

        // Saving is delegated entirely to the model; its progress and result message come back
        // through the observers registered in init.
        v.findViewById(R.id.buttonSaveInfo).setOnClickListener(vv -> {
            model.saveData();
        });

        return v;
    }

    /**
     * Returns early when the click left the box unchecked, so deselecting keeps the model's
     * current choice. Otherwise it unchecks the rest of the group and sends this box's tag to the
     * model. For example, clicking U23 while Senior is checked unchecks Senior and passes 2.
     */
    View.OnClickListener ageTypeListener = (v) -> {
        RowersCheckbox cb = (RowersCheckbox)v;
        if (!cb.isClicked()) {
            return;
        }

        for (RowersCheckbox c : ageCheckboxes) {
            if (c != v) {
                c.setClicked(false);
            }
        }

        model.setSelectedAgeType((int)v.getTag());
    };

    /**
     * Works the same way as the age listener. For example, clicking 4x unchecks 8+ and passes 7 to
     * setSelectedBoatType.
     */
    View.OnClickListener boatTypeListener = (v) -> {
        RowersCheckbox cb = (RowersCheckbox)v;
        if (!cb.isClicked()) {
            return;
        }

        for (RowersCheckbox c : boatTypeCheckboxes) {
            if (c != v) {
                c.setClicked(false);
            }
        }

        model.setSelectedBoatType((int)v.getTag());
    };


    /**
     * Works the same way for the two gender boxes. For example, clicking Female unchecks Male and
     * passes 2.
     */
    View.OnClickListener genderListener = (v) -> {
        RowersCheckbox cb = (RowersCheckbox)v;
        if (!cb.isClicked()) {
            return;
        }

        for (RowersCheckbox c : genderCheckboxes) {
            if (c != v) {
                c.setClicked(false);
            }
        }

        model.setSelectedGenderType((int)v.getTag());
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity means other fragments of the same activity that request this
        // class share this instance and its state.
        model = new ViewModelProvider(getActivity()).get(EditClubGmtsViewModel.class);
        // Loading starts before init registers observers; because LiveData hands its latest value
        // to a newly active observer, a result already posted is still delivered.
        model.loadClub(clubId);
        init();
    }

    void init() {
        // This observer and the weights observer use the view lifecycle, as the others do.
        model.getClub().observe(getViewLifecycleOwner(), (club) -> {
            // A missing club or an empty distribution leaves the bar and the model's distributions
            // as they were.
            if (club == null || club.getGmtDistribution().size() <= 0) {
                return;
            }

            List<IntensityViewModel> intensities = new ArrayList<>();
            for (ClubGMTDistribution gmt: club.getGmtDistribution()) {
                // This local shadows the field, so the field is reached through this.model inside
                // the loop.
                IntensityViewModel model = new IntensityViewModel();
                model.setName(gmt.getName());
                model.setId(gmt.getId());
                model.setStart(gmt.getStart());
                model.setEnd(gmt.getEnd());
                // Derived as the span of the range, so start 60 and end 75 gives 15.
                model.setPercentage(gmt.getEnd() - gmt.getStart());
                model.setColor(this.model.getColorFromIntensityMeta(gmt));
                intensities.add(model);
            }

            // The bar bounds are fixed at 50 and 120 whatever the club's data holds.
            intensityBarView.setStartAndEndValue(50, 120);
            intensityBarView.setIntensities(intensities, false);
            // The model receives the same list the bar shows; user edits on the bar later replace
            // it through onIntensityBarChanged.
            this.model.setGmtDistributions(intensities);
        });

        model.getWeightCurrentSettings().observe(getViewLifecycleOwner(), (gmts) -> {
            if (gmts == null) return;
            for (ClubGMTWeightsSetting set: gmts) {
                // A setting with id 1 fills the HW input and one with id 2 fills the LW input; any
                // other id is ignored.
                if (set.getId() == 1) {
                    inputHW.setWeightSettings(set);
                }
                if (set.getId() == 2) {
                    inputLW.setWeightSettings(set);
                }
            }
        });

        // Both this flag and the saving flag drive the same progress view, so whichever changes
        // last decides it. A false here after a true from saving shows the form again.
        model.getIsLoadingAgeSettings().observe(getViewLifecycleOwner(), (isLoading) -> {
            if (isLoading != null) {
                showProgress(isLoading);
            }
        });

        model.getIsSavingClubData().observe(getViewLifecycleOwner(), (isLoading) -> {
            if (isLoading != null) {
                showProgress(isLoading);
            }
        });

        // getView is the fragment's root view, which exists while this observer is active because
        // it is bound to the view lifecycle.
        model.getSavingClubDataMessage().observe(getViewLifecycleOwner(), (message) -> {
            if (message != null) {
                Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows exactly one of the progress bar and the form at a time.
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
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser userSubscription) {

    }

    @Override
    public void onIntensityBarChanged(List<IntensityViewModel> intensities) {
        model.setGmtDistributions(intensities);
    }
}
