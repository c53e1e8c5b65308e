/*
 * Offers the same seven-level single choice as CrewLevelView, but uses RadioButtons and adds a
 * callback. init tags each button with a CrewLevelViewModel, gathers the buttons in checkboxes,
 * checks Senior and attaches one shared listener. On a click, that listener unchecks the other
 * buttons and passes the clicked button's model to the ILevelChangedListener set through
 * setLevelChangedListener. The getters and setters scan the same list, and only user clicks reach
 * the callback, because setChecked does not fire an OnClickListener.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.CrewLevelViewModel;
import rs.rowe.viewscommon.R;

public class CrewLevelView2 extends LinearLayout {

    private static final String TAG = CrewLevelView2.class.getSimpleName();

    private RadioButton boatTypeSenior;
    private RadioButton boatTypeU23;
    private RadioButton boatTypeJunior;
    private RadioButton boatTypePara;
    private RadioButton boatTypeMasters;
    private RadioButton boatTypeIntermediate;
    private RadioButton boatTypeBegginer;
    private ArrayList<RadioButton> checkboxes;
    /**
     * Clicking a RadioButton only checks it, so this loop is what unchecks the others and keeps a
     * single choice. The callback is invoked without a null check, so setLevelChangedListener must
     * be called before the user can click any button. It fires on every click, including a click
     * on the button that is already checked.
     */
    OnClickListener l = v -> {
        for (RadioButton rowersCheckbox : checkboxes) {
            if (rowersCheckbox != v)
                rowersCheckbox.setChecked(false);
            else
                this.levelChangedListener.onLevelChangedListener((CrewLevelViewModel) rowersCheckbox.getTag());
        }
    };
    /**
     * Receives the model of each clicked button; it stays null until setLevelChangedListener is
     * called.
     */
    private ILevelChangedListener levelChangedListener;

    public CrewLevelView2(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewLevelView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewLevelView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_create_crew_level2, this);

        boatTypeSenior = (RadioButton) findViewById(R.id.boatTypeSenior);
        boatTypeU23 = (RadioButton) findViewById(R.id.boatTypeU23);
        boatTypeJunior = (RadioButton) findViewById(R.id.boatTypeJunior);
        boatTypePara = (RadioButton) findViewById(R.id.boatTypePara);
        boatTypeMasters = (RadioButton) findViewById(R.id.boatTypeMasters);
        boatTypeIntermediate = (RadioButton) findViewById(R.id.boatTypeIntermediate);
        boatTypeBegginer = (RadioButton) findViewById(R.id.boatTypeBegginer);


        boatTypeSenior.setTag(new CrewLevelViewModel(1, getContext().getString(R.string.create_crew_level_senior)));
        boatTypeU23.setTag(new CrewLevelViewModel(2, getContext().getString(R.string.create_crew_level_u23)));
        boatTypeJunior.setTag(new CrewLevelViewModel(3, getContext().getString(R.string.create_crew_level_junior)));
        // Para carries 8 yet sits fourth in the list, and no button carries 7, so ids cannot be
        // inferred from list position.
        boatTypePara.setTag(new CrewLevelViewModel(8, getContext().getString(R.string.create_crew_level_para)));
        boatTypeMasters.setTag(new CrewLevelViewModel(4, getContext().getString(R.string.create_crew_level_masters)));
        boatTypeIntermediate.setTag(new CrewLevelViewModel(5, getContext().getString(R.string.create_crew_level_intermediate)));
        boatTypeBegginer.setTag(new CrewLevelViewModel(6, getContext().getString(R.string.create_crew_level_begginer)));

        checkboxes = new ArrayList<>();

        checkboxes.add(boatTypeSenior);
        checkboxes.add(boatTypeU23);
        checkboxes.add(boatTypeJunior);
        checkboxes.add(boatTypePara);
        checkboxes.add(boatTypeMasters);
        checkboxes.add(boatTypeIntermediate);
        checkboxes.add(boatTypeBegginer);

        // Checked without notifying the callback, so a listener added later sees no initial event
        // and should read getLevel for the starting value.
        boatTypeSenior.setChecked(true);

        for (RadioButton rowersCheckbox : checkboxes) {
            rowersCheckbox.setOnClickListener(l);
        }


    }

    /**
     * Returns the id of the first checked button in list order, or 0 when none is checked.
     */
    public Integer getLevelId() {
        for (RadioButton r : checkboxes) {
            if (r.isChecked()) {
                return ((CrewLevelViewModel) r.getTag()).getId();
            }
        }
        return 0;
    }

    /**
     * Returns the model of the first checked button, or null when none is checked.
     */
    public CrewLevelViewModel getLevel() {
        for (RadioButton r : checkboxes) {
            if (r.isChecked()) {
                return ((CrewLevelViewModel) r.getTag());
            }
        }
        return null;
    }

    /**
     * A null model is ignored. A model whose id no button carries unchecks every button, whereas
     * setCrewLevel(int) leaves the choice unchanged in that case. Neither overload notifies the
     * level listener.
     */
    public void setCrewLevel(CrewLevelViewModel crewLevelViewModel) {
        if (crewLevelViewModel == null) {
            return;
        }
        for (RadioButton r : checkboxes) {
            r.setChecked(((CrewLevelViewModel) r.getTag()).getId() == crewLevelViewModel.getId());
        }
    }
    /**
     * Checks the button whose id matches and clears the others. An id no button carries changes
     * nothing.
     */
    public void setCrewLevel(int id) {
        for (RadioButton r : checkboxes) {
            if (((CrewLevelViewModel) r.getTag()).getId() == id) {
                for (RadioButton c : checkboxes) {
                    c.setChecked(c == r);
                }
                return;
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null makes the next click fail inside the shared
     * listener.
     */
    public void setLevelChangedListener(ILevelChangedListener levelChangedListener) {
        this.levelChangedListener = levelChangedListener;
    }

    public interface ILevelChangedListener {
        void onLevelChangedListener(CrewLevelViewModel crewLevelViewModel);
    }
}
