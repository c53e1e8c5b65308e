/*
 * Offers the same heavyweight and lightweight choice as radio buttons and tells a listener when
 * the user picks one. Tags hold a CrewWeightViewModel of id 1 for heavyweight and id 2 for
 * lightweight, and heavyweight starts checked. The click listener unchecks the other button and
 * passes the clicked button's model to the IWeightChangedListener. setCrewWeight changes checked
 * state directly and does not go through that click path.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.CrewWeightViewModel;
import rs.rowe.viewscommon.R;

public class CrewWeightView2 extends LinearLayout {
	private static final String TAG = "CrewWeightView2";

	private ArrayList<RadioButton> checkboxes;
	private RadioButton heavyWeight;
	private RadioButton lightweight;

	/**
	 * This listener is called on every user click without a null check, so
	 * setWeightChangedListener has to run before the buttons can be clicked.
	 */
	private IWeightChangedListener weightChangedListener;

	public interface IWeightChangedListener {
		void onWeightChanged(CrewWeightViewModel newWeight);
	}

	public CrewWeightView2(Context context) {
		super(context);
		init(null, 0);
	}

	public CrewWeightView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public CrewWeightView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private void init(AttributeSet attrs, int defStyle) {
		inflate(getContext(), R.layout.view_create_crew_weight2, this);
		heavyWeight =
				(RadioButton) findViewById(R.id.heavyWeight);
		lightweight =
				(RadioButton) findViewById(R.id.lightweight);
		heavyWeight.setTag(new CrewWeightViewModel(1,
				getContext().getString(R.string.create_crew_level_heavyweight)));
		lightweight.setTag(new CrewWeightViewModel(2,
				getContext().getString(R.string.create_crew_level_lightweight)));

		checkboxes = new ArrayList<>();
		checkboxes.add(heavyWeight);
		checkboxes.add(lightweight);

		heavyWeight.setChecked(true);  // Init

		for (RadioButton checkbox : checkboxes){
			checkbox.setOnClickListener(exclusiveClickListener);
		}

	}

	/**
	 * Each button in the list is unchecked unless it is the clicked one, found by reference. The
	 * clicked one triggers onWeightChanged with its tag model, even when it was already checked.
	 */
	View.OnClickListener exclusiveClickListener = v -> {
		for (RadioButton checkbox : checkboxes){
			if (checkbox != v){
				checkbox.setChecked(false);
			} else {
					weightChangedListener.onWeightChanged(((CrewWeightViewModel)((RadioButton)checkbox).getTag()));
			}
		}
	};

	/**
	 * Returns the id of the first checked button, or 0 when none is checked.
	 */
	public Integer getCrewWeightId(){
		for (RadioButton checkbox : checkboxes){
			if(checkbox.isChecked()){
				return ((CrewWeightViewModel)checkbox.getTag()).getId();
			}
		}
		return 0;
	}

	public CrewWeightViewModel getCrewWeight(){
		for (RadioButton checkbox : checkboxes){
			if(checkbox.isChecked()){
				return ((CrewWeightViewModel)checkbox.getTag());
			}
		}
		return null;
	}

	/**
	 * Null is ignored. setChecked does not fire OnClickListener, so a selection made here does not
	 * reach weightChangedListener.
	 */
	public void setCrewWeight(CrewWeightViewModel crewWeightViewModel){
		if (crewWeightViewModel == null)
			return;

		for(RadioButton checkbox : checkboxes){
			checkbox.setChecked(((CrewWeightViewModel)checkbox.getTag()).getId() == crewWeightViewModel.getId());
		}
	}


	public void setWeightChangedListener(IWeightChangedListener weightChangedListener) {
		this.weightChangedListener = weightChangedListener;
	}
}
