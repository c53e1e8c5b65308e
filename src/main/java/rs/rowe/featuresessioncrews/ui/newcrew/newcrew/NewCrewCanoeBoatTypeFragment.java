/*
 * Lets the user pick one of nine canoe boat types, labelled C1 to V6, and then moves on to the
 * crew details screen. The crew arrives as a serialized argument read in onCreate.
 * onActivityCreated fetches the activity-scoped BoatTypeViewModel, observes it to enable the add
 * button, and then calls init. init tags every checkbox with its type, restores any earlier choice
 * and wires click handlers. Each click writes the choice into the crew, rebuilds its slots and
 * publishes it to the shared model, which the add button forwards to NewCrewDetailsActivity.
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

public class NewCrewCanoeBoatTypeFragment extends Hilt_NewCrewCanoeBoatTypeFragment {
    private static final String TAG = "NewCrewCanoeBoatTypeFragment";

    /**
     * Nine selectable boat types; init attaches a CrewBoatTypeViewModel to each as its view tag
     * and keeps at most one of them checked.
     */
    RowersImageCheckbox boatTypeC1;
    RowersImageCheckbox boatTypeC2;
    RowersImageCheckbox boatTypeK1;
    RowersImageCheckbox boatTypeK2;
    RowersImageCheckbox boatTypeK4;
    RowersImageCheckbox boatTypeV1;
    RowersImageCheckbox boatTypeV2;
    RowersImageCheckbox boatTypeV3;
    RowersImageCheckbox boatTypeV6;

    RowersLargeButton btnAddCrew;

    /**
     * Crew being built, taken from the arguments in onCreate; init reads it without a null check,
     * so the fragment needs to be created through newInstance with a crew.
     */
    CrewViewModel crewViewModel;
    /**
     * Activity-scoped model, set in onActivityCreated and needed by the click handlers and by
     * onAddCrew.
     */
    BoatTypeViewModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_crew_canoe_boat_type, container, false);
        boatTypeC1 = view.findViewById(R.id.boatTypeC1);
        boatTypeC2 = view.findViewById(R.id.boatTypeC2);
        boatTypeK1 = view.findViewById(R.id.boatTypeK1);
        boatTypeK2 = view.findViewById(R.id.boatTypeK2);
        boatTypeK4 = view.findViewById(R.id.boatTypeK4);
        boatTypeV1 = view.findViewById(R.id.boatTypeV1);
        boatTypeV2 = view.findViewById(R.id.boatTypeV2);
        boatTypeV3 = view.findViewById(R.id.boatTypeV3);
        boatTypeV6 = view.findViewById(R.id.boatTypeV6);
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
    public static NewCrewCanoeBoatTypeFragment newInstance(CrewViewModel crewViewModel) {
        NewCrewCanoeBoatTypeFragment fragment = new NewCrewCanoeBoatTypeFragment();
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
        list.add(boatTypeC1);
        list.add(boatTypeC2);
        list.add(boatTypeK1);
        list.add(boatTypeK2);
        list.add(boatTypeK4);
        list.add(boatTypeV1);
        list.add(boatTypeV2);
        list.add(boatTypeV3);
        list.add(boatTypeV6);

        // The first argument is the id that the restore block compares against, running from 11 to
        // 19. For example, V6 carries 19 and is checked when the saved type has id 19, so changes
        // must be mirrored there.
        boatTypeC1.setTag(new CrewBoatTypeViewModel(11,"C1", 1, 0));
        boatTypeC2.setTag(new CrewBoatTypeViewModel(12,"C2", 2, 0));
        boatTypeK1.setTag(new CrewBoatTypeViewModel(13,"K1", 1, 0));
        boatTypeK2.setTag(new CrewBoatTypeViewModel(14,"K2", 2, 0));
        boatTypeK4.setTag(new CrewBoatTypeViewModel(15,"K4", 4, 0));

        boatTypeV1.setTag(new CrewBoatTypeViewModel(16,"V1", 1, 0));
        boatTypeV2.setTag(new CrewBoatTypeViewModel(17,"V2", 2, 0));
        boatTypeV3.setTag(new CrewBoatTypeViewModel(18,"V3", 3, 0));
        boatTypeV6.setTag(new CrewBoatTypeViewModel(19,"V6", 6, 0));

        // The button starts enabled only if the crew already has a boat type; after that the
        // observer keeps it in step.
        btnAddCrew.setEnabled(crewViewModel.getBoatType() != null);

        // Checks the box whose id matches the saved type and unchecks the rest; an id outside 11
        // to 19 leaves every box unchecked.
        if(crewViewModel.getBoatType() != null){
            boatTypeC1.setClicked(crewViewModel.getBoatType().getId() == 11);
            boatTypeC2.setClicked(crewViewModel.getBoatType().getId() == 12);
            boatTypeK1.setClicked(crewViewModel.getBoatType().getId() == 13);
            boatTypeK2.setClicked(crewViewModel.getBoatType().getId() == 14);
            boatTypeK4.setClicked(crewViewModel.getBoatType().getId() == 15);
            boatTypeV1.setClicked(crewViewModel.getBoatType().getId() == 16);
            boatTypeV2.setClicked(crewViewModel.getBoatType().getId() == 17);
            boatTypeV3.setClicked(crewViewModel.getBoatType().getId() == 18);
            boatTypeV6.setClicked(crewViewModel.getBoatType().getId() == 19);

        }

        //set onclick>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
        for (RowersImageCheckbox clickable : list) {
            // If the clicked box reports itself checked, its tag becomes the selection, otherwise
            // the selection is null. Every other box is then unchecked, so at most one stays
            // selected.
            clickable.setOnClickListener((view)->{
                RowersImageCheckbox btnSelected = (RowersImageCheckbox) view;
                CrewBoatTypeViewModel selectedBoatType = btnSelected.isClicked() ? (CrewBoatTypeViewModel) btnSelected.getTag(): null;
                for (RowersImageCheckbox clickItem : list) {
                    if(clickItem != view){
                        //check only one
                        clickItem.setClicked(false);
                    }

                }

                // The type is set before the slots are rebuilt so they follow it. Publishing last
                // fires the observer, which enables the button or disables it when the selection
                // was cleared.
                crewViewModel.setBoatType(selectedBoatType);
                crewViewModel.createCrewSLots();
                model.setCrewViewModel(crewViewModel);

            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity shares the crew with sibling fragments; the view lifecycle owner
        // drops the observer when the view is destroyed.
        model =  new ViewModelProvider(getActivity()).get(BoatTypeViewModel.class);
        model.getCrewViewModel().observe(getViewLifecycleOwner(), crewViewModel -> {
            btnAddCrew.setEnabled( crewViewModel!= null && crewViewModel.getBoatType() != null);
        });
        // Called last so that model is already set for the click handlers it installs.
        init();
    }

    /**
     * Closes the current activity and opens the details screen with the crew last published to the
     * shared model.
     */
    void onAddCrew(){
        getActivity().finish();
        Intent intent = new Intent(getContext(), NewCrewDetailsActivity.class);
        intent.putExtra("crewViewModel", model.getCrewViewModel().getValue());
        startActivity(intent);
    }
}
