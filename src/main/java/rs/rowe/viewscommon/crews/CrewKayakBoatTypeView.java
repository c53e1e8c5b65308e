/*
 * Shows nine kayak boat-type checkboxes as a single choice and returns the selected type as the
 * integer stored in its tag. A shared click listener clears every other box, and getBoatType
 * searches the list in order for the checked one. C1 is selected when the view is created.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersCheckbox;

public class CrewKayakBoatTypeView extends LinearLayout {
    private static final String TAG = "CrewKayakBoatTypeView";

    private RowersCheckbox boatTypeC1;
    private RowersCheckbox boatTypeC2;
    private RowersCheckbox boatTypeK1;
    private RowersCheckbox boatTypeK2;
    private RowersCheckbox boatTypeK4;
    private RowersCheckbox boatTypeV1;
    private RowersCheckbox boatTypeV2;
    private RowersCheckbox boatTypeV3;
    private RowersCheckbox boatTypeV6;
    TextView textPieceName;

    private ArrayList<RowersCheckbox> checkboxes;

    public CrewKayakBoatTypeView(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewKayakBoatTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewKayakBoatTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_create_crew_boat_type_kayak, this);

        boatTypeC1 = findViewById(R.id.boatTypeC1);
        boatTypeC2 = findViewById(R.id.boatTypeC2);
        boatTypeK1 = findViewById(R.id.boatTypeK1);
        boatTypeK2 = findViewById(R.id.boatTypeK2);
        boatTypeK4 = findViewById(R.id.boatTypeK4);
        boatTypeV1 = findViewById(R.id.boatTypeV1);
        boatTypeV2 = findViewById(R.id.boatTypeV2);
        boatTypeV3 = findViewById(R.id.boatTypeV3);
        boatTypeV6 = findViewById(R.id.boatTypeV6);

        // These tag values are what getBoatType returns for each box.
        boatTypeC1.setTag(11);
        boatTypeC2.setTag(12);
        boatTypeK1.setTag(13);
        boatTypeK2.setTag(14);
        boatTypeK4.setTag(15);
        boatTypeV1.setTag(16);
        boatTypeV2.setTag(17);
        boatTypeV3.setTag(18);
        boatTypeV6.setTag(19);

        // The list order sets the order getBoatType searches in, and it also decides which boxes
        // the click listener clears.
        checkboxes = new ArrayList<>();
        checkboxes.add(boatTypeC1);
        checkboxes.add(boatTypeC2);
        checkboxes.add(boatTypeK1);
        checkboxes.add(boatTypeK2);
        checkboxes.add(boatTypeK4);
        checkboxes.add(boatTypeV1);
        checkboxes.add(boatTypeV2);
        checkboxes.add(boatTypeV3);
        checkboxes.add(boatTypeV6);

        // C1 is preselected so that a boat type is selected from the start.
        boatTypeC1.setClicked(true);

        for (RowersCheckbox item : checkboxes) {
            item.setOnClickListener(l);
        }
    }

    /**
     * Tapping one box clears all the others. The tapped box's own state is left to RowersCheckbox.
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
     * Returns the tag of the first checked box in list order, or -1 when none is checked.
     */
    public Integer getBoatType() {
        for (RowersCheckbox item : checkboxes) {
            if (item.isClicked()) {
                return ((Integer) item.getTag());
            }
        }
        return -1;
    }


}
