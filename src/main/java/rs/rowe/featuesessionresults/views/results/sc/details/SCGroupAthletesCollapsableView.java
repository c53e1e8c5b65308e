/*
 * Collapsible card that lists the athletes of a group under a title naming the group. A tap on the
 * header toggles a flag that shows or hides the card and swaps the arrow. setData replaces the
 * title and the athlete rows without touching that flag, so the expanded state survives new data.
 */
package rs.rowe.featuesessionresults.views.results.sc.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupUser;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.GroupDetailModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.sc.SCGroupUserView;

public class SCGroupAthletesCollapsableView extends RelativeLayout {
    private final String TAG = SCGroupAthletesCollapsableView.class.getSimpleName();

    private LinearLayout container;
    private ImageView imgExpand;
    private TextView textTitle;
    private View layoutClickable;
    private View containerCard;

    /**
     * Starts false, so the first tap expands the card; before that first tap, the card's
     * visibility comes from the layout.
     */
    private boolean expanded = false;

    private List<SCGroupUser> data;

    public SCGroupAthletesCollapsableView(Context context) {
        super(context);
        init(null, 0);
    }

    public SCGroupAthletesCollapsableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SCGroupAthletesCollapsableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_sc_group_athlete_collapsible, this);
        layoutClickable = findViewById(R.id.layoutClickable);
        textTitle = (TextView) findViewById(R.id.textTitle);
        imgExpand = (ImageView) findViewById(R.id.imgExpand);
        container = (LinearLayout) findViewById(R.id.container);
        containerCard = findViewById(R.id.containerCard);

        // Lets the athlete rows draw into the container's padding instead of being clipped at its
        // edge.
        container.setClipToPadding(false);

        // Visibility and arrow both come from the flipped flag, which keeps them in step: expanded
        // shows the card with the up arrow, while collapsed uses GONE so the card takes no space
        // and shows the down arrow.
        layoutClickable.setOnClickListener(view -> {
            expanded = !expanded;
            containerCard.setVisibility(expanded ? VISIBLE : GONE);
            imgExpand.setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_drop_down);
        });

    }

    public void setData(GroupDetailModel groupDetailModel) {
        this.data = groupDetailModel.getAthletes();

        // The group name fills the placeholder in the string resource.
        textTitle.setText(getContext().getString(R.string.results_group_details_athletes_in_group, groupDetailModel.getName()));

        // Clears earlier rows so that repeated calls do not stack athletes; the rows get no click
        // listener here.
        container.removeAllViews();

        for (SCGroupUser user : groupDetailModel.getAthletes()) {
            SCGroupUserView userView = new SCGroupUserView(getContext());

            userView.setData(user);

            container.addView(userView);
        }
    }
}
