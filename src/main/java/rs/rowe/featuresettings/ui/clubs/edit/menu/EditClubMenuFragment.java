/*
 * Shows the club edit menu, where each entry opens a separate edit screen for the same club
 * through the injected navigation router. The GMT settings entry is shown or hidden according to
 * the current user's permission. The club id comes from the arguments set in newInstance and is
 * read in onCreate. onCreateView inflates the entries and wires their clicks. onActivityCreated
 * then gets the activity-scoped ClubMenuViewModel, observes its GMT-edit flag and asks it to load
 * that club's permissions.
 */
package rs.rowe.featuresettings.ui.clubs.edit.menu;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.clubs.edit.viewmodel.ClubMenuViewModel;

public class EditClubMenuFragment extends Hilt_EditClubMenuFragment {

    private static final String TAG = "EditClubMenuFragment";
    @Inject
    INavigationRouter navigationRouter;
    /**
     * Read from the arguments in onCreate; it stays 0 when no arguments were set, so create the
     * fragment through newInstance.
     */
    private int clubId;
    /**
     * Kept so the permission observer can toggle this entry's visibility after the view exists.
     */
    private View menuGmts;
    ClubMenuViewModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            clubId = getArguments().getInt("clubId");
            Log.d(TAG, "onCreate: clubId " + clubId);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the host activity, so fragments of that activity share one instance and its
        // flag.
        model = new ViewModelProvider(getActivity()).get(ClubMenuViewModel.class);
        // The fragment view is the lifecycle owner here, so the observer is removed with the
        // view. menuGmts is already set because onCreateView runs first. A
        // null value leaves the entry's visibility unchanged.
        model.getCanEditGmts().observe(getViewLifecycleOwner(),
                o -> {
                    if (o != null) {
                        menuGmts.setVisibility(o ? View.VISIBLE : View.GONE);
                    }
                }
        );
        // Runs on every activity creation, including recreation, so the permission is read again
        // each time.
        model.loadData(clubId);
    }

    /**
     * Stores the id under the "clubId" key that onCreate reads back; the two keys must match.
     */
    public static EditClubMenuFragment newInstance(int clubId) {
        EditClubMenuFragment fragment = new EditClubMenuFragment();
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_edit_club_menu, container, false);
        menuGmts = view.findViewById(R.id.menuGmts);
        // Every click handler passes the host activity and this club id to the router.
        view.findViewById(R.id.menuBasicDetails).setOnClickListener(v -> {
            navigationRouter.goToEditClubBasicDetail(getActivity(), clubId);
        });

        view.findViewById(R.id.menuContact).setOnClickListener(v -> {
            navigationRouter.goToEditClubContactDetail(getActivity(), clubId);
        });

        view.findViewById(R.id.menuSocial).setOnClickListener(v -> {
            navigationRouter.goToEditClubSocialDetail(getActivity(), clubId);
        });

        menuGmts.setOnClickListener(v -> {
            navigationRouter.goToEditClubGMTSettings(getActivity(), clubId);
        });

        view.findViewById(R.id.menuClubSettings).setOnClickListener(v -> {
            navigationRouter.goToEditClubPersonalSettings(getActivity(), clubId);
        });
        return view;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }
}
