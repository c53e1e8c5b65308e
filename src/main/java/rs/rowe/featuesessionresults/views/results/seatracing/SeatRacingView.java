/*
 * Lists all swaps of a seat-racing result in one vertical column: for each SeatRacingSwap, a bold
 * heading with the swap number, followed by one SeatRacingItemView per item. init sets the
 * orientation and computes pixel margins once. setData clears everything and rebuilds it from the
 * given list, so the children always reflect only the latest list.
 */
package rs.rowe.featuesessionresults.views.results.seatracing;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingItem;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingSwap;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.DisplayUtils;

public class SeatRacingView extends LinearLayout {

    /**
     * Pixel sizes computed in init; dp32 and dp4 become the margins for headings and items in
     * setData.
     */
    private int dp32;
    private int dp8;
    private int dp4;

    public SeatRacingView(Context context) {
        super(context);
        init(null, 0);
    }

    public SeatRacingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SeatRacingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public SeatRacingView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setOrientation(VERTICAL);

        dp32 = DisplayUtils.dpToPx(getContext(), 32);
        dp8 = DisplayUtils.dpToPx(getContext(), 8);
        dp4 = DisplayUtils.dpToPx(getContext(), 4);
    }

    public void setData(List<SeatRacingSwap> swapList) {

        // Drops the headings and items of any earlier call before adding the new list.
        removeAllViews();

        for (SeatRacingSwap swap : swapList) {
            TextView textSwap = new TextView(getContext());
            // The float overload of setTextSize takes scaled pixels (sp), so the heading follows
            // the user's font-size setting.
            textSwap.setTextSize(20);
            textSwap.setTextColor(getResources().getColor(R.color.text));
            textSwap.setTypeface(Typeface.SANS_SERIF);
            // This call must follow the SANS_SERIF one, because it reads that face back and
            // applies bold to it.
            textSwap.setTypeface(textSwap.getTypeface(), Typeface.BOLD);
            textSwap.setText(getContext().getString(R.string.view_session_seat_racing_swap_num,
                                                    swap.getSwapNumber()));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Headings get 32dp above and 4dp below. Items get 4dp above and below, and
            // LinearLayout adds neighbouring margins, so the gap is 8dp between a heading and its
            // first item and 8dp between items.
            params.setMargins(0, dp32, 0, dp4);
            addView(textSwap, params);

            // A swap with no items shows only its heading; an empty swapList leaves the view with
            // no children.
            for (SeatRacingItem item : swap.getItems()) {
                SeatRacingItemView seatRacingItemView = new SeatRacingItemView(getContext());
                seatRacingItemView.setData(item);
                LayoutParams paramsSeatRacingItem = new LayoutParams(LayoutParams.MATCH_PARENT,
                                                                     LayoutParams.WRAP_CONTENT);
                paramsSeatRacingItem.setMargins(0, dp4, 0, dp4);
                addView(seatRacingItemView, paramsSeatRacingItem);
            }
        }
    }
}
