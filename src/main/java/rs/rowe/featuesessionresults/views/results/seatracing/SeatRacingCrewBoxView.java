/*
 * Renders one crew's card in a seat-racing comparison: the crew name, one text row per crew
 * member, and the two piece numbers with their result times. Every constructor runs init, which
 * inflates view_seat_racing_box into this layout, caches its child views and computes two padding
 * sizes. setData then fills those views from a SeatRacingCrew. It rebuilds the member rows on each
 * call, so the same card can be bound again to another crew. Members flagged by isSwap get a
 * highlighted background clipped to rounded corners.
 */
package rs.rowe.featuesessionresults.views.results.seatracing;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingCrew;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingUser;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.TimeUtils;

public class SeatRacingCrewBoxView extends LinearLayout {

    private static final String TAG = SeatRacingCrewBoxView.class.getName();

    private TextView textCrewName;
    private LinearLayout layoutCrewMembers;
    private TextView textPiece1Label;
    private TextView textPiece2Label;
    private TextView textPiece1Value;
    private TextView textPiece2Value;

    /**
     * Pixel sizes for 8dp and 4dp, computed once in init so each member row in setData reuses them
     * as horizontal and vertical padding.
     */
    private int dp8;
    private int dp4;

    public SeatRacingCrewBoxView(Context context) {
        super(context);
        init(null, 0);
    }

    public SeatRacingCrewBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SeatRacingCrewBoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public SeatRacingCrewBoxView(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which is why the findViewById calls below can find them.
        inflate(getContext(), R.layout.view_seat_racing_box, this);

        textCrewName = findViewById(R.id.textCrewName);
        layoutCrewMembers = findViewById(R.id.layoutCrewMembers);
        textPiece1Label = findViewById(R.id.textPiece1Label);
        textPiece2Label = findViewById(R.id.textPiece2Label);
        textPiece1Value = findViewById(R.id.textPiece1Value);
        textPiece2Value = findViewById(R.id.textPiece2Value);

        dp8 = DisplayUtils.dpToPx(getContext(), 8);
        dp4 = DisplayUtils.dpToPx(getContext(), 4);
    }

    public void setData(SeatRacingCrew sc) {

        textCrewName.setText(sc.getName());
        // Clears the rows from a previous setData call; without it, binding again would append a
        // second copy of the members.
        layoutCrewMembers.removeAllViews();
        for (SeatRacingUser user : sc.getUsers()) {
            TextView textUser = new TextView(getContext());
            textUser.setText(user.getFullName());
            textUser.setTextColor(getResources().getColor(R.color.text));
            // Each row takes the full width of the member list and its own text height; these
            // params are applied when the row is added at the end of the loop.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            textUser.setPadding(dp8, dp4, dp8, dp4);

            if (user.isSwap()) {
                textUser.setBackgroundColor(getResources().getColor(R.color.selected));

                // The outline is computed from the view's size each time it is requested, so the
                // 4dp rounded rectangle follows the row's real size after layout. setClipToOutline
                // then clips the highlighted background to it. Only swap rows get this outline.
                textUser.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        Log.d(TAG, "getOutline: " + view.getWidth());
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtils.dpToPx(getContext(), 4));
                    }
                });
                textUser.setClipToOutline(true);
            }

            layoutCrewMembers.addView(textUser, params);
        }

        // The piece numbers are inserted into the shared piece-number format string, so both
        // labels read the same apart from the number.
        textPiece1Label.setText(getContext().getString(R.string.view_results_seat_racing_piece_num,
                                                       sc.getFirstPieceNumber()));
        textPiece2Label.setText(getContext().getString(R.string.view_results_seat_racing_piece_num,
                                                       sc.getSecondPieceNumber()));
        // The two piece results are formatted by TimeUtils.secondsToHHMMSSmsecAdaptive, which
        // gives the time text shown under each label.
        textPiece1Value.setText(TimeUtils.secondsToHHMMSSmsecAdaptive(sc.getPiece1Result()));
        textPiece2Value.setText(TimeUtils.secondsToHHMMSSmsecAdaptive(sc.getPiece2Result()));
    }
}
