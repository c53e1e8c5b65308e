/*
 * Shows one athlete's injury and illness calendar for a month, together with a list of daily
 * entries. Athlete id, year and month come from the arguments set by newInstance. onCreateView
 * binds the views, and init then sets up the toolbar and month grid. It also observes the
 * activity-scoped InjuryIllProfileViewModel, whose loading status toggles the progress bar, whose
 * errors show a Snackbar and whose list fills both the grid and the adapter.
 */
package rs.rowe.featureprofile.ui.injuryill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;
import rs.rowe.featureprofile.ui.views.healthcal.MonthHealthGridBigWrapper;

public class InjuryIllProfileFragment extends Hilt_InjuryIllProfileFragment {

	private static final String TAG = "InjuryIllProfileFragment";
	 
	@Inject
	INavigationRouter navigationRouter;

	private int id;

	private int year;

	private int month;

	private MonthHealthGridBigWrapper monthHealthGridWrapper;

	private RecyclerView illInjuryList;

	private ProgressBar progressBar;

	private Toolbar toolbar;

	private InjuryIllProfileViewModel model;

	private CoordinatorLayout mainContent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments() must not be null, so the fragment has to be created through newInstance.
		// The keys here must match the ones written there.
		this.id = getArguments().getInt("id");
		this.year = getArguments().getInt("year");
		this.month = getArguments().getInt("month");

		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {


		// Views are inflated and bound only when the superclass returns no view. Otherwise the
		// view fields are not set here.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		if(view == null)
		{
			view = inflater.inflate(R.layout.fragment_injury_ill_profile, container, false);


			toolbar = (Toolbar) view.findViewById(R.id.toolbar);
			mainContent = (CoordinatorLayout) view.findViewById(R.id.main_content);
			progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
			monthHealthGridWrapper = (MonthHealthGridBigWrapper) view.findViewById(R.id.monthHealthGridWrapper);
			illInjuryList = (RecyclerView) view.findViewById(R.id.illInjuryList);
		}

		return view;
	}

	/**
	 * Packs the three ints under the keys that onCreate reads back.
	 */
	public static InjuryIllProfileFragment newInstance(int athleteId, int year, int month) {

	    Bundle args = new Bundle();
	    args.putInt("id", athleteId);
	    args.putInt("year", year);
	    args.putInt("month", month);
	    
	    InjuryIllProfileFragment fragment = new InjuryIllProfileFragment();
	    fragment.setArguments(args);
	    return fragment;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs after onCreateView, so the toolbar, grid and list fields are already bound.
		init();
	}

	@Override
    protected void onNewSubscriptionInfo(ClubUser sub) {
        
    }
	
	void init() {

		// The host must be an AppCompatActivity, or this cast throws.
		AppCompatActivity activity = (AppCompatActivity) getActivity();
	    activity.setSupportActionBar(toolbar);
	    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
	    
	    monthHealthGridWrapper.showDays(true);
	    monthHealthGridWrapper.setTextYear(year);
	    monthHealthGridWrapper.setMonthText(month);
	    // The grid is set up for the fragment's year and month before any data arrives, so setData
	    // can then mark individual days.
	    monthHealthGridWrapper.initMonth(year, month);
	    
		// The ViewModel is scoped to the activity, so this fragment sees data loaded by whoever
		// calls loadInjuryAndIlnessData on that same instance.
		model = new ViewModelProvider(getActivity()).get(InjuryIllProfileViewModel.class);
		model.getServiceStatus().observe(getViewLifecycleOwner(),
			service-> {
				// Only LOADING shows the progress bar. FINISHED and ERROR both restore the
				// content.
				showProgress(ServiceStatus.LOADING.equals(service));
			});
		
		model.getRequestError().observe(getViewLifecycleOwner(),
			error -> {
				Snackbar.make(mainContent, error.getMessage(), Snackbar.LENGTH_LONG).show();
			});

		model.getMorningMonitoring().observe(getViewLifecycleOwner(),
			list -> {
			
				// Each entry is passed to the grid in turn, and then a new adapter replaces any
				// earlier one for the same list.
				for (MorningMonitoring morningMonitoring : list)
					monthHealthGridWrapper.setData(morningMonitoring);
				
				illInjuryList.setAdapter(new InjuryIllAdapter(getActivity(), list));
				
			});
	
		
    }
    
	/**
	 * Content uses INVISIBLE so it keeps its layout space while hidden, whereas the progress bar
	 * is fully removed with GONE.
	 */
	private void showProgress(boolean show) {

		toolbar.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		monthHealthGridWrapper.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		
		illInjuryList.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    	
	}
}
