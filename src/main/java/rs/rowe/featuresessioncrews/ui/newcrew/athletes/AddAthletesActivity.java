/*
 * Screen for filling one crew with athletes. The crew comes from the "crewViewModel" intent extra
 * or from a built-in fallback, and NewCrewViewModel holds it together with the users, squads and
 * load status. init wires the view model, hosts NewCrewAthletesFragment in layoutCrewsContainer,
 * and draws the crew in the boat view. The search bar filters users by its text. A bottom sheet
 * lists one checkbox per squad, and ticking one edits the model's filtered squad list, which in
 * turn rebuilds the menu and calls squadChanged. The menu item and the back key open and close
 * that sheet.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

import android.os.Bundle;
import android.os.Handler;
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
import rs.rowe.coremodels.model.domain.CrewBoatTypeViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.NewCrewViewModel;
import rs.rowe.featuresessioncrews.ui.views.CrewAthleteBoatView;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.inputs.checkbox.GreenCheckbox;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class AddAthletesActivity extends Hilt_AddAthletesActivity {

    NewCrewViewModel model;
    CrewViewModel crewViewModel;
    MaterialSearchBar searchBar;
    private static final String TAG = "AddAthletesActivity";
    TextView textTitle;
    CrewAthleteBoatView crewAthleteBoatView;
    Toolbar toolbar;
    /**
     * Set up in init as hideable with zero peek height, so the sheet is either hidden or expanded
     * and a collapsed sheet shows nothing.
     */
    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    NestedScrollView bottomSheet;
    FlexboxLayout containerSquads;
    /**
     * Swapped by the users load status: the progress bar shows only while loading, and the crews
     * container shows otherwise.
     */
    private View progressBar, layoutCrewsContainer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_crew_athletes);
        toolbar = findViewById(R.id.toolbar);
        searchBar = findViewById(R.id.searchBar);
        textTitle = findViewById(R.id.textTitle);
        crewAthleteBoatView = findViewById(R.id.crewAthleteBoatView);
        bottomSheet = findViewById(R.id.bottomSheet);
        progressBar = findViewById(R.id.progressBar);
        containerSquads = findViewById(R.id.containerSquads);
        layoutCrewsContainer = findViewById(R.id.layoutCrewsContainer);
        // A missing extras bundle or key leaves crewViewModel null, and init then builds the
        // fallback crew.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("crewViewModel")) {
                crewViewModel = (CrewViewModel) getIntent().getExtras().getSerializable("crewViewModel");
            }
        }
        // Runs after all findViewById calls, since init uses every bound view.
        init();
    }

    void init() {
        // Fallback crew when none was passed in the intent
        if (crewViewModel == null) {
            crewViewModel = new CrewViewModel();
            crewViewModel.setAgendaId(119799);
            crewViewModel.setBoatType(new CrewBoatTypeViewModel(6, "8x", 8, 1));
            crewViewModel.createCrewSLots();
        }
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Scoped to this activity, so it keeps its state across configuration changes.
        model = new ViewModelProvider(this).get(NewCrewViewModel.class);
        // The crew is handed to the model before loadData is called.
        model.setCrewViewModel(crewViewModel);
        model.loadData();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // replace swaps out any fragment already in the container, so the container never holds
        // two after the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutCrewsContainer, NewCrewAthletesFragment.newInstance()).commit();
        // Each emission redraws the boat view from the activity's crewViewModel field.
        model.getCrewViewModel().observe(this, crewViewModel -> {
            crewAthleteBoatView.setModel(this.crewViewModel);
        });

        // Null lists are ignored. Otherwise the options menu is rebuilt and the model is told the
        // squad filter changed.
        model.getFilteredSquads().observe(this, list->{
            if (list!=null) {
                invalidateOptionsMenu();
                model.squadChanged();
            }
        });

        // While the status is LOADING, the content views are INVISIBLE, so they keep their layout
        // space. Any other status shows them again and hides the progress bar.
        model.getUsersStatus().observe(this, status->{
            progressBar.setVisibility(status.equals(ServiceStatus.LOADING)?View.VISIBLE:View.GONE);
            layoutCrewsContainer.setVisibility(status.equals(ServiceStatus.LOADING)?View.INVISIBLE:View.VISIBLE);
            toolbar.setVisibility(status.equals(ServiceStatus.LOADING)?View.INVISIBLE:View.VISIBLE);
            crewAthleteBoatView.setVisibility(status.equals(ServiceStatus.LOADING)?View.INVISIBLE:View.VISIBLE);
        });

        model.getSquads().observe(this, list->{
            if (list!=null) {
                // Clears the old checkboxes so a new squad list doesn't add duplicates. Each new
                // checkbox starts unchecked.
                containerSquads.removeAllViews();
                for (Squad squad: list) {
                    CheckBox checkBox = new GreenCheckbox(this);
                    checkBox.setTag(squad);
                    checkBox.setText(squad.getName());
                    // Ticking a box adds its squad to the filtered list and unticking removes it.
                    // The same list is edited in place and set back so that the filtered-squads
                    // observers fire.
                    checkBox.setOnCheckedChangeListener((v,checked)->{
                        if (checked) {
                            List<Squad> squadList = model.getFilteredSquads().getValue();
                            squadList.add(squad);
                            model.getFilteredSquads().setValue(squadList);
                        } else {
                            List<Squad> squadList = model.getFilteredSquads().getValue();
                            squadList.remove(squad);
                            model.getFilteredSquads().setValue(squadList);
                        }
                    });
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            FlexboxLayout.LayoutParams.WRAP_CONTENT);

                    // 8 dp is converted to pixels for the current screen and used as the margin on
                    // all four sides.
                    int dpToPx = DisplayUtils.dpToPx(this,8);

                    params.setMargins(dpToPx,dpToPx,dpToPx,dpToPx);
                    containerSquads.addView(checkBox,params);
                }
            }
        });


        // Draws the crew once more 200 ms after init, on the looper of the thread running init.
        new Handler().postDelayed(() -> crewAthleteBoatView.setModel(this.crewViewModel), 200);

        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                Log.d(TAG, "onSearchStateChanged: " + enabled);
                // Opening the search hides the title. Closing it shows the title again and clears
                // the filter with an empty query.
                textTitle.setVisibility(enabled ? View.GONE : View.VISIBLE);
                if (!enabled) {
                    model.filterUsers("");
                }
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
        // Every edit refilters users at once, so confirming a search only logs.
        searchBar.addTextChangeListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged: " + s.toString());
                model.filterUsers(s.toString());
            }
        });
        findViewById(R.id.btnCloseSheet).setOnClickListener(v->{
            onCloseSheet();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crew_participants, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The squads item toggles the bottom sheet instead of opening another screen.
        if (item.getItemId() == R.id.assingSquads) {
            onAssignSquads();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first hides an expanded sheet, and only leaves the screen when the sheet is not
        // expanded.
        if (bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Expanded goes to hidden, and hidden or collapsed go to expanded. Dragging or settling states
     * are left alone.
     */
    void onAssignSquads() {
        if (bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_HIDDEN || bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_COLLAPSED ) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    void onCloseSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
    }
}
