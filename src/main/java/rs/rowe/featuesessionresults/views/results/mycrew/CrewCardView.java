/*
 * Renders one crew as a row of seat pictures inside layoutLargePicturesContainer. setData rebuilds
 * the row from the crew's slot items, using an empty placeholder with a seat label for an unfilled
 * slot and an athlete preview otherwise. A tap on the card reports the crew last given to setData
 * to the callback, if one was set.
 */
package rs.rowe.featuesessionresults.views.results.mycrew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Locale;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewSlotItem;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.water.table.ICrewCellCallback;
import rs.rowe.viewscommon.crews.CrewMemberEmptyItem;
import rs.rowe.viewscommon.crews.CrewMemberPreviewItem;

public class CrewCardView extends LinearLayout {
    private LinearLayout layoutLargePicturesContainer;
    private View layoutClickable;
    /**
     * Kept from setData so the click listener can pass it to the callback.
     */
    private CrewViewModel pieceCrew;
    private ICrewCellCallback callback;

    public CrewCardView(Context context) {
        super(context);
        init();
    }

    public CrewCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrewCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public CrewCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_crew_card, this);

        layoutLargePicturesContainer = findViewById(R.id.layoutLargePicturesContainer);
        layoutClickable = findViewById(R.id.layoutClickable);

        layoutClickable.setOnClickListener(v -> {
            // Taps that arrive before setCallback are ignored.
            if (callback != null) {
                callback.onCrewInTableClicked(pieceCrew);
            }
        });
    }

    public void setCallback(ICrewCellCallback callback) {
        this.callback = callback;
    }

    public void setData(CrewViewModel pieceCrew) {
        this.pieceCrew = pieceCrew;
        // Clearing first lets the same card be bound again without keeping the previous crew's
        // seats.
        layoutLargePicturesContainer.removeAllViews();
        for (CrewSlotItem slotItem : pieceCrew.getCrewSlotItems()) {
            if (slotItem.isEmpty()) {
                CrewMemberEmptyItem crewMemberEmptyItem = new CrewMemberEmptyItem(getContext());
                crewMemberEmptyItem.preventClick();
                // Seat labels are one-based, so the first slot is labelled 1.
                int position = pieceCrew.getCrewSlotItems().indexOf(slotItem) + 1;
                // seats beyond the number of athletes belong to the coxswain
                if(position > pieceCrew.getBoatType().getNumberOfAthletes()) {
                    crewMemberEmptyItem.setSeatText("C");
                } else {
                    crewMemberEmptyItem.setSeatText(String.format(Locale.getDefault(), "%d", position));
                }
                layoutLargePicturesContainer.addView(crewMemberEmptyItem);
            } else {
                CrewMemberPreviewItem crewMemberPreviewItem = new CrewMemberPreviewItem(getContext());
                crewMemberPreviewItem.preventClick();
                // The preview item receives the zero-based slot index, unlike the one-based label
                // used for empty seats.
                crewMemberPreviewItem.setData( slotItem.getCrewUserViewModel(), pieceCrew, pieceCrew.getCrewSlotItems().indexOf(slotItem));
                layoutLargePicturesContainer.addView(crewMemberPreviewItem);
            }
        }
    }
}
