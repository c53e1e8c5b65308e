/*
 * Offers two buttons that start crew editing for one of two sports. onCreateView binds the views,
 * and onActivityCreated then installs the toolbar and the click listeners, so it needs those
 * fields set first. Each click builds a CrewViewModel with the club id from ClubPreferences, a
 * fixed sport id and multi-assign on. It then opens the crews screen through the injected router
 * and finishes the host activity.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;

public class AllCrewChooseTypeFragment extends Hilt_AllCrewChooseTypeFragment {
	private static final String TAG = "AllCrewChooseTypeFragment";

	//routers
	@Inject INavigationRouter navigationRouter;

	//ui
	private View btnGotoNewRowing;
	private View btnGotoNewCanoe;
	private Toolbar toolbar;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The superclass may already supply a view; this layout is inflated only when it returns
		// null.
		View lView = super.onCreateView(inflater, container, savedInstanceState);
		if(lView == null) {
			lView = inflater.inflate(R.layout.fragment_new_crew_choose_type, container, false);
		}

		btnGotoNewRowing = (View)lView.findViewById(R.id.btnGotoNewRowing);
		btnGotoNewCanoe = (View)lView.findViewById(R.id.btnGotoNewCanoe);
		toolbar = (Toolbar)lView.findViewById(R.id.toolbar);

		return lView;
	}

	@Override
	protected void onNewSubscriptionInfo(ClubUser clubUser) {

	}

	public static AllCrewChooseTypeFragment newInstance() {
		AllCrewChooseTypeFragment fragment = new AllCrewChooseTypeFragment();
		return fragment;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Casting to AppCompatActivity means the host must be one to take the toolbar as its
		// action bar.
		super.onActivityCreated(savedInstanceState);
		((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
		((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

		btnGotoNewRowing.setOnClickListener(view -> {
			CrewViewModel model = new CrewViewModel();
			model.setClubId(new ClubPreferences(getActivity()).getClubId());
			// The rowing button passes sport id 1, the canoe button 10.
			model.setSportId(1);
			model.setMultiAssign(true);
			navigationRouter.goToAllCrewActivity(getActivity(), model);
			// Finishing removes the chooser, so going back from the crews screen skips it.
			getActivity().finish();
		});

		btnGotoNewCanoe.setOnClickListener(view -> {
			CrewViewModel model = new CrewViewModel();
			model.setClubId(new ClubPreferences(getActivity()).getClubId());
			model.setSportId(10);
			model.setMultiAssign(true);
			navigationRouter.goToAllCrewActivity(getActivity(), model);
			getActivity().finish();
		});

	}
}
