/*
 * Shows one crew as its name, its piece label and a CrewCardView of seats; setData fills all three
 * from the same CrewViewModel. MyCrewsPagerView uses it as a page, and ClickedCrewToggleView
 * embeds it with the two labels hidden through showLabels.
 */
package rs.rowe.featuesessionresults.views.results.mycrew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuesessionresults.R;

public class MyCrewItemView extends LinearLayout {

    private TextView textCrewName;
    private TextView textPieceLabel;
    private CrewCardView crewCardView;
    public MyCrewItemView(Context context) {
        super(context);
        init();
    }

    public MyCrewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyCrewItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MyCrewItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.my_crew_item_view, this);

        textCrewName = findViewById(R.id.textCrewName);
        textPieceLabel = findViewById(R.id.textPieceLabel);
        crewCardView = findViewById(R.id.crewCardView);
    }

    /**
     * The crew must not be null; the seat card is rebuilt from it on every call.
     */
    public void setData(CrewViewModel pieceCrew) {
        textCrewName.setText(pieceCrew.getName());
        textPieceLabel.setText(pieceCrew.getPieceText());
        crewCardView.setData( pieceCrew );
    }

    /**
     * Only the two text labels change; the seat card stays visible either way.
     */
    public void showLabels(boolean show) {
        textCrewName.setVisibility(show ? VISIBLE : GONE);
        textPieceLabel.setVisibility(show ? VISIBLE : GONE);
    }

}
