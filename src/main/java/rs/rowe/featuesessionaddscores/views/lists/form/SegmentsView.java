/*
 * Shows a collapsible list of AddSegmentItemView rows, one per segment of an AddScoresPiece, and
 * checks them for validity. setData rebuilds the rows, and hides the header that toggles the list
 * when the piece has no segments. The header's click handler opens and closes the list and swaps
 * the arrow icon. isValid fails at the first invalid row. setSplitChangedListener passes an
 * IErgoSegmentsChangedListener to the rows that already exist, so setData must come first.
 */
package rs.rowe.featuesessionaddscores.views.lists.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.ui.viewmodel.AddScoresPiece;
import rs.rowe.featuesessionaddscores.views.lists.form.ergo.IErgoSegmentsChangedListener;
import rs.rowe.viewscommon.IPageValidator;

/**
 * Each constructor ends in init, so the child lookups are done however the view is created.
 */
public class SegmentsView extends LinearLayout implements IPageValidator {
  public SegmentsView(Context context) {
    super(context);

    init();
  }

  public SegmentsView(Context context, AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public SegmentsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  public SegmentsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    init();
  }

  /**
   * These are filled in init and used by every later method.
   */
  private LinearLayout layoutSplitsToggle;
  private LinearLayout layoutSplitsContainer;
  private LinearLayout layoutSplitInputsContainer;
  private TextView textSplitsTitle;
  private TextView textRateCadenceLabel;

  void init() {
    // The layout is inflated into this view before findViewById runs, so the lookups resolve to
    // its children.
    View.inflate(getContext(), R.layout.view_add_scores_segment, this);

    layoutSplitsToggle = findViewById(R.id.layoutSplitsToggle);
    layoutSplitsContainer = findViewById(R.id.layoutSplitsContainer);
    layoutSplitInputsContainer = findViewById(R.id.layoutSplitInputsContainer);
    textSplitsTitle = findViewById(R.id.textSplitsTitle);
    textRateCadenceLabel = findViewById(R.id.textRateCadenceLabel);

    // Initial icon is the drop-down arrow, matching the list before its first toggle.
    textSplitsTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_drop_down), null);
    layoutSplitsToggle.setOnClickListener(v -> {
      // This is the visibility before the click. VISIBLE turns into GONE, and GONE or INVISIBLE
      // turns into VISIBLE.
      int newVisible = layoutSplitsContainer.getVisibility();
      layoutSplitsContainer.setVisibility(newVisible == VISIBLE ? GONE : VISIBLE);

      // A list that was visible, and is now hidden, shows ic_arrow_up. Otherwise the title shows
      // ic_arrow_drop_down.
      if (newVisible == VISIBLE) {
        textSplitsTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_up), null);
      } else {
        textSplitsTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_drop_down), null);
      }
    });
  }

  public void setData(AddScoresPiece sport) {
    // Clearing first keeps repeated setData calls from stacking rows. The new rows have no
    // listener until setSplitChangedListener runs.
    layoutSplitInputsContainer.removeAllViews();
    // An empty segment list hides the header and adds no rows.
    if (sport.getSegments().size() == 0){
      layoutSplitsToggle.setVisibility(GONE);
    } else {
      layoutSplitsToggle.setVisibility(VISIBLE);
    }
    for (int i = 0; i < sport.getSegments().size(); i++) {
      // Both branches build an AddSegmentItemView. Only the non-ergo branch changes the rate
      // label.
      if (sport.getSport().isErgo()) {
        AddSegmentItemView siv = new AddSegmentItemView(getContext());
        siv.setData(sport, sport.getSegments().get(i));

        layoutSplitInputsContainer.addView(siv);
      } else {
        // Bikes label the column as cadence, and other non-ergo sports hide the label. It is
        // rewritten for each segment with the same result.
        if (sport.getSport().isBike()) {
          textRateCadenceLabel.setText(getResources().getString(R.string.global_cadence));
          textRateCadenceLabel.setVisibility(VISIBLE);
        } else {
          textRateCadenceLabel.setVisibility(GONE);
        }

        AddSegmentItemView siv = new AddSegmentItemView(getContext());
        siv.setData(sport, sport.getSegments().get(i));

        layoutSplitInputsContainer.addView(siv);
      }
    }
  }

  @Override
  public boolean isValid() {
    // Stops at the first invalid row. With no rows the result is true, and views of other types
    // are ignored.
    for (int i = 0; i < layoutSplitInputsContainer.getChildCount(); i++) {
      View child = layoutSplitInputsContainer.getChildAt(i);

      if (child instanceof AddSegmentItemView && !((AddSegmentItemView)child).isValid()){
        return false;
      } else if (child instanceof AddSegmentItemView && !((AddSegmentItemView)child).isValid()){
        return false;
      }
    }

    return true;
  }

  /**
   * Kept only to hand to rows; never called here.
   */
  private IErgoSegmentsChangedListener splitChangedListener;

  public void setSplitChangedListener(IErgoSegmentsChangedListener listener) {
    this.splitChangedListener = listener;

    // Rows added after this call do not receive the listener.
    for (int i = 0; i < layoutSplitInputsContainer.getChildCount(); i++) {
      View child = layoutSplitInputsContainer.getChildAt(i);

      if (child instanceof AddSegmentItemView) {
        ((AddSegmentItemView) child).setSegmentChangedListener(splitChangedListener);
      }
    }
  }
}
