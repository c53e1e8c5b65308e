/*
 * Hosts a three-tab wall (comments, members, files) for a squad or a club, named by the id and
 * isClub arguments that newInstance writes. init, run from onActivityCreated, binds the toolbar,
 * obtains the activity-scoped SquadWallViewModel, starts three data loads and observes the model
 * to update the title and a progress overlay. The options menu and its handlers read that same
 * model and the injected club id, so they depend on init having set model first. Pull-to-refresh
 * reruns the same loads, and text typed into the member filter goes to the model as a query.
 */
package rs.rowe.featuresquads.ui.details;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.squad.ESquadModelType;
import rs.rowe.coremodels.model.domain.squad.EWallFileMediaTypeModel;
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;
import rs.rowe.viewscommon.CustomTabLayout;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class SquadWallFragment extends Hilt_SquadWallFragment {

    private static final String TAG = "SquadWallFragment";

    private Toolbar toolbar;
    private TextView textTitle;
    private CoordinatorLayout mainContent;
    private CustomTabLayout tabLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ViewPager pager;
    private ProgressBar progressBar;
    private AppCompatEditText filterMembers;

    /**
     * Squad or club id, read per isClub, passed unchanged to every load, the delete call and each
     * tab fragment.
     */
    private int id;

    private boolean isClub;

    @Inject
    IClubPreferencesProvider clubPreferencesProvider;

    @Inject
    INavigationRouter navigationRouter;

    private SquadWallViewModel model;

    /**
     * Index of the first tab shown, where page 0 is comments, 1 is members and 2 is files.
     */
    private int selectedTab;

    /**
     * Starts as the argument value and is replaced by the loaded name; the comments tab gets
     * whatever value it holds when the pager first builds that page.
     */
    private String title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null, so the fragment has to be built through newInstance or
        // with an equivalent bundle; a missing key gives the Bundle default (0, false or null).
        id = getArguments().getInt("id");
        isClub = getArguments().getBoolean("isClub");
        selectedTab = getArguments().getInt("selectedTab");
        title = getArguments().getString("title");

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu appears only for squads and only if the user may edit or delete; each item is
        // then shown by its own permission, e.g. edit allowed but delete not leaves only the edit
        // item. Reads model, so init must already have run.
        if (!isClub && (model.canDeleteSquads(clubPreferencesProvider.getClubId()) || model.canEditSquads(clubPreferencesProvider.getClubId()))) {
            inflater.inflate(R.menu.squad_details_menu, menu);

            menu.findItem(R.id.editSquad).setVisible(model.canEditSquads(clubPreferencesProvider.getClubId()));
            menu.findItem(R.id.deleteSquad).setVisible(model.canDeleteSquads(clubPreferencesProvider.getClubId()));

        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.editSquad) {
            navigationRouter.goToSquadCreateOrEditActivity(getActivity(), id);
            return true;
        } else if (i == R.id.deleteSquad) {
            RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getActivity());
            builder.setNegativeButton(R.string.global_no, null);
            // Deletion starts only from the confirming button; its progress and outcome come back
            // through getDeleteSquadStatus, observed in init.
            builder.setPositiveButton(R.string.global_yes, view -> model.deleteSquad(id, clubPreferencesProvider.getClubId()));
            builder.setMessage(R.string.sqaud_wall_delete_message);
            builder.create().show();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated and the view fields bound only when the superclass returns no
        // view of its own.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_squad_info_tabs, container, false);

            toolbar = v.findViewById(R.id.toolbar);
            textTitle = v.findViewById(R.id.textTitle);
            mainContent = v.findViewById(R.id.main_content);
            tabLayout = v.findViewById(R.id.tabLayout);
            swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
            pager = v.findViewById(R.id.pager);
            progressBar = v.findViewById(R.id.progressBar);
            filterMembers = v.findViewById(R.id.filterMembers);
        }
        return v;
    }

    public static SquadWallFragment newInstance(int id, boolean isClub, int selectedTab, String title) {
        SquadWallFragment fragment = new SquadWallFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putInt("id", id);
        args.putBoolean("isClub", isClub);
        args.putInt("selectedTab", selectedTab);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    /**
     * This is used to init models, observable data and create first data for view
     */
    void init() {
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Scoped to the host activity, so the instance outlives this fragment's view; it must be
        // set before loadModelData and the observers below use it.
        model = new ViewModelProvider(getActivity()).get(SquadWallViewModel.class);

        loadModelData();

        // Null values are ignored; a loaded name replaces both the shown title and the title
        // field.
        model.getSquadOrClub().observe(getViewLifecycleOwner(), squadOrClub -> {
            if (squadOrClub != null) {
                textTitle.setText(squadOrClub.getName());
                title = squadOrClub.getName();
            }
        });

        // equals is called on the constant, so a null status matches no branch; FINISHED_AND_CLOSE
        // closes the host activity, while ERROR only brings the content back.
        model.getDeleteSquadStatus().observe(getViewLifecycleOwner(), status -> {
            if (ServiceStatus.LOADING.equals(status)) {
                showProgress(true);
            } else if (ServiceStatus.ERROR.equals(status)) {
                showProgress(false);
            } else if (ServiceStatus.FINISHED_AND_CLOSE.equals(status)) {
                getActivity().finish();
            }
        });

        // FINISHED and ERROR both clear the overlay; any other status leaves it as it is.
        model.getDeleteCommentStatus().observe(getViewLifecycleOwner(), statusDeleteComment -> {
            if (statusDeleteComment != null) {
                if (statusDeleteComment.equals(ServiceStatus.FINISHED)) {
                    showProgress(false);
                } else if (statusDeleteComment.equals(ServiceStatus.ERROR)) {
                    showProgress(false);
                } else if (statusDeleteComment.equals(ServiceStatus.LOADING)) {
                    showProgress(true);
                }
            }
        });

        pager.setAdapter(new WallPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(pager);
        pager.setCurrentItem(selectedTab);
        // The listener is added after the initial setCurrentItem, so the starting page's filter
        // visibility comes from the layout; later page changes show the filter only on the members
        // page, position 1.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                filterMembers.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadModelData();
        });

        filterMembers.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, clearing the field included, sends the full current text as the
                // member query.
                model.queryMembers(s.toString());
            }
        });
    }

    /**
     * true hides the refresh layout and toolbar while keeping their space (INVISIBLE) and shows
     * the bar; false restores them and takes the bar out of the layout (GONE).
     */
    private void showProgress(boolean isShown) {
        swipeRefreshLayout.setVisibility(isShown ? View.INVISIBLE : View.VISIBLE);
        toolbar.setVisibility(isShown ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    private void loadModelData() {
        // isClub picks the type for each call, e.g. isClub true sends CLUB to all three loads;
        // files are asked for across all media types.
        model.loadSquadOrCLubData(id, isClub ? ESquadModelType.CLUB : ESquadModelType.SQUAD);

        model.loadWallPostsData(id, isClub ? EPostModel.CLUB : EPostModel.SQUAD);

        model.loadWallPostFilesData(id, isClub ? EPostModel.CLUB : EPostModel.SQUAD, EWallFileMediaTypeModel.ALL);
        // Stops the refresh spinner as soon as the loads are requested, without waiting for their
        // results.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * FragmentPagerAdapter calls getItem only when it has no fragment yet for a position, so each
     * tab keeps the id, isClub and title it got when first created.
     */
    class WallPagerAdapter extends FragmentPagerAdapter {
        public WallPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return SquadCommentsFragment.newInstance(id, isClub, title);
                case 1:
                    return SquadMembersFragment.newInstance(id, isClub);
                case 2:
                    return SquadFilesFragment.newInstance(id, isClub);
            }

            // Reached only for positions other than 0 to 2, which getCount of 3 keeps the pager
            // from asking for.
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.squad_detail_tab_comments);
                case 1:
                    return getString(R.string.squad_detail_tab_members);
                case 2:
                    return getString(R.string.squad_detail_tab_files);
            }
            // Titles follow the order of getItem; any other position gets an empty title.
            return "";
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
