/*
 * Draws one manual piece as a titled table. setData turns each cell of a ManualPieceModel into a
 * ManualPieceCellView, stacks these in layoutSegmentData, and then sets the title and subtitle.
 * ManualPiecePagerView creates one of these views per page and binds it through setData.
 */
package rs.rowe.featuesessionresults.views.results.manualpieces.laps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.manualpiece.sessionlap.ManualPieceCell;
import rs.rowe.coremodels.model.domain.results.manualpiece.sessionlap.ManualPieceModel;
import rs.rowe.featuesessionresults.R;

public class ManualPieceView extends LinearLayout {
    private TextView textTitle, textSubTitle;
    private LinearLayout layoutSegmentData;

    public ManualPieceView(Context context) {
        super(context);
        init(null, 0);
    }

    public ManualPieceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ManualPieceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ManualPieceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_manual_piece_table, this);

        textTitle = findViewById(R.id.textTitle);
        textSubTitle = findViewById(R.id.textSubTitle);
        layoutSegmentData = findViewById(R.id.layoutSegmentData);
    }

    /**
     * The model must not be null. After the loop, cellView holds the last row built, or null when
     * the model has no cells.
     */
    public void setData(ManualPieceModel data) {
        ManualPieceCellView cellView = null;
        for(ManualPieceCell cell: data.getCells()){
            cellView = new ManualPieceCellView(getContext());
            cellView.setData(cell.getVal1(), cell.getVal2());
            layoutSegmentData.addView( cellView );
        }
        // the last cell has no bottom border
        if(cellView != null) {
            cellView.showBorder(false);
        }
        setTexts(data.getTitle(), data.getSubtitle());
    }

    /**
     * Public so the heading can be set without any rows; setData calls it after building them.
     */
    public void setTexts(String title, String subtitle) {
        textTitle.setText(title);
        textSubTitle.setText(subtitle);
    }

}
