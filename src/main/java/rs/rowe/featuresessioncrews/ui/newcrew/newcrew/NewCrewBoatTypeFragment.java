/*
 * Lets the user pick one of ten boat types for a crew and then moves on to the crew details
 * screen. The crew arrives as a serialized argument read in onCreate. onActivityCreated fetches
 * the activity-scoped BoatTypeViewModel, observes it to enable the add button, and then calls
 * init, which tags every checkbox with its boat type, restores any earlier choice and wires the
 * click handlers. Each click writes the choice into the crew, rebuilds its slots and publishes it
 * to the shared model. The add button hands the published crew to NewCrewDetailsActivity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.CrewBoatTypeViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.newcrew.details.NewCrewDetailsActivity;
import rs.rowe.featuresessioncrews.ui.viewmodel.newcrew.BoatTypeViewModel;
import rs.rowe.viewscommon.RowersImageCheckbox;
import rs.rowe.viewscommon.RowersLargeButton;

public class NewCrewBoatTypeFragment extends Hilt_NewCrewBoatTypeFragment {
    private static final String TAG = "NewCrewBoatTypeFragment";

    /**
     * Ten selectable boat types; init attaches a CrewBoatTypeViewModel to each as its view tag and
     * keeps at most one of them checked.
     */
    RowersImageCheckbox boatType1x;
    RowersImageCheckbox boatType2x;
    RowersImageCheckbox boatType2minus;
    RowersImageCheckbox boatType2Plus;
    RowersImageCheckbox boatType4x;
    RowersImageCheckbox boatType4xPlus;
    RowersImageCheckbox boatType4Minus;
    RowersImageCheckbox boatType4Plus;
    RowersImageCheckbox boatType8Plus;
    RowersImageCheckbox boatType8x;
    RowersLargeButton btnAddCrew;

    /**
     * Crew being built, taken from the arguments in onCreate; init reads it without a null check,
     * so the fragment needs to be created through newInstance with a crew.
     */
    CrewViewModel crewViewModel;
    /**
     * Activity-scoped model shared with the other fragments of the same activity; it is set in
     * onActivityCreated and is needed by the click handlers and by onAddCrew.
     */
    BoatTypeViewModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_crew_boat_type, container, false);
        boatType1x = view.findViewById(R.id.boatType1x);
        boatType2x = view.findViewById(R.id.boatType2x);
        boatType2minus = view.findViewById(R.id.boatType2minus);
        boatType2Plus = view.findViewById(R.id.boatType2Plus);
        boatType4x = view.findViewById(R.id.boatType4x);
        boatType4xPlus = view.findViewById(R.id.boatType4xPlus);
        boatType4Minus = view.findViewById(R.id.boatType4Minus);
        boatType4Plus = view.findViewById(R.id.boatType4Plus);
        boatType8Plus = view.findViewById(R.id.boatType8Plus);
        boatType8x = view.findViewById(R.id.boatType8x);
        btnAddCrew = view.findViewById(R.id.btnAddCrew);

        // Despite its name, the lambda's parameter is the clicked view; the handler only delegates
        // to onAddCrew.
        view.findViewById(R.id.btnAddCrew).setOnClickListener((onAddCrew)->{
            onAddCrew();
        });

        return view;
    }

    /**
     * Subscription updates do not change anything on this screen, so the hook is left empty.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser subscription) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written by newInstance; without it crewViewModel stays null.
        if (getArguments() != null && getArguments().containsKey("crewViewModel")) {
            crewViewModel = (CrewViewModel) getArguments().getSerializable("crewViewModel");
        }
    }

    /**
     * Arguments are kept when the fragment is recreated, so the crew is passed here rather than
     * through a constructor.
     */
    public static NewCrewBoatTypeFragment newInstance(CrewViewModel crewViewModel) {
        NewCrewBoatTypeFragment fragment = new NewCrewBoatTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable("crewViewModel", crewViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after onCreateView, because it uses the bound checkboxes, and after model is
     * assigned, because the click handlers publish to it.
     */
    void init(){
        final ArrayList<RowersImageCheckbox> list = new ArrayList<>();
        list.add(boatType1x);
        list.add(boatType2x);
        list.add(boatType2minus);
        list.add(boatType2Plus);
        list.add(boatType4x);
        list.add(boatType4xPlus);
        list.add(boatType4Minus);
        list.add(boatType4Plus);
        list.add(boatType8Plus);
        list.add(boatType8x);

        // The first argument is the id that the restore block compares against. For example, 4x
        // carries 7 and is checked when the crew's saved type has id 7, so any change here must be
        // mirrored there.
        boatType1x.setTag(new CrewBoatTypeViewModel(10,"1x", 1, 0));
        boatType2x.setTag(new CrewBoatTypeViewModel(9,"2x", 2, 0));
        boatType2minus.setTag(new CrewBoatTypeViewModel(4,"2-", 2, 0));
        boatType2Plus.setTag(new CrewBoatTypeViewModel(5,"2+", 2, 1));
        boatType4x.setTag(new CrewBoatTypeViewModel(7,"4x", 4, 0));
        boatType4xPlus.setTag(new CrewBoatTypeViewModel(8,"4x+", 4, 1));
        boatType4Minus.setTag(new CrewBoatTypeViewModel(2,"4-", 4, 0));
        boatType4Plus.setTag(new CrewBoatTypeViewModel(3,"4+", 4, 1));
        boatType8Plus.setTag(new CrewBoatTypeViewModel(1,"8+", 8, 1));
        boatType8x.setTag(new CrewBoatTypeViewModel(6,"8x", 8, 1));

        // The button starts enabled only if the crew already has a boat type; after that the
        // observer keeps it in step.
        btnAddCrew.setEnabled(crewViewModel.getBoatType() != null);

        // Checks the box whose id matches the saved type and unchecks the rest; an id outside this
        // set, such as a canoe id like 11, leaves every box unchecked.
        if(crewViewModel.getBoatType() != null){
            boatType1x.setClicked(crewViewModel.getBoatType().getId() == 10);
            boatType2x.setClicked(crewViewModel.getBoatType().getId() == 9);
            boatType2minus.setClicked(crewViewModel.getBoatType().getId() == 4);
            boatType2Plus.setClicked(crewViewModel.getBoatType().getId() == 5);
            boatType4x.setClicked(crewViewModel.getBoatType().getId() == 7);
            boatType4xPlus.setClicked(crewViewModel.getBoatType().getId() == 8);
            boatType4Minus.setClicked(crewViewModel.getBoatType().getId() == 2);
            boatType4Plus.setClicked(crewViewModel.getBoatType().getId() == 3);
            boatType8Plus.setClicked(crewViewModel.getBoatType().getId() == 1);
            boatType8x.setClicked(crewViewModel.getBoatType().getId() == 6);
        }

        //set onclick>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
        for (RowersImageCheckbox clickable : list) {
            // One handler per box: if the clicked box reports itself checked, its tag becomes the
            // selection, otherwise the selection is null. Every other box is then unchecked, so at
            // most one stays selected.
            clickable.setOnClickListener((view)->{
                RowersImageCheckbox btnSelected = (RowersImageCheckbox) view;
                CrewBoatTypeViewModel selectedBoatType = btnSelected.isClicked() ? (CrewBoatTypeViewModel) btnSelected.getTag(): null;
                for (RowersImageCheckbox clickItem : list) {
                    if(clickItem != view){
                        //check only one
                        clickItem.setClicked(false);
                    }

                }

                // Order matters: the boat type is set before the slots are rebuilt so they follow
                // the new type. Publishing comes last and fires the observer, which enables the
                // button or disables it when the selection was cleared.
                crewViewModel.setBoatType(selectedBoatType);
                crewViewModel.createCrewSLots();
                model.setCrewViewModel(crewViewModel);

            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity lets other fragments in the same activity share this crew;
        // observing with the view lifecycle owner drops the observer when the view is destroyed.
        model =  new ViewModelProvider(getActivity()).get(BoatTypeViewModel.class);
        model.getCrewViewModel().observe(getViewLifecycleOwner(), crewViewModel -> {
            btnAddCrew.setEnabled( crewViewModel!= null && crewViewModel.getBoatType() != null);
        });
        // Called last so that model is already set for the click handlers it installs.
        init();
    }

    /**
     * Closes the current activity and opens the details screen with the crew last published to the
     * shared model, for example by a click handler.
     */
    void onAddCrew(){
        getActivity().finish();
        Intent intent = new Intent(getContext(), NewCrewDetailsActivity.class);
        intent.putExtra("crewViewModel", model.getCrewViewModel().getValue());
        startActivity(intent);
    }
}
