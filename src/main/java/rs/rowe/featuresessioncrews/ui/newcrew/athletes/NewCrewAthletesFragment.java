/*
 * Shows the athletes of a crew being built, grouped as bow, stroke, sculler, cox, canoe and
 * undefined, in a CrewAthletesView. The view is fed by a NewCrewViewModel shared through the host
 * activity. Setup waits for onActivityCreated because the view model is looked up on the activity
 * and the observers need the view lifecycle. Selecting an athlete toggles it in the model and
 * redraws every group. The add button finishes the host activity and opens CrewPreviewActivity
 * with the current crew model.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;


import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.NewCrewViewModel;
import rs.rowe.featuresessioncrews.ui.views.CrewAthletesView;
import rs.rowe.viewscommon.RowersLargeButton;

public class NewCrewAthletesFragment extends Hilt_NewCrewAthletesFragment implements CrewAthletesView.ICrewAthleteCallback {

    private static final String TAG = "NewCrewAthletesFragment";

    CrewAthletesView crewAthletesView;

    View layoutNewCrewContainer;

    RowersLargeButton btnAddCrew;
    ProgressBar progressBarAthletes;
    NewCrewViewModel model;

    /**
     * The arguments bundle is empty, so the fragment takes all of its data from the shared view
     * model.
     */
    public static NewCrewAthletesFragment newInstance() {
        NewCrewAthletesFragment fragment = new NewCrewAthletesFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_crew_athletes, container, false);

        btnAddCrew = view.findViewById(R.id.btnAddCrew);
        crewAthletesView = view.findViewById(R.id.crewAthletesView);
        progressBarAthletes = view.findViewById(R.id.progressBarAthletes);
        layoutNewCrewContainer = view.findViewById(R.id.layoutNewCrewContainer);

        view.findViewById(R.id.btnAddCrew).setOnClickListener((v) -> onAddCrew());

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupFragment();
    }

    private void setupFragment() {
        // Scoped to the host activity, so this fragment reads and writes the same crew state as
        // the activity and its other fragments.
        model = new ViewModelProvider(getActivity()).get(NewCrewViewModel.class);
        Log.d(TAG, "onActivityCreated: ");
        // The value is read only once, so later changes are not pushed to the view.
        crewAthletesView.setModel(model.getCrewViewModel().getValue());
        // The method reference routes each athlete tap into onAthleteSelected, which updates the
        // model.
        crewAthletesView.setCallback(this::onAthleteSelected);

        // These observers use the fragment view as their lifecycle owner, so they are removed
        // when the fragment view is destroyed.
        model.getBowUsers().observe(getViewLifecycleOwner(), list -> crewAthletesView.setBowUsers(list));

        model.getStrokeUsers().observe(getViewLifecycleOwner(), list -> crewAthletesView.setStrokeUsers(list));

        model.getScullerUsers().observe(getViewLifecycleOwner(), list -> crewAthletesView.setScullerUsers(list));

        model.getCoxUsers().observe(getViewLifecycleOwner(), list -> crewAthletesView.setCoxUsers(list));

        model.getUndefinedUsers().observe(getViewLifecycleOwner(), list -> crewAthletesView.setUndefinedUsers(list));

        model.getCanoeUsers().observe(getViewLifecycleOwner(), list -> crewAthletesView.setCanoeUsers(list));
    }


    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }


    /**
     * Shows the progress bar and hides the athletes view and the add button.
     */
    private void showProgress(final boolean show) {
        // With show false the visibilities reverse: the bar becomes GONE, and the button and
        // athletes view become VISIBLE.
        progressBarAthletes.setVisibility(show ? View.VISIBLE : View.GONE);
        btnAddCrew.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        crewAthletesView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);

    }

    void onAddCrew() {
        // The host activity is finished before the preview is started, so back from
        // CrewPreviewActivity does not return to this screen.
        getActivity().finish();

        Intent intent = new Intent(getContext(), CrewPreviewActivity.class);
        // The crew model is passed as a Serializable extra, which CrewPreviewActivity reads under
        // the same "crewViewModel" key.
        intent.putExtra("crewViewModel", model.getCrewViewModel().getValue());
        startActivity(intent);
    }

    @Override
    public void onAthleteSelected(CrewUserViewModel clubUser) {
        // addOrRemoveUser toggles the user in the model. notifyAllViews then refreshes every
        // group, because the view got the crew model only once in setupFragment.
        model.addOrRemoveUser(clubUser);

        crewAthletesView.notifyAllViews();
    }
}
