/*
 * Shows an athlete's upcoming agenda under a toolbar, reading the TrainingProfileViewModel shared
 * with the host activity instead of creating its own. onCreateView finds the views, and
 * onActivityCreated wires the list callback and calls init, which observes the agenda list, the
 * loading status and request errors. Clicking an agenda item opens its session, first asking to
 * switch club when the item belongs to another club. The options menu opens the screens that
 * create a session or an event.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;
import rs.rowe.featureprofile.ui.views.TrainigProgramView;
import rs.rowe.viewscommon.RowersAlertDialog;

public class TrainingProfileFragment extends Hilt_TrainingProfileFragment implements TrainigProgramView.IAgendaListCallback {
    private static final String TAG = TrainingProfileFragment.class.getSimpleName();


    private TextView textTitle;
    private TrainigProgramView trainigProgramView;
    private TextView textSessionsEmpty;
    private View progressBar;
    private Toolbar toolbar;

    private TrainingProfileViewModel model;
    /**
     * Athlete id taken from the "id" argument that newInstance stores; each agenda reload this
     * fragment starts uses it.
     */
    private int id;

    @Inject
    IClubPreferencesProvider clubPreferencesProvider;
    @Inject
    INavigationRouter navigationRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments bundle from newInstance; a bundle without the "id" key reads as
        // 0.
        id = getArguments().getInt("id");
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        inflater.inflate(R.menu.training_program_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menuCreateSessionTp) {
            navigationRouter.goToCreateSesionActivity(getActivity(), null);
            return true;
        } else if (item.getItemId() == R.id.menuCreateEventTp) {
            navigationRouter.goToCreateEventActivity(getActivity(), null);
            return true;
        }

        // Any other item id returns false so another handler, such as the activity, can take it.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up only when the superclass returns no view; if it supplies one, these
        // fields are not assigned here.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_training_profile, container, false);
            toolbar = rootView.findViewById(R.id.toolbar);
            textTitle = rootView.findViewById(R.id.textTitle);
            progressBar = rootView.findViewById(R.id.progressBar);
            textSessionsEmpty = rootView.findViewById(R.id.textSessionsEmpty);
            trainigProgramView = rootView.findViewById(R.id.overviewAgendasView);

        }


        return rootView;

    }

    /**
     * Stores the id in the arguments bundle so it is kept when the fragment is re-created, and
     * onCreate reads it back.
     */
    public static TrainingProfileFragment newInstance(int id) {
        TrainingProfileFragment fragment = new TrainingProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        trainigProgramView.setCallback(this);
        init();
    }

    /**
     * Installs the toolbar as the activity's action bar with its title hidden, then subscribes to
     * the model; the casts require the host to be an AppCompatActivity.
     */
    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Scoping the provider to the activity returns the same instance TrainingProgramActivity
        // created and already asked to load, so this fragment only observes it.
        model = new ViewModelProvider(getActivity()).get(TrainingProfileViewModel.class);
        // The view lifecycle owner detaches these observers when the view is destroyed and lets
        // them be added again with a new view.
        model.getAgendaData().observe(getViewLifecycleOwner(), data -> {

            // An empty list only toggles visibility; setData runs only for a non-empty list.
            if (data.size() == 0) {
                textSessionsEmpty.setVisibility(View.VISIBLE);
                trainigProgramView.setVisibility(View.GONE);
            } else {
                textSessionsEmpty.setVisibility(View.GONE);
                trainigProgramView.setVisibility(View.VISIBLE);
                trainigProgramView.setData(data);
            }


        });

        model.getAgendaServiceStatus().observe(getViewLifecycleOwner(), status -> {
            // Only LOADING shows the spinner; FINISHED and ERROR both bring the list view back,
            // and an error then reaches it through setError.
            showProgress(ServiceStatus.LOADING.equals(status));
        });
        model.getAgendaRequestError().observe(getViewLifecycleOwner(), error -> trainigProgramView.setError(error));


    }

    /**
     * Always hides the empty text. loadAgenda posts FINISHED before the data, so
     * showProgress(false) runs first and the data observer then chooses between the empty text and
     * the list.
     */
    private void showProgress(boolean show) {
        textSessionsEmpty.setVisibility(View.GONE);
        trainigProgramView.setVisibility(show ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onAgendaItemClicked(AgendaItemViewModel item) {
        if (item.isDifferentClub()) {

            // The session belongs to another club: switch to it before opening the session
            RowersAlertDialog.Builder dialogBuilder = new RowersAlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(R.string.trainig_profile_switch_club_title);
            dialogBuilder.setMessage(R.string.trainig_profile_switch_club_message);
            // On proceed, the club is stored in preferences, the switch request is sent, the
            // agenda is reloaded with whatever club id IClubPreferencesProvider returns, and the
            // session opens.
            dialogBuilder.setPositiveButton(R.string.trainig_profile_switch_club_proceed, view -> {

                clubPreferencesProvider.setClub(item.getClubId());
                model.switchClub(item.getClubId());
                model.loadAgenda(id);
                navigationRouter.goToSessionView(getContext(), item.getId());
            });
            dialogBuilder.setNegativeButton(R.string.global_cancel, null);

            dialogBuilder.create().show();


        } else {
            navigationRouter.goToSessionView(getContext(), item.getId());
        }

    }

    @Override
    public void onRealoadAgendaClicked() {
        // Reloads using the fragment's argument id; the status and data observers then update the
        // view.
        model.loadAgenda(id);

    }

    @Override
    public void onShowMoreClicked(boolean isClicked) {

    }
}
