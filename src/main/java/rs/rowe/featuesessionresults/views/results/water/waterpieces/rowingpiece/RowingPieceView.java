/*
 * Displays one crew's piece summary: a stack of RowingPieceCellView rows, one per
 * PieceSummaryCellModel, followed by formatted totals for distance, average GMT, time, crew name
 * and position. setData does all the work. It appends the rows to layoutPieceData and then fills
 * the header texts.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryCellModel;
import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.TimeUtils;

public class RowingPieceView extends LinearLayout {

    private TextView textAveGmt, textCrewName, textTotalDistance, textPosition, textTotalTime;
    private LinearLayout layoutSegmentData;

    public RowingPieceView(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingPieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingPieceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public RowingPieceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.rowing_piece_view, this);
        textCrewName = findViewById(R.id.textCrewName);
        textPosition = findViewById(R.id.textPosition);
        textTotalDistance = findViewById(R.id.textTotalDistance);
        textAveGmt = findViewById(R.id.textAveGmt);
        textTotalTime = findViewById(R.id.textTotalTime);
        layoutSegmentData = findViewById(R.id.layoutPieceData);
    }

    public void setData(PieceSummaryModel data) {
        // Each segment becomes one row, filled with its four values in order.
        for (PieceSummaryCellModel segment : data.getCellData()) {
            RowingPieceCellView view = new RowingPieceCellView(getContext());
            view.setData(segment.getVal1(), segment.getVal2(), segment.getVal3(), segment.getVal4());
            layoutSegmentData.addView(view);
        }
        // The last row's divider is hidden so the list ends without a trailing line; with no
        // segments there is no child and nothing to hide.
        if (layoutSegmentData.getChildCount() > 0) {
            ((RowingPieceCellView) layoutSegmentData.getChildAt(layoutSegmentData.getChildCount() - 1)).showBorder(false);
        }

        // Distance is rounded to whole metres and followed by a smaller 13sp "m" unit, so 1999.6
        // gives "2000" then "m".
        Spanner spanner = new Spanner()
                .append(String.format(Locale.getDefault(), "%.0f", data.getTotalDistance()))
                .append("m", Spans.sizeSP(13), Spans.font("sans-serif"));

        // One decimal and a literal percent sign, so 87.44 becomes "87.4%". Locale.getDefault()
        // makes the decimal separator follow the device locale, giving "87,4%" in German.
        textAveGmt.setText(String.format(Locale.getDefault(), "%.1f%%", data.getAveGmt()));
        textTotalDistance.setText(spanner);
        textTotalTime.setText(TimeUtils.secondsToHHMMSSmsecAdaptive(data.getTotalTime()));
        textCrewName.setText(data.getCrewName());
        textPosition.setText(data.getPosition());
    }

}
