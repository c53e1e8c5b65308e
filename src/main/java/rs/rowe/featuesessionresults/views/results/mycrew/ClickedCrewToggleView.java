/*
 * Shows a single crew behind a tappable header. setData puts the crew name in the header and hands
 * the crew to a MyCrewItemView whose own labels are hidden. Tapping the header shows or hides that
 * view. setNoDataAvailable hides the whole block, and setData shows it again.
 */
package rs.rowe.featuesessionresults.views.results.mycrew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuesessionresults.R;

public class ClickedCrewToggleView extends RelativeLayout {
    private final String TAG = ClickedCrewToggleView.class.getSimpleName();
    private MyCrewItemView myCrewItemView;
    private TextView textCrewStats;
    private TextView textMyCrewTitle;
    private ImageView imgExpand;
    private View layoutClickable;
    /**
     * Starts collapsed and is flipped on each tap; it drives both the item's visibility and the
     * arrow icon.
     */
    private boolean expanded = false;

    public ClickedCrewToggleView(Context context) {
        super(context);
        init(null, 0);
    }

    public ClickedCrewToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ClickedCrewToggleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_clicked_crew, this);

        layoutClickable = findViewById(R.id.layoutClickable);
        textCrewStats = findViewById(R.id.textCrewStats);
        textMyCrewTitle = findViewById(R.id.textMyCrewTitle);
        imgExpand = findViewById(R.id.imgExpand);
        myCrewItemView = findViewById(R.id.myCrewItemView);
        // The header already shows the crew name, so the item's own name and piece labels are
        // hidden.
        myCrewItemView.showLabels(false);

        layoutClickable.setOnClickListener(view -> {
            // Visibility and icon both follow the flag, so the arrow points up only while the crew
            // is shown.
            expanded = !expanded;
            myCrewItemView.setVisibility(expanded ? VISIBLE : GONE);
            imgExpand.setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_drop_down);
        });
    }

    public void setData(CrewViewModel crewViewModel) {
        setVisibility(VISIBLE);
        textMyCrewTitle.setText(crewViewModel.getName());
        myCrewItemView.setData(crewViewModel);
    }

    public void setNoDataAvailable() {
        setVisibility(GONE);
    }
}
