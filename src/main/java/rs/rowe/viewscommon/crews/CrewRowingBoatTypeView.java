/*
 * Offers a single choice among ten rowing boat types, built from RowersCheckbox boxes. init tags
 * each box with an Integer id, lists the boxes and marks boatType1x as the starting choice. It
 * then gives all of them one listener that clears every box except the clicked one. getBoatType
 * reads the choice back as the tag of the first box in the list that reports clicked.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersCheckbox;

public class CrewRowingBoatTypeView extends LinearLayout {

    private static final String TAG = CrewRowingBoatTypeView.class.getSimpleName();
    private RowersCheckbox boatType1x;
    private RowersCheckbox boatType2Plus;
    private RowersCheckbox boatType2minus;
    private RowersCheckbox boatType2x;
    private RowersCheckbox boatType4Minus;
    private RowersCheckbox boatType4Plus;
    private RowersCheckbox boatType4x;
    private RowersCheckbox boatType4xPlus;
    private RowersCheckbox boatType8Plus;
    private RowersCheckbox boatType8x;
    TextView textPieceName;
    private ArrayList<RowersCheckbox> checkboxes;
    /**
     * Reads checkboxes when it fires, so it depends on init having built the list. What the click
     * does to the clicked box's own state is left to RowersCheckbox.
     */
    OnClickListener l = v -> {
        for (RowersCheckbox rowersCheckbox : checkboxes) {
            if (rowersCheckbox != v)
                rowersCheckbox.setClicked(false);
        }
    };

    public CrewRowingBoatTypeView(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewRowingBoatTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewRowingBoatTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_create_crew_boat_type_rowing, this);

        boatType1x = (RowersCheckbox) findViewById(R.id.boatType1x);
        boatType2x = (RowersCheckbox) findViewById(R.id.boatType2x);
        boatType2minus = (RowersCheckbox) findViewById(R.id.boatType2minus);
        boatType2Plus = (RowersCheckbox) findViewById(R.id.boatType2Plus);
        boatType4x = (RowersCheckbox) findViewById(R.id.boatType4x);
        boatType4xPlus = (RowersCheckbox) findViewById(R.id.boatType4xPlus);
        boatType4Minus = (RowersCheckbox) findViewById(R.id.boatType4Minus);
        boatType4Plus = (RowersCheckbox) findViewById(R.id.boatType4Plus);
        boatType8Plus = (RowersCheckbox) findViewById(R.id.boatType8Plus);
        boatType8x = (RowersCheckbox) findViewById(R.id.boatType8x);


        // The ids run in a different order from the list: boatType8Plus carries 1 and boatType1x
        // carries 10. Code receiving getBoatType must match on these numbers, not on list
        // position.
        boatType8Plus.setTag(1);
        boatType4Minus.setTag(2);
        boatType4Plus.setTag(3);
        boatType2minus.setTag(4);
        boatType2Plus.setTag(5);
        boatType8x.setTag(6);
        boatType4x.setTag(7);
        boatType4xPlus.setTag(8);
        boatType2x.setTag(9);
        boatType1x.setTag(10);

        checkboxes = new ArrayList<>();
        // List order decides which box getBoatType reports when more than one box is clicked.
        checkboxes.add(boatType1x);
        checkboxes.add(boatType2x);
        checkboxes.add(boatType2minus);
        checkboxes.add(boatType2Plus);
        checkboxes.add(boatType4x);
        checkboxes.add(boatType4xPlus);
        checkboxes.add(boatType4Minus);
        checkboxes.add(boatType4Plus);
        checkboxes.add(boatType8Plus);
        checkboxes.add(boatType8x);

        // With only this default box set, getBoatType returns 10.
        boatType1x.setClicked(true);

        for (RowersCheckbox rowersCheckbox : checkboxes) {
            rowersCheckbox.setOnClickListener(l);
        }


    }

    /**
     * Returns the Integer tag of the first clicked box, or -1 when none is clicked. The value -1
     * lies outside the 1 to 10 range the tags use.
     */
    public Integer getBoatType() {
        for (RowersCheckbox r : checkboxes) {
            if (r.isClicked()) {
                return (Integer)r.getTag();
            }
        }
        return -1;
    }
}
