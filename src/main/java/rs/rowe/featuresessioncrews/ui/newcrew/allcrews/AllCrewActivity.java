/*
 * Shows a club's crews in three swipeable tabs (unassigned, favourites, recent) for the crew
 * passed in the intent extra "crewViewModel". onCreate binds the views and then calls init. init
 * creates the three list view models and the menu view model, hands each list model that crew,
 * starts their loads, builds the pager and registers observers. Actions from the menu, the close
 * button and the filter view only change state in the menu view model, and the observers then
 * redraw the options menu, clear assignments, and open or close the filter bottom sheet. Delete
 * status and messages from all three lists share one progress bar and one snackbar.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.crew.dataholders.filter.CrewFilterViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllCrewsMenuViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllFavoriteCrewsViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllPreviousCrewsViewModel;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllUnasignedCrewsViewModel;
import rs.rowe.featuresessioncrews.ui.views.RowingFilterView;

public class AllCrewActivity extends Hilt_AllCrewActivity implements RowingFilterView.IRowingFilterViewCallback {
	private static final String TAG = "AllCrewActivity";

    //ui
	ViewPager mViewPager;
	TabLayout tabLayout;
	Toolbar toolbar;
	TextView textTitle;
	ProgressBar saveCrewProgress;
	CoordinatorLayout mainContent;

	//bottom sheet
	NestedScrollView bottomSheet;
	/**
	 * Driven only by the menu model's filter flag through onRowingFilterChanged; nothing else
	 * changes its state after init.
	 */
	BottomSheetBehavior bottomSheetBehavior;
	View btnCloseSheet;
	RowingFilterView rowingFilterView;

	//section adapter
	private SectionsPagerAdapter mSectionsPagerAdapter;

	//models
	CrewViewModel crewViewModel;
	AllPreviousCrewsViewModel previousModel;
	AllFavoriteCrewsViewModel favoriteModel;
	AllUnasignedCrewsViewModel unassignedModel;
	/**
	 * Shared with each AllCrewFragment tab, which obtains the same instance from this activity's
	 * ViewModelProvider to follow assign mode.
	 */
	AllCrewsMenuViewModel menuModel;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_crews);

		//models
		crewViewModel = (CrewViewModel) getIntent().getSerializableExtra("crewViewModel");

		//init views
		mViewPager = (ViewPager)findViewById(R.id.container);
		tabLayout = (TabLayout)findViewById(R.id.tabs);
		toolbar = (Toolbar)findViewById(R.id.toolbar);
		textTitle = (TextView)findViewById(R.id.title);
		saveCrewProgress = (ProgressBar)findViewById(R.id.saveCrewProgress);
		mainContent = (CoordinatorLayout)findViewById(R.id.main_content);

		bottomSheet = (NestedScrollView)findViewById(R.id.bottomSheet);
		btnCloseSheet = (View)findViewById(R.id.btnCloseSheet);

		rowingFilterView = (RowingFilterView)findViewById(R.id.rowingFilterView);


		// init must run after every view field is bound, since it attaches listeners, the sheet
		// behaviour and the adapter to them.
		init();
	}

	@Override
	protected void onNewSubscriptionInfo(ClubUser clubUser) {

	}

	void init() {

		rowingFilterView.setRowingFilterViewCallback(this);

		//bottom sheet
		bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
		bottomSheetBehavior.setHideable(false);
		// With a peek height of 0 the collapsed state shows none of the sheet, so
		// onRowingFilterChanged uses STATE_COLLAPSED as closed.
		bottomSheetBehavior.setPeekHeight(0);
		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

		textTitle.setText(getString(R.string.global_crews));

		// The lambda reads menuModel only when clicked, so it sees the instance assigned a few
		// lines below.
		btnCloseSheet.setOnClickListener(view -> {
			menuModel.setFiltering(false);
		});

		//models
		previousModel = new ViewModelProvider(this).get(AllPreviousCrewsViewModel.class);
		favoriteModel = new ViewModelProvider(this).get(AllFavoriteCrewsViewModel.class);
		unassignedModel = new ViewModelProvider(this).get(AllUnasignedCrewsViewModel.class);
		menuModel = new ViewModelProvider(this).get(AllCrewsMenuViewModel.class);

		// Each list model receives the intent's crew before its loadCrews call.
		previousModel.setCrewViewModel(crewViewModel);
		favoriteModel.setCrewViewModel(crewViewModel);
		unassignedModel.setCrewViewModel(crewViewModel);

		previousModel.loadCrews();
		favoriteModel.loadCrews();
		unassignedModel.loadCrews();

		// The toolbar's own title is hidden because textTitle shows the heading.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);



		// Create the adapter that will return a fragment for each of the three
		// primary sections of the activity.
		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

		// Set up the ViewPager with the sections adapter.
		mViewPager.setAdapter(mSectionsPagerAdapter);
		// Tab labels come from SectionsPagerAdapter.getPageTitle.
		tabLayout.setupWithViewPager(mViewPager);


		//models
		menuModel.getIsAssign().observe(this, this::onAssignChanged);
		previousModel.getDeleteServiceStatus().observe(this, this::onDeleteStatusChanged);
		favoriteModel.getDeleteServiceStatus().observe(this, this::onDeleteStatusChanged);
		unassignedModel.getDeleteServiceStatus().observe(this, this::onDeleteStatusChanged);
		previousModel.getDeleteMessage().observe(this, this::onDeleteMessage);
		favoriteModel.getDeleteMessage().observe(this, this::onDeleteMessage);
		unassignedModel.getDeleteMessage().observe(this, this::onDeleteMessage);

		menuModel.getIsFilter().observe(this, this::onRowingFilterChanged);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.all_crews_menu, menu);

		// Assign shows outside assign mode and Cancel inside it; onAssignChanged calls
		// invalidateOptionsMenu, so this re-runs on every switch.
		menu.findItem(R.id.menuAssign).setVisible(!menuModel.getIsAssign().getValue());
		menu.findItem(R.id.menuCancel).setVisible(menuModel.getIsAssign().getValue());

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Each item only changes menu model state; the observers set up in init do the visible
		// work.
		if(item.getItemId() == R.id.menuAssign) {
			menuModel.setAssign();
		} else if(item.getItemId() == R.id.menuCancel) {
			menuModel.cancelAssign();
		} else if(item.getItemId() == R.id.menuFilter) {
			menuModel.setFiltering(true);
		}


		return false;
	}

	/**
	 * The pager becomes INVISIBLE rather than GONE, so it keeps its size in the layout while the
	 * bar shows.
	 */
	private void showProgress(boolean show) {
		saveCrewProgress.setVisibility(show?View.VISIBLE:View.GONE);
		mViewPager.setVisibility(show?View.INVISIBLE:View.VISIBLE);
	}

	@Override
	public void onFilterChanged(CrewFilterViewModel model) {
		// Only stores the edited filter; nothing is applied to the lists until onFilterBtnClicked.
		menuModel.getRowingCrewFilterViewModel().setValue(model);
	}

	@Override
	public void onFilterBtnClicked() {
		menuModel.setFiltering(false);
		// Scrolling back to the top means the sheet opens at its start next time.
		bottomSheet.scrollTo(0,0);

		// The same stored filter goes to all three lists, so every tab shows matching crews.
		previousModel.performFiltering(menuModel.getRowingCrewFilterViewModel().getValue());
		favoriteModel.performFiltering(menuModel.getRowingCrewFilterViewModel().getValue());
		unassignedModel.performFiltering(menuModel.getRowingCrewFilterViewModel().getValue());
	}

	private void onAssignChanged(Boolean isAssign) {
		invalidateOptionsMenu();

		if(isAssign) {
			textTitle.setText(getString(R.string.global_crews));
		} else {
			// Leaving assign mode clears the assignments kept in all three list models; both
			// branches set the same title.
			textTitle.setText(getString(R.string.global_crews));
			previousModel.clearAssignments();
			favoriteModel.clearAssignments();
			unassignedModel.clearAssignments();
		}
	}

	private void onDeleteStatusChanged(ServiceStatus serviceStatus) {
		if(serviceStatus.equals(ServiceStatus.FINISHED)) {

		}
		// The bar shows only for LOADING; any other status, FINISHED included, shows the pager
		// again.
		showProgress(ServiceStatus.LOADING.equals(serviceStatus));
	}

	private void onDeleteMessage(String message) {
		Snackbar.make(mainContent, message, Snackbar.LENGTH_LONG).show();
	}

	private void onRowingFilterChanged(Boolean aBoolean) {
		if(aBoolean) {
			// Before opening, the filter view gets the current stored filter and the sport id of
			// the intent's crew.
			rowingFilterView.setData(menuModel.getRowingCrewFilterViewModel().getValue(), crewViewModel.getSportId());
		}
		bottomSheetBehavior.setState(aBoolean ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
	}


	/**
	 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
	 * one of the sections/tabs/pages.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// getItem is called to instantiate the fragment for the given page.
			switch (position) {
				// Page order here must match getPageTitle and the count of 3: unassigned,
				// favourites, recent.
				case 0:
					return AllCrewUnassignedFragment.newInstance();
				case 1:
					return AllCrewFavouritesFragment.newInstance();
				case 2:
					return AllCrewRecentFragment.newInstance();
				default:
					return null;
			}
		}

		@Override
		public int getCount() {
			// Show 3 total pages.
			return 3;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			switch (position) {
				case 0:
					return getString(R.string.new_crew_tab_unassigned);
				case 1:
					return getString(R.string.new_crew_tab2);
				case 2:
					return getString(R.string.new_crew_tab3);
				default:
					return null;
			}
		}
	}

}
