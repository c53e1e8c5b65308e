/*
 * Shows a collapsible list of per-segment input rows for one piece. init inflates the layout and
 * wires the header row so that each tap flips the row container between shown and hidden and swaps
 * the arrow icon. setData rebuilds one AddGenericSegmentItemView per segment, and isValid asks
 * each row in turn. setSplitChangedListener hands its listener only to the rows already present,
 * so it must run after setData for those rows to receive it.
 */
package rs.rowe.featuesessionaddscores.views.lists.form.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresSegment;
import rs.rowe.viewscommon.IPageValidator;

public class GenericSegmentsView extends LinearLayout implements IPageValidator {

    private IGenericSegmentsChangedListener splitChangedListener;

    private LinearLayout layoutSplitsToggle, layoutSplitsContainer, layoutSplitInputsContainer;
    private TextView textSplitsTitle, textRateCadenceLabel;

    public GenericSegmentsView(Context context) {
        super(context);
        init();
    }

    public GenericSegmentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GenericSegmentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GenericSegmentsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    void init(){
        // Inflating into this view attaches the layout's children here, and the findViewById calls
        // below depend on that; run before it, they would find nothing.
        inflate(getContext(), R.layout.view_add_scores_generic_segment, this);

        // Bind UI
        layoutSplitsToggle = findViewById(R.id.layoutSplitsToggle);
        layoutSplitsContainer = findViewById(R.id.layoutSplitsContainer);
        layoutSplitInputsContainer = findViewById(R.id.layoutSplitInputsContainer);
        textSplitsTitle = findViewById(R.id.textSplitsTitle);
        textRateCadenceLabel = findViewById(R.id.textRateCadenceLabel);

        // The header starts out with the drop-down arrow, before any tap.
        textSplitsTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_drop_down), null);
        layoutSplitsToggle.setOnClickListener(view -> {
            // The visibility is read before it is changed, so the test below sees the old state: a
            // shown container becomes GONE and gets the up arrow, and a hidden one becomes VISIBLE
            // and gets the drop-down arrow.
            int splitsVisibility = layoutSplitsContainer.getVisibility();
            layoutSplitsContainer.setVisibility(splitsVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);

            if(splitsVisibility == View.VISIBLE)
                textSplitsTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_up), null);
            else
                textSplitsTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_drop_down), null);
        });
    }

    public void setData(AddScoresPiece piece){
        // Old rows are cleared first, so calling setData again replaces the rows rather than
        // appending to them.
        layoutSplitInputsContainer.removeAllViews();
        // With no segments the loop adds nothing, and the whole header row is hidden so there is
        // nothing to expand.
        if(piece.getSegments().size() == 0){
            layoutSplitsToggle.setVisibility(View.GONE); // We don't display any segments, so 'Segments' label should be hidden as well
        }else{
            layoutSplitsToggle.setVisibility(View.VISIBLE);
        }

        for(int i=0; i<piece.getSegments().size(); i++){
            // Both branches add the same row type and differ only in the rate label. Ergo pieces
            // leave the label as it is, bike pieces set it to the cadence text and show it, and
            // other sports hide it.
            if(piece.getSport().isErgo()){
                AddGenericSegmentItemView split = new AddGenericSegmentItemView(getContext());
                split.setData(piece, piece.getSegments().get(i));
                layoutSplitInputsContainer.addView(split);
            }else{
                if(piece.getSport().isBike()){
                    textRateCadenceLabel.setText(getResources().getString(R.string.global_cadence));
                    textRateCadenceLabel.setVisibility(VISIBLE);
                }else{
                    textRateCadenceLabel.setVisibility(GONE);
                }

                AddGenericSegmentItemView split = new AddGenericSegmentItemView(getContext());
                split.setData(piece, piece.getSegments().get(i));
                layoutSplitInputsContainer.addView(split);
            }
        }

    }

    @Override
    public boolean isValid() {
        // The check fails at the first AddGenericSegmentItemView child that fails and skips any
        // other child type. An empty container passes.
        for(int i=0; i<layoutSplitInputsContainer.getChildCount(); i++){
            View splitInput = layoutSplitInputsContainer.getChildAt(i);

            AddGenericSegmentItemView split = splitInput instanceof AddGenericSegmentItemView ? (AddGenericSegmentItemView)splitInput : null;
            if(split != null && !split.isValid()) return false;

            AddGenericSegmentItemView segment = splitInput instanceof AddGenericSegmentItemView ? (AddGenericSegmentItemView)splitInput : null;
            if(segment != null && !segment.isValid()) return false;
        }

        return true;
    }

    /**
     * The listener is stored and applied to the current rows only; rows that a later setData
     * creates are built without it.
     */
    public void setSplitChangedListener(IGenericSegmentsChangedListener splitChangedListener) {
        this.splitChangedListener = splitChangedListener;
        for(int i=0; i<layoutSplitInputsContainer.getChildCount(); i++){
            View input = layoutSplitInputsContainer.getChildAt(i);
            if(input instanceof AddGenericSegmentItemView )
                ((AddGenericSegmentItemView)input).setSegmentChangedListener(splitChangedListener);
        }
    }
}
