/*
 * Renders one piece as a title line above a list of per-crew rows, and reports taps on it. setData
 * stores the model, builds a styled title from the piece text and duration, then adds one
 * RowingPieceCellView2 per cell. The click listener set up in init reads the stored model and
 * callback only when a tap happens.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryCellModel2;
import rs.rowe.coremodels.model.domain.results.piecesummary.PieceSummaryModel2;
import rs.rowe.featuesessionresults.R;
import rs.rowe.utility.utils.TimeUtils;

public class RowingPieceView2 extends LinearLayout {

    private TextView textPieceIdentifier;
    private LinearLayout layoutSegmentData;

    private PieceSummaryModel2 tableModel;
    private IRowingPieceView2Callback callback;

    public RowingPieceView2(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingPieceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingPieceView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public RowingPieceView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.rowing_piece_view2, this);
        layoutSegmentData = (LinearLayout)findViewById(R.id.layoutPieceData);
        textPieceIdentifier = (TextView)findViewById(R.id.textPieceIdentifier);

        // A tap is forwarded only when a callback is set and the stored model has at least one
        // cell. The listener reads tableModel at click time, so setData must have run first.
        findViewById(R.id.layoutClickable).setOnClickListener(view -> {
            if (tableModel.getCellData().size() > 0 && callback != null) {
                this.callback.onTableClicked(tableModel);
            }
        });
    }

    public void setData(PieceSummaryModel2 tableModel) {
        this.tableModel = tableModel;

        // The piece text is bold at 20sp, and the separator and duration are 17sp, all sans-serif,
        // in one spannable title.
        Spanner pieceIdentifierText = new Spanner()
                .append(tableModel.getPieceText(), Spans.bold(), Spans.sizeSP(20), Spans.font("sans-serif"))
                .append(" - ", Spans.sizeSP(17), Spans.font("sans-serif"))
                .append(tableModel.getPieceDuration(), Spans.sizeSP(17), Spans.font("sans-serif"));
        textPieceIdentifier.setText(pieceIdentifierText);

        // Each call appends one row per cell after whatever children layoutPieceData already
        // holds.
        for (PieceSummaryCellModel2 cell : tableModel.getCellData()) {
            RowingPieceCellView2 cellView = new RowingPieceCellView2(getContext());
            // The columns are crew name, percentage to one decimal, distance rounded to whole
            // metres, and a time from TimeUtils. The device locale sets the decimal separator:
            // 97.46 becomes "97.5%" or "97,5%", and 1999.6 becomes "2000m". A null crew name
            // prints as "null".
            cellView.setData(String.format(Locale.getDefault(), "%s", cell.getCrewName()),
                    String.format(Locale.getDefault(), "%.1f%%", cell.getGmtPercent()),
                    String.format(Locale.getDefault(), "%.0fm", cell.getDistance()),
                    String.format(Locale.getDefault(), "%s", TimeUtils.secondsToHHMMSSmsecAdaptive(cell.getTime()))
                    );
            layoutSegmentData.addView(cellView);
        }

        // The guard covers an empty cell list. Otherwise the last row's separator is hidden so no
        // line is drawn under the end of the table.
        if (layoutSegmentData.getChildCount() > 0) {
            RowingPieceCellView2 lastChild = (RowingPieceCellView2) layoutSegmentData.getChildAt(layoutSegmentData.getChildCount() - 1);
            lastChild.showBorder(false);
        }

    }

    public void setCallback(IRowingPieceView2Callback callback) {
        this.callback = callback;
    }

    public interface IRowingPieceView2Callback {
        void onTableClicked(PieceSummaryModel2 model);
    }
}
