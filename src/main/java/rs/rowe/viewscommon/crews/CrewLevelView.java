/*
 * Offers a single choice among seven crew levels, built from RowersCheckbox boxes inflated from a
 * layout. init tags each box with a CrewLevelViewModel that carries an id and a localized label,
 * collects the boxes in the checkboxes list, marks Senior as the starting choice and attaches one
 * shared click listener. The listener and every getter and setter walk that same list, so it has
 * to be filled before any of them runs. The getters read the choice back from the tag of the first
 * box that reports clicked.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.CrewLevelViewModel;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersCheckbox;

public class CrewLevelView extends LinearLayout {

    private static final String TAG = CrewLevelView.class.getSimpleName();

    private RowersCheckbox boatTypeSenior;
    private RowersCheckbox boatTypeU23;
    private RowersCheckbox boatTypeJunior;
    private RowersCheckbox boatTypePara;
    private RowersCheckbox boatTypeMasters;
    private RowersCheckbox boatTypeIntermediate;
    private RowersCheckbox boatTypeBegginer;
    TextView textPieceName;
    private ArrayList<RowersCheckbox> checkboxes;
    /**
     * Shared by all seven boxes: on a click it clears every box other than the one clicked, so at
     * most one stays set. What the click does to the clicked box itself is left to RowersCheckbox.
     * It reads checkboxes when it fires, so it only works once init has built the list.
     */
    OnClickListener l = v -> {
        for (RowersCheckbox rowersCheckbox : checkboxes) {
            if (rowersCheckbox != v)
                rowersCheckbox.setClicked(false);
        }
    };

    public CrewLevelView(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewLevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_create_crew_level, this);

        boatTypeSenior = (RowersCheckbox) findViewById(R.id.boatTypeSenior);
        boatTypeU23 = (RowersCheckbox) findViewById(R.id.boatTypeU23);
        boatTypeJunior = (RowersCheckbox) findViewById(R.id.boatTypeJunior);
        boatTypePara = (RowersCheckbox) findViewById(R.id.boatTypePara);
        boatTypeMasters = (RowersCheckbox) findViewById(R.id.boatTypeMasters);
        boatTypeIntermediate = (RowersCheckbox) findViewById(R.id.boatTypeIntermediate);
        boatTypeBegginer = (RowersCheckbox) findViewById(R.id.boatTypeBegginer);


        // The ids do not follow list order: Para carries 8 yet sits fourth, between Junior (3) and
        // Masters (4), and no box carries 7. The getters hand these tags back unchanged, so
        // callers see exactly these ids.
        boatTypeSenior.setTag(new CrewLevelViewModel(1, getContext().getString(R.string.create_crew_level_senior)));
        boatTypeU23.setTag(new CrewLevelViewModel(2, getContext().getString(R.string.create_crew_level_u23)));
        boatTypeJunior.setTag(new CrewLevelViewModel(3, getContext().getString(R.string.create_crew_level_junior)));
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

        // A fresh view therefore answers getLevelId with 1 and getLevel with the Senior model.
        boatTypeSenior.setClicked(true);

        for (RowersCheckbox rowersCheckbox : checkboxes) {
            rowersCheckbox.setOnClickListener(l);
        }


    }

    /**
     * Scans in list order and returns the id of the first clicked box. When no box is clicked it
     * returns 0, an id that no box carries.
     */
    public Integer getLevelId() {
        for (RowersCheckbox r : checkboxes) {
            if (r.isClicked()) {
                return ((CrewLevelViewModel) r.getTag()).getId();
            }
        }
        return 0;
    }

    /**
     * Uses the same scan as getLevelId but returns the tag model itself, or null when no box is
     * clicked, so callers must handle null.
     */
    public CrewLevelViewModel getLevel() {
        for (RowersCheckbox r : checkboxes) {
            if (r.isClicked()) {
                return ((CrewLevelViewModel) r.getTag());
            }
        }
        return null;
    }

    /**
     * Sets each box by comparing ids, so a model whose id no box carries clears every box. In that
     * case setCrewLevel(int) instead leaves the choice as it was. A null model returns at once and
     * changes nothing.
     */
    public void setCrewLevel(CrewLevelViewModel crewLevelViewModel) {
        if (crewLevelViewModel == null) {
            return;
        }
        for (RowersCheckbox r : checkboxes) {
            r.setClicked(((CrewLevelViewModel) r.getTag()).getId() == crewLevelViewModel.getId());
        }
    }
    /**
     * Sets the box whose id matches and clears the others. An id no box carries
     * changes nothing.
     */
    public void setCrewLevel(int id) {
        for (RowersCheckbox r : checkboxes) {
            if (((CrewLevelViewModel) r.getTag()).getId() == id) {
                for (RowersCheckbox c : checkboxes) {
                    // The identity test c == r sets only the box found by the outer loop, and the
                    // return stops the search at the first box whose id matches.
                    c.setClicked(c == r);
                }
                return;
            }
        }
    }

}
