/*
 * Holds a rowing boat-type picker and a kayak boat-type picker, shows only the one that matches
 * the sport, and reads the boat type from it. The same sport test decides both visibility and
 * which picker getBoatType reads.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import rs.rowe.viewscommon.R;

public class CrewBoatTypeView extends LinearLayout {
    private static final String TAG = "CrewBoatTypeView";
    private CrewKayakBoatTypeView crewKayakBoatTypeView;
    private CrewRowingBoatTypeView crewRowingBoatTypeView;
    /**
     * Starts at 0, so until setSportId runs getBoatType reads the rowing picker.
     */
    private int sportId;

    public CrewBoatTypeView(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewBoatTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewBoatTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_create_crew_boat_type, this);

        crewRowingBoatTypeView = findViewById(R.id.crewRowingBoatTypeView);
        crewKayakBoatTypeView = findViewById(R.id.crewKayakBoatTypeView);
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;

        // sport id 10 shows the kayak boat types, anything else the rowing ones
        if (sportId == 10) {
            crewRowingBoatTypeView.setVisibility(GONE);
            crewKayakBoatTypeView.setVisibility(VISIBLE);
        } else {
            crewRowingBoatTypeView.setVisibility(VISIBLE);
            crewKayakBoatTypeView.setVisibility(GONE);
        }
    }

    /**
     * This uses the same test as setSportId, so once a sport is set the value always comes from
     * the picker on screen.
     */
    public Integer getBoatType() {
        if (sportId == 10) {
            return crewKayakBoatTypeView.getBoatType();
        }
        return crewRowingBoatTypeView.getBoatType();
    }
}
