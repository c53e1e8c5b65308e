/*
 * Hosts a crew preview screen. It reads a serialized crew model and an agenda id from the
 * launching intent and places a preview fragment in the crews container. It also binds a toolbar
 * search bar and a squad-filter bottom sheet to a CrewPreviewViewModel. The view model drives the
 * screen through LiveData: the editing flag toggles search and the menu, the users status toggles
 * the progress bar, and the squad list rebuilds one checkbox per squad. Checked squads go into the
 * filtered-squads list, search text goes to filterUsers, and the menu item or the back key opens
 * and hides the sheet.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.List;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.CrewPreviewViewModel;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.inputs.checkbox.GreenCheckbox;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * The Hilt base class runs dependency injection once, when the activity's context becomes
 * available during super.onCreate.
 */
public class CrewPreviewActivity extends Hilt_CrewPreviewActivity {

    private static final String TAG = "CrewPreviewActivity";


    Toolbar toolbar;
    MaterialSearchBar searchBar;

    TextView textTitle;
    NestedScrollView bottomSheet;

    FlexboxLayout containerSquads;

    CrewViewModel crewViewModel;
    /**
     * Stays 0 when the intent has no extras or no "agendaId" key, because getInt returns 0 for a
     * missing key.
     */
    int agendaId;

    private View layoutCrewsContainer;
    private View progressBar;
    CrewPreviewViewModel model;

    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_crew_preview);

        toolbar = findViewById(R.id.toolbar);
        searchBar = findViewById(R.id.searchBar);
        textTitle = findViewById(R.id.textTitle);
        bottomSheet = findViewById(R.id.bottomSheet);
        containerSquads = findViewById(R.id.containerSquads);
        layoutCrewsContainer = findViewById(R.id.layoutCrewsContainer);
        progressBar = findViewById(R.id.progressBar);

        findViewById(R.id.btnCloseSheet).setOnClickListener(v -> onCloseSheet());

        // When the "crewViewModel" key is absent, crewViewModel stays null and is passed as null
        // to NewCrewPreviewFragment.newInstance.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("crewViewModel")) {
                crewViewModel = (CrewViewModel) getIntent().getExtras().getSerializable("crewViewModel");
            }
            agendaId = getIntent().getExtras().getInt("agendaId");
        }
        // Must run after the findViewById calls above, since init dereferences toolbar,
        // bottomSheet, searchBar and the other views.
        init();
    }

    void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Hideable with a peek height of 0 means the sheet has no visible collapsed strip, and
        // starting HIDDEN keeps it off screen until onAssignSquads expands it.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Scoped to this activity, so the same instance survives configuration changes and the
        // observers below re-attach to the same LiveData.
        model = new ViewModelProvider(this).get(CrewPreviewViewModel.class);

        // After recreation the fragment manager restores the existing fragment, so adding only
        // when the container is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.layoutCrewsContainer) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.layoutCrewsContainer, NewCrewPreviewFragment.newInstance(crewViewModel))
                    .commit();
        }

        // Leaving editing mode restores the title and closes an active search.
        // invalidateOptionsMenu reruns onCreateOptionsMenu, so the squad menu item appears only
        // while editing.
        model.getIsEditing().observe(this, aBoolean -> {
            searchBar.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            if (!aBoolean) {
                textTitle.setVisibility(View.VISIBLE);
                if (searchBar.isSearchEnabled())
                    searchBar.disableSearch();

            }
            invalidateOptionsMenu();
        });

        // Fires for every non-null value, including each update pushed by the squad checkboxes
        // below, so every check or uncheck calls squadChanged.
        model.getFilteredSquads().observe(this, squads -> {
            if (squads != null) {
                model.squadChanged();
            }
        });

        // While LOADING, the container and toolbar become INVISIBLE rather than GONE, so they keep
        // their layout space. Any other status shows them again.
        model.getUsersStatus().observe(this, serviceStatus -> {
            progressBar.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.VISIBLE : View.GONE);
            layoutCrewsContainer.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE);
            toolbar.setVisibility(serviceStatus.equals(ServiceStatus.LOADING) ? View.INVISIBLE : View.VISIBLE);
        });

        model.getSquads().observe(this, squads -> {
            if (squads != null) {
                // Each emission rebuilds the checkboxes from scratch, so clearing first prevents
                // duplicates when the squad list changes.
                containerSquads.removeAllViews();
                for (Squad squad : squads) {
                    CheckBox checkBox = new GreenCheckbox(this);
                    checkBox.setTag(squad);
                    checkBox.setText(squad.getName());
                    // The listener edits the list already held by getFilteredSquads and sets it
                    // back so observers fire. For example, checking A and then B gives [A, B];
                    // unchecking A then leaves [B].
                    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            List<Squad> selectedSquads = model.getFilteredSquads().getValue();
                            selectedSquads.add(squad);
                            model.getFilteredSquads().setValue(selectedSquads);
                        } else {
                            List<Squad> selectedSquads = model.getFilteredSquads().getValue();
                            selectedSquads.remove(squad);
                            model.getFilteredSquads().setValue(selectedSquads);
                        }
                    });

                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                    // Converts 8 dp to pixels for the screen density and applies it to all four
                    // sides of each checkbox.
                    int margin = DisplayUtils.dpToPx(this, 8);
                    params.setMargins(margin, margin, margin, margin);
                    containerSquads.addView(checkBox, params);
                }
            }
        });

        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                Log.d(TAG, "onSearchStateChanged: " + enabled);
                textTitle.setVisibility(enabled ? View.GONE : View.VISIBLE);
                // Closing the search clears the user filter with an empty query.
                if (!enabled)
                    model.filterUsers("");
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                Log.d(TAG, "onSearchConfirmed: ");
            }

            @Override
            public void onButtonClicked(int buttonCode) {
                Log.d(TAG, "onButtonClicked: ");
            }
        });

        searchBar.addTextChangeListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                Log.d(TAG, "afterTextChanged: " + editable.toString());
                // Every keystroke refilters immediately. onSearchConfirmed does not apply the
                // filter.
                model.filterUsers(editable.toString());
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only in editing mode; returning false shows no menu. The icon uses
        // the active variant when at least one squad is in the filtered list.
        if (model.getIsEditing().getValue()) {
            getMenuInflater().inflate(R.menu.menu_crew_participants, menu);
            MenuItem menuItemSquad = menu.findItem(R.id.assingSquads);
            if (model.getFilteredSquads().getValue().size() > 0) {
                menuItemSquad.setIcon(R.drawable.ic_crews_icon_active_black);
            } else {
                menuItemSquad.setIcon(R.drawable.ic_crews_icon_black);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // An expanded sheet is hidden first, so back closes the sheet before leaving the screen.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.assingSquads) {
            onAssignSquads();
            return true;
        }
        return false;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }


    /**
     * Expanded goes to hidden; hidden or collapsed goes to expanded. Any other state, such as
     * dragging or settling, is left unchanged.
     */
    void onAssignSquads() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN ||
                bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    void onCloseSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

}
