/*
 * Lists club members with a text filter and opens a member's profile when a row is tapped. The
 * view model is scoped to the host activity; it loads the members and publishes a filtered list
 * and a load status. The fragment observes both with the view's lifecycle, switching between the
 * progress bar, list, filter box and empty text. Each edit to the filter is passed back through
 * onNewQuery. Taps reach onUserClicked through the adapter callback and go to the navigation
 * router.
 */
package rs.rowe.featureprofile.ui.userlist;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.profile.ProfileTab;
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class AthleteProfileFragment extends Hilt_AthleteProfileFragment implements AthleteProfileAdapter.IUserListCallback {
    private static final String TAG = "AthleteProfileFragment";

    public static Fragment newInstance() {
        Fragment fragment = new AthleteProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private AppCompatEditText filterUsers;
    private RecyclerView recyclerViewUserList;
    private View textEmpty;
    private View progressBar;
    /**
     * Taken from the activity's ViewModelProvider, so the instance and its loaded list outlive
     * this fragment's view.
     */
    AthleteProfileViewModel model;

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    INavigationRouter navigationRouter;

    public AthleteProfileFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the list layout only when the superclass supplies no view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_user_list, container, false);
        }

        filterUsers = view.findViewById(R.id.filterUsers);
        recyclerViewUserList = view.findViewById(R.id.recyclerViewUserList);
        textEmpty = view.findViewById(R.id.textEmpty);
        progressBar = view.findViewById(R.id.progressBar);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Must run before the list observer below, which casts the adapter back and would fail if
        // none were set.
        recyclerViewUserList.setAdapter(new AthleteProfileAdapter(getActivity(), this));

        model = new ViewModelProvider(getActivity()).get(AthleteProfileViewModel.class);
        // Uses the view lifecycle owner so callbacks stop when the view is destroyed and a new
        // view receives the current value again.
        model.getSquadOrClubMembers().observe(getViewLifecycleOwner(), (list) -> {
            // The view model sets FINISHED before it publishes the list, so showProgress hides the
            // empty text first and this line shows it again when the filtered list is empty, for
            // example when a query matches no names.
            textEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            ((AthleteProfileAdapter) recyclerViewUserList.getAdapter()).setData(list);
        });

        model.getServiceStatus().observe(getViewLifecycleOwner(), (status) -> {
            showProgress(status.equals(ServiceStatus.LOADING));
        });

        filterUsers.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                model.onNewQuery(s.toString());
            }
        });
    }

    /**
     * Hides the empty text in both branches; only the list observer turns it back on.
     */
    private void showProgress(boolean isLoading) {
        recyclerViewUserList.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        textEmpty.setVisibility(View.GONE);
        filterUsers.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUserClicked(SquadOrClubMember item) {
        // Opens the selected member's profile on the overview tab, passing only the user id.
        navigationRouter.goToCoachToAthleteProfileActivity(getActivity(), item.getUserId(), ProfileTab.OVERVIEW);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
