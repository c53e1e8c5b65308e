/*
 * Edits a crew's name, age level, gender and weight class before athletes are picked. newInstance
 * stores the crew in the arguments, and onCreate reads it back. onCreateView binds views and click
 * handlers. onActivityCreated then fetches the activity-scoped NewCrewDetailsViewModel, observes
 * its GMT setting and calls init(), which fills the views and defaults missing fields. init() also
 * makes the crew the view model's value, and from then on the selector listeners, the favourite
 * toggle and onSelectAthletes all read and write that shared value.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;


import rs.rowe.coremodels.model.domain.CrewGenderViewModel;
import rs.rowe.coremodels.model.domain.CrewLevelViewModel;
import rs.rowe.coremodels.model.domain.CrewWeightViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.AddAthletesActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.CrewPreviewActivity;
import rs.rowe.featuresessioncrews.ui.viewmodel.NewCrewDetailsViewModel;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.crews.CrewGenderView2;
import rs.rowe.viewscommon.crews.CrewLevelView2;
import rs.rowe.viewscommon.crews.CrewWeightView2;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class NewCrewDetailsFragment extends Hilt_NewCrewDetailsFragment {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private static final String TAG = "NewCrewDetailsFragment";

    /**
     * Deserialized from the arguments. After init() pushes it into the view model, the listeners
     * work on the view model's value rather than this field.
     */
    private CrewViewModel crewViewModel;
    /**
     * Shared with the host activity and assigned in onActivityCreated, so it is null until then.
     */
    NewCrewDetailsViewModel model;

    private CrewGenderView2 crewGenderView;
    private CrewLevelView2 crewLevelView;
    private CrewWeightView2 crewWeightView;
    private BoxInputField textCrewName;
    private TextView textGmtValue;
    private TextView textBoatType;
    private ProgressBar progressBar;
    private ImageButton btnFavourites;
    private NestedScrollView nestedScrollView;
    private RowersLargeButton btnSelectAthletes;

    public NewCrewDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Uses the same key as the activity's intent extra, and arguments are restored with the
     * fragment, so the crew is available again after recreation.
     */
    public static NewCrewDetailsFragment newInstance(CrewViewModel crewViewModel) {
        NewCrewDetailsFragment fragment = new NewCrewDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("crewViewModel", crewViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or the key, crewViewModel stays null. init() dereferences it without a
        // check, so callers must supply a crew.
        if (getArguments() != null) {
            if (getArguments().containsKey("crewViewModel")) {
                crewViewModel = (CrewViewModel) getArguments().getSerializable("crewViewModel");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_new_crew_details, container, false);
        crewGenderView = view.findViewById(R.id.crewGenderView);
        crewLevelView = view.findViewById(R.id.crewLevelView);
        crewWeightView = view.findViewById(R.id.crewWeightView);
        textCrewName = view.findViewById(R.id.textCrewName);
        textGmtValue = view.findViewById(R.id.textGmtValue);
        textBoatType = view.findViewById(R.id.textBoatType);
        progressBar = view.findViewById(R.id.progressBar);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        btnSelectAthletes = view.findViewById(R.id.btnSelectAthletes);
        btnFavourites = view.findViewById(R.id.btnFavourites);

        btnFavourites.setOnClickListener(v -> onBtnFavourites());

        btnSelectAthletes.setOnClickListener(view1 -> {
            onSelectAthletes();
        });

        return view;
    }

    void init() {

        // The boat type is read unconditionally, so the crew must already carry one.
        textBoatType.setText(crewViewModel.getBoatType().getName());
        if (crewViewModel.getName() != null) {
            textCrewName.setText(crewViewModel.getName());
        }
        // A non-null field is shown in its selector. A null field is replaced in the crew by a
        // default with id 1 and a localized label, and the selector is left as it is.
        if (crewViewModel.getAge() != null) {
            crewLevelView.setCrewLevel(crewViewModel.getAge());
        } else {
            crewViewModel.setAge(new CrewLevelViewModel(1, getContext().getString(rs.rowe.viewscommon.R.string.create_crew_level_senior)));
        }
        if (crewViewModel.getGender() != null) {
            crewGenderView.setGender(crewViewModel.getGender());
        } else {
            crewViewModel.setGender(new CrewGenderViewModel(1, getContext().getString(rs.rowe.viewscommon.R.string.global_male)));
        }
        if (crewViewModel.getWeight() != null) {
            crewWeightView.setCrewWeight(crewViewModel.getWeight());
        } else {
            crewViewModel.setWeight(new CrewWeightViewModel(1, getContext().getString(rs.rowe.viewscommon.R.string.create_crew_level_heavyweight)));
        }

        // The crew, defaults included, becomes the view model's value before loadGMTs is called.
        model.setCrewViewModel(crewViewModel);
        model.loadGMTs();

        // Each selector listener reads the crew from the view model, changes one field and sets
        // the same object back, so observers of the crew are notified.
        crewWeightView.setWeightChangedListener(weight -> {
            CrewViewModel crewViewModel = model.getCrewViewModel().getValue();
            crewViewModel.setWeight(weight);
            model.setCrewViewModel(crewViewModel);
        });

        crewGenderView.setGenderChangedListener(gender -> {
            CrewViewModel crewViewModel = model.getCrewViewModel().getValue();
            crewViewModel.setGender(gender);
            model.setCrewViewModel(crewViewModel);
        });

        crewLevelView.setLevelChangedListener(level -> {
            CrewViewModel crewViewModel = model.getCrewViewModel().getValue();
            crewViewModel.setAge(level);
            model.setCrewViewModel(crewViewModel);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, this returns the instance NewCrewDetailsActivity already filled
        // in init().
        model = new ViewModelProvider(getActivity()).get(NewCrewDetailsViewModel.class);
        // Tied to the view lifecycle, so updates stop when the view is destroyed. A null setting
        // leaves the text unchanged, and a null club score shows a dash.
        model.getWeightCurrentSettings().observe(getViewLifecycleOwner(), setting -> {
            if (setting != null) {
                if (setting.getGmtClubScore() != null) {
                    textGmtValue.setText(TimeUtils.secondsToHHMMSSmsecAdaptive(setting.getGmtClubScore().floatValue()));
                } else {
                    textGmtValue.setText("-");
                }
            }
        });
        // init() runs last because it needs both the views bound in onCreateView and the model
        // assigned above.
        init();
    }

    /**
     * INVISIBLE keeps the scroll content and button in the layout while the spinner shows, so
     * nothing shifts when loading ends.
     */
    void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        nestedScrollView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        btnSelectAthletes.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Subscription updates have no effect on this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * Flips the favourite flag on the shared crew, then picks the star drawable from the new
     * value.
     */
    void onBtnFavourites() {
        model.getCrewViewModel().getValue().setFavourite(!model.getCrewViewModel().getValue().isFavourite());
        btnFavourites.setImageResource(model.getCrewViewModel().getValue().isFavourite() ? R.drawable.ic_star_on : R.drawable.ic_star_off);
    }

    void onSelectAthletes() {
        // All four inputs are copied in here because the name field has no change listener, and
        // this makes the selectors' current values final.
        model.getCrewViewModel().getValue().setName(textCrewName.getText());
        model.getCrewViewModel().getValue().setWeight(crewWeightView.getCrewWeight());
        model.getCrewViewModel().getValue().setAge(crewLevelView.getLevel());
        model.getCrewViewModel().getValue().setGender(crewGenderView.getGender());
        // A crew being edited goes to the preview screen and a new one goes to athlete selection.
        // Either way the crew travels as a serializable extra under the usual key.
        if (model.getCrewViewModel().getValue().isEdit()) {
            Intent intent = new Intent(getActivity(), CrewPreviewActivity.class);
            intent.putExtra("crewViewModel", model.getCrewViewModel().getValue());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), AddAthletesActivity.class);
            intent.putExtra("crewViewModel", model.getCrewViewModel().getValue());
            startActivity(intent);
        }
        // Finishing this activity after starting the next one keeps the details screen out of the
        // back stack.
        getActivity().finish();
    }

}
