/*
 * Presents two mutually exclusive weight-class checkboxes and reports which one is selected. init
 * inflates the layout, tags heavyweight with a CrewWeightViewModel of id 1 and lightweight with id
 * 2, preselects heavyweight, and gives both the same click listener. The getters and setCrewWeight
 * read those tags back to map between checkbox state and the model.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.CrewWeightViewModel;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersCheckbox;

public class CrewWeightView extends LinearLayout {
	private static final String TAG = "CrewWeightView";

	private ArrayList<RowersCheckbox> checkboxes;
	private RowersCheckbox heavyWeight;
	private RowersCheckbox lightweight;

	TextView textPieceName;

	public CrewWeightView(Context context) {
		super(context);
		init(null, 0);
	}

	public CrewWeightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public CrewWeightView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private void init(AttributeSet attrs, int defStyle) {
		inflate(getContext(), R.layout.view_create_crew_weight, this);
		heavyWeight =
				(RowersCheckbox) findViewById(R.id.heavyWeight);
		lightweight =
				(RowersCheckbox) findViewById(R.id.lightweight);
		// The getters and setCrewWeight cast getTag() to CrewWeightViewModel, so every box added
		// to checkboxes needs such a tag.
		heavyWeight.setTag(new CrewWeightViewModel(1,
				getContext().getString(R.string.create_crew_level_heavyweight)));
		lightweight.setTag(new CrewWeightViewModel(2,
				getContext().getString(R.string.create_crew_level_lightweight)));

		checkboxes = new ArrayList<>();
		checkboxes.add(heavyWeight);
		checkboxes.add(lightweight);

		// Heavyweight is checked by default, so a fresh view reports id 1.
		heavyWeight.setClicked(true);  // Init

		for (RowersCheckbox checkbox : checkboxes){
			checkbox.setOnClickListener(exclusiveClickListener);
		}

	}

	/**
	 * Unchecks every box except the clicked one, compared by reference. The clicked box's own
	 * state is left to RowersCheckbox.
	 */
	View.OnClickListener exclusiveClickListener = v -> {
		for (RowersCheckbox checkbox : checkboxes){
			if (checkbox != v){
				checkbox.setClicked(false);
			}
		}
	};

	/**
	 * Returns the id of the first clicked box in list order, heavyweight before lightweight, or 0
	 * when none is clicked.
	 */
	public Integer getCrewWeightId(){
		for (RowersCheckbox checkbox : checkboxes){
			if(checkbox.isClicked()){
				return ((CrewWeightViewModel)checkbox.getTag()).getId();
			}
		}
		return 0;
	}

	public CrewWeightViewModel getCrewWeight(){
		for (RowersCheckbox checkbox : checkboxes){
			if(checkbox.isClicked()){
				return ((CrewWeightViewModel)checkbox.getTag());
			}
		}
		return null;
	}

	/**
	 * A null argument is ignored. Otherwise each box is set by id equality, so an id matching
	 * neither tag (for example 3) clears both boxes.
	 */
	public void setCrewWeight(CrewWeightViewModel crewWeightViewModel){
		if (crewWeightViewModel == null)
			return;

		for(RowersCheckbox checkbox : checkboxes){
			checkbox.setClicked(((CrewWeightViewModel)checkbox.getTag()).getId() == crewWeightViewModel.getId());
		}
	}


}
