/*
 * Lets the user choose one of two genders from a pair of RowersCheckbox views that act as a single
 * choice. Each box carries a CrewGenderViewModel in its tag, and every getter and setGender reads
 * those tags back. Male is selected when the view is created.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.CrewGenderViewModel;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersCheckbox;

public class CrewGenderView extends LinearLayout {
    private static final String TAG = "CrewGenderView";
    private ArrayList<RowersCheckbox> checkboxes;

    public CrewGenderView(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewGenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewGenderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_create_crew_gender, this);

        RowersCheckbox radioMale = findViewById(R.id.genderMale);
        RowersCheckbox radioFemale = findViewById(R.id.genderFemale);

        // The tags pair id 1 with the male label and id 2 with the female label; getGenderId and
        // setGender compare against these ids.
        radioMale.setTag(new CrewGenderViewModel(1, getContext().getString(R.string.global_male)));
        radioFemale.setTag(new CrewGenderViewModel(2, getContext().getString(R.string.global_female)));

        checkboxes = new ArrayList<>();
        checkboxes.add(radioMale);
        checkboxes.add(radioFemale);


        // Male is preselected so that a gender is selected from the start.
        radioMale.setClicked(true);

        for (RowersCheckbox item : checkboxes) {
            item.setOnClickListener(l);
        }
    }

    /**
     * Tapping one box clears the other. The tapped box's own state is left to RowersCheckbox.
     */
    View.OnClickListener l = view -> {
        for (RowersCheckbox item : checkboxes) {
            if (item == view) {
                //do nothing
            } else {
                item.setClicked(false);

            }
        }


    };

    /**
     * Returns the id of the first checked box, or 0 when none is checked.
     */
    public Integer getGenderId() {
        for (RowersCheckbox item : checkboxes) {
            if (item.isClicked()) {
                return ((CrewGenderViewModel) item.getTag()).getId();
            }
        }
        return 0;
    }

    /**
     * Returns null when no box is checked.
     */
    public CrewGenderViewModel getGender() {
        for (RowersCheckbox item : checkboxes) {
            if (item.isClicked()) {
                return ((CrewGenderViewModel) item.getTag());
            }
        }
        return null;
    }

    /**
     * A null argument is ignored and the selection stays as it was. A gender whose id matches
     * neither tag clears both boxes.
     */
    public void setGender(CrewGenderViewModel crewGenderViewModel) {
        if (crewGenderViewModel == null) {
            return;
        }
        for (RowersCheckbox item : checkboxes) {
            item.setClicked(((CrewGenderViewModel) item.getTag()).getId() == crewGenderViewModel.getId());
        }
    }
}
