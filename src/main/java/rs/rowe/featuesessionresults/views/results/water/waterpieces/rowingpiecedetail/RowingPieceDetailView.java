/*
 * Builds a static detail table for one piece: a styled title from the piece name and duration,
 * then one RowingPieceDetailCellView per cell. Unlike RowingPieceView2, it keeps no model and has
 * no click handling. setData is its only entry point, and the whole table is laid out in that
 * call.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiecedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailCellModel;
import rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail.PieceSummaryDetailViewModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.TimeUtils;

public class RowingPieceDetailView extends LinearLayout {
    private TextView textPieceIdentifier;
    private LinearLayout layoutSegmentData;

    public RowingPieceDetailView(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingPieceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingPieceDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public RowingPieceDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflation comes before the lookups so that layoutPieceData and textPieceIdentifier exist
        // in this view's tree.
        inflate(getContext(), R.layout.rowing_piece_detail_view, this);
        layoutSegmentData = (LinearLayout)findViewById(R.id.layoutPieceData);
        textPieceIdentifier = (TextView)findViewById(R.id.textPieceIdentifier);
    }

    public void setData(PieceSummaryDetailViewModel tableModel) {
        // The title has the name in bold at 20sp, then " - " and the duration at 17sp, all
        // sans-serif.
        Spanner pieceIdentifierText = new Spanner()
                .append(tableModel.getPieceName(), Spans.bold(), Spans.sizeSP(20), Spans.font("sans-serif"))
                .append(" - ", Spans.sizeSP(17), Spans.font("sans-serif"))
                .append(tableModel.getPieceDuration(), Spans.sizeSP(17), Spans.font("sans-serif"));
        textPieceIdentifier.setText(pieceIdentifierText);

        // Rows are added after any existing children. The columns are crew name, percentage to one
        // decimal, whole metres and a TimeUtils time string, formatted with the device locale; for
        // example, a distance of 2000.4 gives "2000m".
        for (PieceSummaryDetailCellModel cell : tableModel.getCells()) {
            RowingPieceDetailCellView cellView = new RowingPieceDetailCellView(getContext());
            cellView.setData(String.format(Locale.getDefault(), "%s", cell.getCrewName()),
                    String.format(Locale.getDefault(), "%.1f%%", cell.getGmtPercent()),
                    String.format(Locale.getDefault(), "%.0fm", cell.getDistance()),
                    String.format(Locale.getDefault(), "%s", TimeUtils.secondsToHHMMSSmsecAdaptive(cell.getTime()))
            );
            layoutSegmentData.addView(cellView);
        }

        // This is skipped for an empty cell list. Otherwise the final row loses its separator so
        // the table ends without a trailing line.
        if (layoutSegmentData.getChildCount() > 0) {
            RowingPieceDetailCellView lastChild = (RowingPieceDetailCellView) layoutSegmentData.getChildAt(layoutSegmentData.getChildCount() - 1);
            lastChild.showBorder(false);
        }
    }
}
