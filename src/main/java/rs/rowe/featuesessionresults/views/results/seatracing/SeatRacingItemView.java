/*
 * Shows one seat-racing comparison: the two rowers, a signed time-difference badge, a "beat" or
 * "beaten by" label, and two crew cards that open and close when tapped. init inflates
 * view_seat_racing_item, caches the child views and sets a click listener on the whole item. Each
 * tap flips expanded, which shows or hides layoutCrewCards and swaps the arrow icon. setData fills
 * the texts and badge and passes each crew to its own SeatRacingCrewBoxView.
 */
package rs.rowe.featuesessionresults.views.results.seatracing;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingItem;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class SeatRacingItemView extends LinearLayout {

    private TextView textUser1;
    private TextView textUser2;
    private TextView textBeat;
    private TextView textTimeDiff;
    private ImageView imgExpand;
    private LinearLayout layoutCrewCards;
    private SeatRacingCrewBoxView seatRacingCrewBox1;
    private SeatRacingCrewBoxView seatRacingCrewBox2;

    /**
     * Starts false and is changed only by the click listener. The first tap therefore always shows
     * the cards. Before any tap, their visibility is whatever the inflated layout sets, and
     * setData does not reset this flag.
     */
    private boolean expanded;

    public SeatRacingItemView(Context context) {
        super(context);
        init(null, 0);
    }

    public SeatRacingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SeatRacingItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public SeatRacingItemView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_seat_racing_item, this);

        textUser1 = findViewById(R.id.textUser1);
        textUser2 = findViewById(R.id.textUser2);
        textBeat = findViewById(R.id.textBeat);
        textTimeDiff = findViewById(R.id.textTimeDiff);
        imgExpand = findViewById(R.id.imgExpand);
        layoutCrewCards = findViewById(R.id.layoutCrewCards);
        seatRacingCrewBox1 = findViewById(R.id.seatRacingCrewBox1);
        seatRacingCrewBox2 = findViewById(R.id.seatRacingCrewBox2);

        setOnClickListener(view -> {
            expanded = !expanded;

            layoutCrewCards.setVisibility(expanded ? VISIBLE : GONE);
            imgExpand.setImageResource(expanded
                                       ? R.drawable.ic_drop_up_24_seat_racing
                                       : R.drawable.ic_drop_down_24_seat_racing);
        });
    }

    public void setData(SeatRacingItem item) {

        textUser1.setText(item.getFirstUser());
        textUser2.setText(item.getSecondUser());

        // A positive difference gets an explicit plus sign, and a negative one gets its minus from
        // the format itself, both to one decimal place: 2.34 shows "+2.3", -0.56 shows "-0.6" and
        // 0 shows "0.0". The default locale may use a comma as the decimal separator.
        textTimeDiff.setText(item.getTimeDiff() > 0
                             ? String.format(Locale.getDefault(), "+%.1f", item.getTimeDiff())
                             : String.format(Locale.getDefault(), "%.1f", item.getTimeDiff()));

        // Zero and positive differences use the main color and negative ones faded_red. At exactly
        // 0 the badge is therefore main-colored, while the text above has no plus sign and the
        // label below reads "beat".
        textTimeDiff.setBackgroundColor(item.getTimeDiff() >= 0
                                        ? getResources().getColor(R.color.main)
                                        : getResources().getColor(R.color.faded_red));

        // Gives the badge a 4dp rounded outline sized from its current bounds, and
        // setClipToOutline clips the background color to those rounded corners.
        textTimeDiff.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtils.dpToPx(getContext(), 4));
            }
        });
        textTimeDiff.setClipToOutline(true);

        // Only a strictly positive difference selects the "beaten by" string; zero and negative
        // select "beat". The int overload of setText looks up the string resource.
        textBeat.setText(item.getTimeDiff() > 0
                         ? R.string.view_results_text_beaten_by
                         : R.string.view_results_text_beat);

        // Each crew box rebuilds its own member rows, so binding this item again does not leave
        // old members behind.
        seatRacingCrewBox1.setData(item.getCrew1());
        seatRacingCrewBox2.setData(item.getCrew2());
    }
}
