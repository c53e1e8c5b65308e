/*
 * Offers the same two-gender single choice as CrewGenderView, but with RadioButtons and a listener
 * that is told when the user taps a gender. The genders are stored as CrewGenderViewModel tags,
 * and all getters and setGender read those tags back. Male is checked when the view is created.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.CrewGenderViewModel;
import rs.rowe.viewscommon.R;

public class CrewGenderView2 extends LinearLayout {
    private static final String TAG = "CrewGenderView2";
    private ArrayList<RadioButton> checkboxes;
    /**
     * Called from the click handler, so it has to be set before the user can tap a button.
     */
    private IGenderChangedListener genderChangedListener;

    public interface IGenderChangedListener{
        void onGenderChanged(CrewGenderViewModel newGender);
    }


    public CrewGenderView2(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewGenderView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewGenderView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_create_crew_gender2, this);

        RadioButton radioMale = findViewById(R.id.radioMale);
        RadioButton radioFemale = findViewById(R.id.radioFemale);

        // Id 1 is paired with the male label and id 2 with the female label; getGenderId and
        // setGender match on these ids.
        radioMale.setTag(new CrewGenderViewModel(1, getContext().getString(R.string.global_male)));
        radioFemale.setTag(new CrewGenderViewModel(2, getContext().getString(R.string.global_female)));

        checkboxes = new ArrayList<>();
        checkboxes.add(radioMale);
        checkboxes.add(radioFemale);

        radioMale.setChecked(true);

        for (RadioButton item : checkboxes) {
            item.setOnClickListener(l);
        }
    }

    /**
     * The listener is called when the loop reaches the tapped button. If male is tapped, that
     * happens before female is unchecked, because male comes first in the list.
     */
    View.OnClickListener l = view -> {
        for (RadioButton item : checkboxes) {
            if (item == view) {
                genderChangedListener.onGenderChanged((CrewGenderViewModel) item.getTag());
            } else {
                item.setChecked(false);
            }
        }
    };

    /**
     * Returns the id of the first checked button, or 0 when none is checked.
     */
    public Integer getGenderId() {
        for (RadioButton item : checkboxes) {
            if (item.isChecked()) {
                return ((CrewGenderViewModel) item.getTag()).getId();
            }
        }
        return 0;
    }

    /**
     * Returns null when no button is checked.
     */
    public CrewGenderViewModel getGender() {
        for (RadioButton item : checkboxes) {
            if (item.isChecked()) {
                return ((CrewGenderViewModel) item.getTag());
            }
        }
        return null;
    }

    /**
     * A null argument leaves the buttons as they are. This changes the checked state without
     * calling the gender listener.
     */
    public void setGender(CrewGenderViewModel crewGenderViewModel) {
        if (crewGenderViewModel == null) {
            return;
        }
        for (RadioButton item : checkboxes) {
            item.setChecked(((CrewGenderViewModel) item.getTag()).getId() == crewGenderViewModel.getId());
        }
    }

    public void setGenderChangedListener(IGenderChangedListener genderChangedListener) {
        this.genderChangedListener = genderChangedListener;
    }
}
