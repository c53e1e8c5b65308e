/*
 * Shows an athlete's morning monitoring form and submits it: sleep time, waking and standing heart
 * rate, body mass, temperature, hydration, sleep quality, perceived shape, yesterday's training
 * and health status. onCreate reads the athlete id from the arguments, onCreateView binds the
 * views and click handlers, and onActivityCreated calls init, which observes the activity-scoped
 * MonitoringViewModel. A date change reloads data; when monitoring entries arrive and metadata is
 * loaded, initViewsFromMetadata resets the form and fills it from the last entry. Submitting
 * validates the inputs, builds a JSON object and passes it to postResults. Success finishes the
 * activity and errors show a snackbar.
 */
package rs.rowe.featuremonitoring.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.Format;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.ui.networkerror.ViewNetworkError;
import rs.rowe.core.ui.networkerror.ViewNetworkErrorFull;
import rs.rowe.coremodels.dtos.monitoring.LowPercivedShapeType;
import rs.rowe.coremodels.dtos.monitoring.LowSleepQualityType;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;
import rs.rowe.featuremonitoring.R;
import rs.rowe.featuremonitoring.ui.view.MonitoringAdditionalStatus;
import rs.rowe.featuremonitoring.ui.view.MonitoringStatus;
import rs.rowe.utility.utils.DateUtils;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.HMMTimeDurationInput;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

@AndroidEntryPoint
public class MorningMonitoringFragment extends Hilt_MorningMonitoringFragment implements ViewNetworkErrorFull.NetworkErrorCallback {

    /**
     * Athlete whose monitoring is loaded and posted; onCreate reads it from the "athleteId"
     * argument, and it is sent as "user_id" on submit.
     */
    private int athleteId;
    private TextView title, title2;
    private Toolbar toolbar;
    private HMMTimeDurationInput timeDurationInputSleep;
    private BoxInputField editWalkingHr, editStandingHr, editBodyMass, editTemperature;
    private CrystalSeekbar seekBarHydration, seekPercivedShape, seekSleepQuality, seekYeasterdayTraining;
    private MonitoringStatus monitoringStatus;
    private MonitoringAdditionalStatus layoutSleepProblems, layoutPercivedShape;
    private ViewNetworkError layoutError;
    private ProgressBar progressBar;
    private ScrollView scrollMonitoring;
    private ViewNetworkErrorFull networkErrorFull;
    private RelativeLayout layoutMonitoringContent;
    private ImageButton btnChangeDate;
    private MonitoringViewModel model;
    private TextView textseekBarHydrationValue;
    /**
     * Metadata last passed to initViewsFromMetadata; the two final-value seek bar listeners read
     * its sleep and shape limits, so they are attached only after this is set.
     */
    private MonitoringMetadata metadata;
    private RowersLargeButton btnSubmit;

    /**
     * Puts the id under the "athleteId" key, which onCreate reads back, so the fragment should be
     * created through this factory rather than the bare constructor.
     */
    public static MorningMonitoringFragment newInstance(int athleteId) {
        MorningMonitoringFragment fragment = new MorningMonitoringFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("athleteId", athleteId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        athleteId = getArguments().getInt("athleteId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the view returned by the superclass when there is one and inflates the monitoring
        // layout only when it returns null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_morning_monitoring, container, false);
        }

        timeDurationInputSleep = view.findViewById(R.id.timeDurationInputSleep);
        editWalkingHr = view.findViewById(R.id.editWalkingHr);
        editStandingHr = view.findViewById(R.id.editStandingHr);
        editBodyMass = view.findViewById(R.id.editBodyMass);
        editTemperature = view.findViewById(R.id.editTemperature);
        seekBarHydration = view.findViewById(R.id.seekBarHydration);
        seekPercivedShape = view.findViewById(R.id.seekPercivedShape);
        seekSleepQuality = view.findViewById(R.id.seekSleepQuality);
        seekYeasterdayTraining = view.findViewById(R.id.seekYeasterdayTraining);
        monitoringStatus = view.findViewById(R.id.monitoringStatus);
        layoutSleepProblems = view.findViewById(R.id.layoutSleepProblems);
        layoutPercivedShape = view.findViewById(R.id.layoutPercivedShape);
        progressBar = view.findViewById(R.id.progressBar);
        scrollMonitoring = view.findViewById(R.id.scrollMonitoring);
        layoutMonitoringContent = view.findViewById(R.id.layoutMonitoringContent);
        networkErrorFull = view.findViewById(R.id.networkErrorFull);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        layoutError = view.findViewById(R.id.layoutError);
        toolbar = view.findViewById(R.id.toolbar);
        title = view.findViewById(R.id.title);
        title2 = view.findViewById(R.id.title2);
        textseekBarHydrationValue = view.findViewById(R.id.textseekBarHydrationValue);
        btnChangeDate = view.findViewById(R.id.btnChangeDate);

        // The button is looked up again by id here, but it is the same view held in btnSubmit.
        view.findViewById(R.id.btnSubmit).setOnClickListener(button -> onMonitoringSubmit());

        btnChangeDate.setOnClickListener(button -> {
            onPickDateClicked();
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // init runs here, not in onCreate, because it needs both the activity (for the shared
        // ViewModelProvider) and the view lifecycle owner, which exists only once onCreateView has
        // returned.
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser info) {

    }

    void init() {
        // Scoped to the activity, so the view model and its LiveData are shared with anything else
        // in the same activity that asks for MonitoringViewModel.
        model = new ViewModelProvider(getActivity()).get(MonitoringViewModel.class);
        networkErrorFull.setNetworkErrorCallback(this);

        // Loading and posting both drive showProgress, so the content is hidden while either one
        // last reported true.
        model.getIsLoadingMonitoring().observe(getViewLifecycleOwner(), this::showProgress);
        // The form is filled only when monitoring data arrives and metadata is already present;
        // metadata arriving alone is not observed here, so the form waits for the next monitoring
        // update.
        model.getMorningMonitoring().observe(getViewLifecycleOwner(), morningMonitoring -> {
            if (model.getMetadatas().getValue() != null) {
                initViewsFromMetadata(model.getMetadatas().getValue());
            }
        });

        model.getHasConnectivityError().observe(getViewLifecycleOwner(), this::showNetworkError);
        model.getIsPostingData().observe(getViewLifecycleOwner(), this::showProgress);

        model.getPostSucess().observe(getViewLifecycleOwner(), successMessageId -> {
            if (successMessageId != null) {
                // The activity closes as soon as a success value arrives.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        model.getPostError().observe(getViewLifecycleOwner(), errorMessageId -> {
            if (errorMessageId != null) {
                // Shows the error string resource for 5000 ms; the observer below does the same
                // for plain text messages.
                Snackbar.make(getView(), errorMessageId, 5000).show();
            }
        });

        model.getPostErrorString().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null) {
                Snackbar.make(getView(), errorMessage, 5000).show();
            }
        });

        // Fires when the date picker sets a new day and again when the observer is attached while
        // a date already exists, so each of these triggers a data reload for the athlete.
        model.getSelectedDate().observe(getViewLifecycleOwner(), dateTime -> {
            if (dateTime != null) {
                // Today keeps the generic title; for any other day, for example a past date, the
                // title includes that date in the device's short date format.
                if (DateUtils.isToday(dateTime)) {
                    title2.setText(R.string.morning_monitoring_title);
                } else {
                    Format formatter = DateFormat.getDateFormat(getActivity());
                    title2.setText(getResources().getString(R.string.morning_monoitoring_for_day, formatter.format(dateTime.toDate())));
                }

                model.reloadData(athleteId);
            }
        });

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Resets every input to its default: empty text fields, zero sleep time, hydration at position
     * 6 ("hydrated"), the other sliders at 0, and both problem panels visible with nothing
     * checked.
     */
    private void clearForm() {
        monitoringStatus.setData(new MorningMonitoring());
        editWalkingHr.setText("");
        editStandingHr.setText("");
        editBodyMass.setText("");
        editTemperature.setText("");
        timeDurationInputSleep.setValue(0L);


        // The thumb is moved first and setHydrationSeekBar then recolors the bar and sets its
        // label, because moving it in code does not go through the change listener attached later
        // in initViewsFromMetadata.
        seekBarHydration.setMinStartValue(6).apply();
        setHydrationSeekBar(6);
        seekYeasterdayTraining.setMinStartValue(0).apply();
        seekSleepQuality.setMinStartValue(0).apply();
        seekPercivedShape.setMinStartValue(0).apply();
        layoutSleepProblems.setVisibility(View.VISIBLE);
        layoutPercivedShape.setVisibility(View.VISIBLE);
        layoutSleepProblems.setCheckedIds(new ArrayList<>());
        layoutPercivedShape.setCheckedIds(new ArrayList<>());
    }

    /**
     * Opens a date picker at the currently selected date and writes the picked day back to the
     * view model, which triggers the selectedDate observer in init.
     */
    private void onPickDateClicked() {
        final DateTime date = model.getSelectedDate().getValue();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year, month, dayOfMonth) -> model.getSelectedDate().setValue(new LocalDate(year, month + 1, dayOfMonth).toDateTimeAtStartOfDay()),
                date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        datePickerDialog.dismissOnPause(true);
        // Today is the latest selectable day, so monitoring cannot be filled in for a future date.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        datePickerDialog.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * The sleep problem panel stays visible while quality is at or below the metadata's sleep
     * limit; with a limit of 3, a final value of 3 shows it and 4 hides it.
     */
    private final OnSeekbarFinalValueListener seekSleepQualityFinalValueListener = new OnSeekbarFinalValueListener() {
        @Override
        public void finalValue(Number value) {
            if (value.intValue() <= metadata.getSleepLimit()) {
                layoutSleepProblems.setVisibility(View.VISIBLE);
            } else {
                layoutSleepProblems.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Same rule as for sleep quality, but for perceived shape against the metadata's shape limit.
     */
    private final OnSeekbarFinalValueListener seekPercivedShapeFinalValueListener = new OnSeekbarFinalValueListener() {
        @Override
        public void finalValue(Number value) {
            if (value.intValue() <= metadata.getShapeLimit()) {
                layoutPercivedShape.setVisibility(View.VISIBLE);
            } else {
                layoutPercivedShape.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Swaps between the full-screen network error view and the monitoring content, so only one of
     * the two is visible at a time.
     */
    private void showNetworkError(Boolean showError) {
        if (showError) {
            networkErrorFull.setVisibility(View.VISIBLE);
            layoutMonitoringContent.setVisibility(View.GONE);
        } else {
            networkErrorFull.setVisibility(View.GONE);
            layoutMonitoringContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on each monitoring update. It stores the metadata for the listeners, resets the form,
     * loads the option lists, and then overwrites the defaults from the last entry of the
     * monitoring list.
     */
    private void initViewsFromMetadata(final MonitoringMetadata metadata) {
        this.metadata = metadata;
        clearForm();

        // Option lists for illness, injury, sleep problems and shape problems come from the
        // metadata; a null metadata leaves them as they were.
        if (metadata != null) {
            monitoringStatus.setIllData(metadata.getIllTypes());
            monitoringStatus.setInjuryData(metadata.getInjuredTypes());
            layoutSleepProblems.setMetdata(metadata.getSleepTypes());
            layoutPercivedShape.setMetdata(metadata.getShapeTypes());
        }

        if (model.getMorningMonitoring().getValue() != null && model.getMorningMonitoring().getValue().size() > 0) {
            // Only the last element of the list is used to prefill the form.
            MorningMonitoring last = model.getMorningMonitoring().getValue().get(model.getMorningMonitoring().getValue().size() - 1);

            // Each field is copied only when the entry has a value; a null leaves the cleared
            // default in place.
            if (last.getWakingHr() != null) {
                editWalkingHr.setText("" + last.getWakingHr());
            }

            if (last.getStandingHr() != null) {
                editStandingHr.setText("" + last.getStandingHr());
            }

            if (last.getWeight() != null) {
                editBodyMass.setText("" + last.getWeight());
            }

            if (last.getTemperature() != null) {
                editTemperature.setText("" + last.getTemperature());
            }

            if (last.getSleepTime() != null) {
                timeDurationInputSleep.setValue(last.getSleepTime().longValue());
            }

            // The hydration seek bar runs in reverse order of the hydration ids
            if (last.getHydration() != null) {
                // Example: hydration id 1 puts the thumb at position 6 ("hydrated"), and
                // onMonitoringSubmit turns position 6 back into 7 - 6 = 1.
                seekBarHydration.setMinStartValue(7 - last.getHydration().getId()).apply();
                setHydrationSeekBar(7 - last.getHydration().getId());
            } else {
                seekBarHydration.setMinStartValue(6).apply();//Hydrated
                seekBarHydration.setBarColor(getResources().getColor(R.color.monitoringHydration6));
            }

            if (last.getPercivedShape() != null) {
                seekPercivedShape.setMinStartValue(last.getPercivedShape()).apply();
                // Applies the same visibility rule as the perceived shape listener, because moving
                // the thumb in code does not trigger that final-value listener.
                if (last.getPercivedShape() <= metadata.getShapeLimit()) {
                    layoutPercivedShape.setVisibility(View.VISIBLE);
                } else {
                    layoutPercivedShape.setVisibility(View.GONE);
                }
            }


            if (last.getSleepQuality() != null) {
                seekSleepQuality.setMinStartValue(last.getSleepQuality()).apply();
                if (last.getSleepQuality() <= metadata.getSleepLimit()) {
                    layoutSleepProblems.setVisibility(View.VISIBLE);
                } else {
                    layoutSleepProblems.setVisibility(View.GONE);
                }
            }

            if (last.getYesterdayTraining() != null) {
                seekYeasterdayTraining.setMinStartValue(last.getYesterdayTraining()).apply();
            }

            monitoringStatus.setData(last);

            // The ids of the stored sleep problem types become the checked options; when the entry
            // has none, the list stays empty and all options are unchecked.
            List<Integer> ids = new ArrayList<>();
            if (last.getLowSleepQualityTypes() != null) {
                for (LowSleepQualityType sleepQuality : last.getLowSleepQualityTypes()) {
                    ids.add(sleepQuality.getId());
                }
            }
            layoutSleepProblems.setCheckedIds(ids);

            // A fresh list is used here so the perceived shape panel does not receive the sleep
            // problem ids.
            ids = new ArrayList<>();
            if (last.getLowPercivedShapeType() != null) {
                for (LowPercivedShapeType percivedShapeType : last.getLowPercivedShapeType()) {
                    ids.add(percivedShapeType.getId());
                }
            }
            layoutPercivedShape.setCheckedIds(ids);

        } else {
            // With no stored entries, hydration starts at "hydrated" and both problem panels stay
            // visible.
            seekBarHydration.setMinStartValue(6).apply();
            layoutSleepProblems.setVisibility(View.VISIBLE);
            layoutPercivedShape.setVisibility(View.VISIBLE);
        }

        // Listeners are attached after prefilling; the hydration listener updates color and label
        // live while the thumb moves.
        seekBarHydration.setOnSeekbarChangeListener(number -> setHydrationSeekBar(number.intValue()));
        seekPercivedShape.setOnSeekbarFinalValueListener(seekPercivedShapeFinalValueListener);
        seekSleepQuality.setOnSeekbarFinalValueListener(seekSleepQualityFinalValueListener);
    }

    /**
     * Maps a hydration thumb position to a color and label: 4 to 6 read "hydrated", 2 and 3
     * "dehydrated", 0 and 1 "severely dehydrated". Any other value leaves the bar unchanged.
     */
    private void setHydrationSeekBar(int value) {
        switch (value) {
            case 6:
                seekBarHydration.setLeftThumbColor(getResources().getColor(R.color.monitoringHydration6));
                seekBarHydration.setLeftThumbHighlightColor(getResources().getColor(R.color.monitoringHydration6));
                seekBarHydration.setBarHighlightColor(getResources().getColor(R.color.monitoringHydration6));
                textseekBarHydrationValue.setText(getResources().getString(R.string.morning_monitoring_hydrated));
                break;
            case 5:
                seekBarHydration.setLeftThumbColor(getResources().getColor(R.color.monitoringHydration5));
                seekBarHydration.setLeftThumbHighlightColor(getResources().getColor(R.color.monitoringHydration5));
                seekBarHydration.setBarHighlightColor(getResources().getColor(R.color.monitoringHydration5));
                textseekBarHydrationValue.setText(getResources().getString(R.string.morning_monitoring_hydrated));
                break;
            case 4:
                seekBarHydration.setLeftThumbColor(getResources().getColor(R.color.monitoringHydration4));
                seekBarHydration.setLeftThumbHighlightColor(getResources().getColor(R.color.monitoringHydration4));
                seekBarHydration.setBarHighlightColor(getResources().getColor(R.color.monitoringHydration4));
                textseekBarHydrationValue.setText(getResources().getString(R.string.morning_monitoring_hydrated));
                break;
            case 3:
                seekBarHydration.setLeftThumbColor(getResources().getColor(R.color.monitoringHydration3));
                seekBarHydration.setLeftThumbHighlightColor(getResources().getColor(R.color.monitoringHydration3));
                seekBarHydration.setBarHighlightColor(getResources().getColor(R.color.monitoringHydration3));
                textseekBarHydrationValue.setText(getResources().getString(R.string.morning_monitoring_dehydrated));
                break;
            case 2:
                seekBarHydration.setLeftThumbColor(getResources().getColor(R.color.monitoringHydration2));
                seekBarHydration.setLeftThumbHighlightColor(getResources().getColor(R.color.monitoringHydration2));
                seekBarHydration.setBarHighlightColor(getResources().getColor(R.color.monitoringHydration2));
                textseekBarHydrationValue.setText(getResources().getString(R.string.morning_monitoring_dehydrated));
                break;
            case 1:
                seekBarHydration.setLeftThumbColor(getResources().getColor(R.color.monitoringHydration1));
                seekBarHydration.setLeftThumbHighlightColor(getResources().getColor(R.color.monitoringHydration1));
                seekBarHydration.setBarHighlightColor(getResources().getColor(R.color.monitoringHydration1));
                textseekBarHydrationValue.setText(getResources().getString(R.string.morning_monitoring_severly_dehytrated));
                break;
            case 0:
                seekBarHydration.setLeftThumbColor(getResources().getColor(R.color.monitoringHydration0));
                seekBarHydration.setLeftThumbHighlightColor(getResources().getColor(R.color.monitoringHydration0));
                seekBarHydration.setBarHighlightColor(getResources().getColor(R.color.monitoringHydration0));
                textseekBarHydrationValue.setText(getResources().getString(R.string.morning_monitoring_severly_dehytrated));
                break;
        }
    }

    void onMonitoringSubmit() {
        // Errors are cleared first, and each check below returns at the first failure, so at most
        // one field shows an error per attempt.
        timeDurationInputSleep.setError(null);
        editStandingHr.setError(null);
        editWalkingHr.setError(null);
        editTemperature.setError(null);

        // Nothing is posted until monitoring data has loaded; the tap is then ignored without
        // feedback.
        if (model.getMorningMonitoring().getValue() == null || model.getMorningMonitoring().getValue().size() == 0) {
            return;
        }

        // The limits that decide whether the problem type lists are sent come from the view
        // model's current metadata, not from the metadata field.
        final MonitoringMetadata loadedMetadata = model.getMetadatas().getValue();


        int sleepTime = 0;
        // The upper bound is 24 * 60 * 60 = 86400 seconds, one full day. If parsing throws, sleep
        // time stays 0 and submission continues.
        try {
            String sleepTimeString = timeDurationInputSleep.getText();
            sleepTime = TimeUtils.HMMtoSeconds(sleepTimeString);
            if (sleepTime > 24 * 60 * 60 || sleepTime < 0) {
                timeDurationInputSleep.setError(getString(R.string.morning_monitorin_sleep_time_validation));
                return;
            }
        } catch (Exception e) {
        }

        // Each numeric field falls back to 0 when its text is empty or unparsable; body mass is
        // not range-checked.
        float bodyMass = 0;
        try {
            bodyMass = Float.parseFloat(editBodyMass.getText());
        } catch (Exception exception) {
        }

        float temperature = 0;
        try {
            temperature = Float.parseFloat(editTemperature.getText());
        } catch (Exception exception) {
        }

        int standingHr = 0;
        try {
            standingHr = Integer.parseInt(editStandingHr.getText());
        } catch (Exception exception) {
        }

        int walkingHr = 0;
        try {
            walkingHr = Integer.parseInt(editWalkingHr.getText());
        } catch (Exception exception) {
        }

        // Zero means "not entered" and passes. From 1 to 29 gets the first error, and above 200
        // the second; for example 25 is rejected and 60 passes.
        if (walkingHr < 30 && walkingHr > 0) {
            editWalkingHr.setError(getString(R.string.morning_monitoring_waking_hr_e1));
            return;
        } else if (walkingHr > 200) {
            editWalkingHr.setError(getString(R.string.morning_monitoring_waking_hr_e2));
            return;
        }

        if (standingHr < 30 && standingHr > 0) {
            editStandingHr.setError(getString(R.string.morning_monitoring_standing_hr_e1));
            return;
        } else if (standingHr > 200) {
            editStandingHr.setError(getString(R.string.morning_monitoring_standing_hr_e2));
            return;
        }

        // Same pattern in degrees: 0 passes, anything above 0 and below 35 (for example 34.5) is
        // rejected, as is anything above 46; 36.6 passes.
        if (temperature < 35 && temperature > 0) {
            editTemperature.setError(getString(R.string.morning_monitoring_temperature_e1));
            return;
        } else if (temperature > 46) {
            editTemperature.setError(getString(R.string.morning_monitoring_temperature_e2));
            return;
        }

        // Reverses the thumb position back into a hydration id, the inverse of the 7 - id mapping
        // used when prefilling.
        int hydration = 7 - seekBarHydration.getSelectedMinValue().intValue();
        int sleepQuality = seekSleepQuality.getSelectedMinValue().intValue();
        int percivedShape = seekPercivedShape.getSelectedMinValue().intValue();

        int yestTraining = seekYeasterdayTraining.getSelectedMinValue().intValue();

        boolean isIll = monitoringStatus.isIll();
        boolean isInjured = monitoringStatus.isInjured();
        // Healthy is reported only when the athlete is neither ill nor injured.
        boolean isHealthy = !isInjured && !isIll;


        JsonObject object = new JsonObject();

        // The athlete id is sent as a string, while the other numeric fields are sent as JSON
        // numbers.
        object.addProperty("user_id", "" + athleteId);
        // The date is the selected day, or the moment of submission when none is selected,
        // formatted with ROWERS_DATE_FORMAT.
        final DateTime selectedDate = model.getSelectedDate().getValue();
        object.addProperty("date", DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(selectedDate != null ? selectedDate : new DateTime()));
        object.addProperty("healthy", isHealthy);
        object.addProperty("injured", isInjured);
        object.addProperty("ill", isIll);
        object.addProperty("waking_hr", walkingHr);
        object.addProperty("standing_hr", standingHr);
        object.addProperty("weight", bodyMass);
        object.addProperty("temperature", temperature);
        object.addProperty("sleep_time", sleepTime);
        object.addProperty("hydration", hydration);
        object.addProperty("sleep_quality", sleepQuality);
        object.addProperty("percived_shape", percivedShape);
        object.addProperty("yesterday_training", yestTraining);

        // Illness ids and then injury ids are merged into one array, which is included only when
        // the athlete is ill or injured.
        if (isInjured || isIll) {
            JsonArray additionalStatusIds = new JsonArray();

            List<Integer> illIds = monitoringStatus.getIllnesIds();
            List<Integer> injuryIds = monitoringStatus.getInjuryIds();

            for (Integer id : illIds) {
                additionalStatusIds.add(id);
            }

            for (Integer id : injuryIds) {
                additionalStatusIds.add(id);
            }

            object.add("health_additional_types", additionalStatusIds);
        }


        // The checked sleep problems are sent only when quality is at or below the sleep limit,
        // the same rule that shows their panel; above the limit the key is left out.
        if (sleepQuality <= loadedMetadata.getSleepLimit()) {
            List<Integer> ids = layoutSleepProblems.getCheckedIds();
            JsonArray jsonArray = new JsonArray();
            for (Integer id : ids) {
                jsonArray.add(id);
            }
            object.add("low_sleep_quality_types", jsonArray);
        }

        // The same rule applies to perceived shape and its limit.
        if (percivedShape <= loadedMetadata.getShapeLimit()) {
            List<Integer> ids = layoutPercivedShape.getCheckedIds();
            JsonArray jsonArray = new JsonArray();
            for (Integer id : ids) {
                jsonArray.add(id);
            }
            object.add("low_percived_shape_types", jsonArray);
        }


        // The result arrives through the postSucess, postError and postErrorString observers set
        // up in init.
        model.postResults(object, athleteId);
    }

    /**
     * Hides the form and the submit button while the progress bar shows, so nothing can be
     * submitted during a load or post.
     */
    private void showProgress(boolean showProgress) {
        if (showProgress) {
            scrollMonitoring.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            scrollMonitoring.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTryAgain() {
        showNetworkError(false);
        showProgress(true);

        new Handler().postDelayed(() -> model.reloadData(athleteId), 1000);
    }
}
