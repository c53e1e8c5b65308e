/*
 * Fills a table of per-metric average and maximum cells from an averages model, showing only the
 * metrics the model has data for. setData first makes the whole view and its content visible, then
 * prints or hides each cell, and last moves the bottom border so that only the final visible cell
 * lacks one; that border pass must run after every visibility change. setNoDataAvailable hides the
 * whole view, and a later setData brings it back.
 */
package rs.rowe.featuesessionresults.views.results.averages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

import rs.rowe.coremodels.model.domain.results.averages.AverageTableCellModel;
import rs.rowe.coremodels.model.domain.results.averages.AveragesTableModel;
import rs.rowe.featuesessionresults.R;

public class ResultAveragesView extends LinearLayout {

    private ResultAveragesCellView speedCell;
    private ResultAveragesCellView hrCell;
    private ResultAveragesCellView powerCell;
    private ResultAveragesCellView cadenceCell;
    private ResultAveragesCellView lactateCell;
    private ResultAveragesCellView paceCell;
    private ResultAveragesCellView strokeLengthCell;
    private ResultAveragesCellView strokeRateCell;
    private ResultAveragesCellView strokeCountCell;
    private ResultAveragesCellView cellWakingHr;
    private LinearLayout layoutAverageCells;

    private View layoutContent;

    public ResultAveragesView(Context context) {
        super(context);
        init(null, 0);
    }

    public ResultAveragesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ResultAveragesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    public ResultAveragesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_result_averages_table, this);

        speedCell = (ResultAveragesCellView) findViewById(R.id.speedCell);
        hrCell  = (ResultAveragesCellView) findViewById(R.id.hrCell);
        powerCell  = (ResultAveragesCellView) findViewById(R.id.powerCell);
        cadenceCell = (ResultAveragesCellView) findViewById(R.id.cadenceCell);
        paceCell = (ResultAveragesCellView) findViewById(R.id.paceCell);
        strokeLengthCell = (ResultAveragesCellView) findViewById(R.id.strokeLengthCell);
        strokeRateCell = (ResultAveragesCellView) findViewById(R.id.strokeRateCell);
        strokeCountCell = (ResultAveragesCellView) findViewById(R.id.strokeCountCell);
        lactateCell = (ResultAveragesCellView) findViewById(R.id.lactateCell);

        layoutContent = findViewById(R.id.layoutContent);
        layoutAverageCells = (LinearLayout) findViewById(R.id.layoutAverageCells);
    }

    /**
     * Each column is the figure in 17sp, then a space and the unit in 13sp, so an average "152"
     * with unit "bpm" reads "152 bpm" with the number larger; the second span pairs the maximum
     * with the same unit.
     */
    private void printCell(ResultAveragesCellView cell, AverageTableCellModel model){
        cell.setData(new Spanner()
                        .append(model.getAve(), Spans.sizeSP(17))
                        .append(" " + model.getUnit(), Spans.sizeSP(13)),

                new Spanner()
                        .append(model.getMax(), Spans.sizeSP(17))
                        .append(" " + model.getUnit(), Spans.sizeSP(13))
                    );

        // Cells are only ever made visible here. setData hides a cell again when a later model
        // lacks that data.
        cell.setVisibility(VISIBLE);
    }

    /**
     * Each metric is checked in turn; a metric without data sets its cell to GONE so that
     * hideLastBorder skips it.
     */
    public void setData(AveragesTableModel model){
        setVisibility(VISIBLE);
        layoutContent.setVisibility(VISIBLE);

        if( model.hasSpeedData() ) printCell(speedCell, model.getSpeed()); else speedCell.setVisibility(GONE);
        if (model.hasHrData() ) printCell(hrCell, model.getHr()); else hrCell.setVisibility(GONE);
        if( model.hasPaceData() ) printCell(paceCell, model.getPace()); else paceCell.setVisibility(GONE);
        if( model.hasPowerData() ) printCell(powerCell, model.getPower()); else powerCell.setVisibility(GONE);
        if( model.hasStrokeLengthData() ) printCell(strokeLengthCell, model.getStrokeLength()); else strokeLengthCell.setVisibility(GONE);
        if( model.hasStrokeRateData() ) printCell(strokeRateCell, model.getStrokeRate()); else strokeRateCell.setVisibility(GONE);
        if( model.hasCadenceData() ) printCell(cadenceCell, model.getCadence()); else cadenceCell.setVisibility(GONE);
        if( model.hasStrokeCountData() ) printCell(strokeCountCell, model.getStrokeCount()); else strokeCountCell.setVisibility(GONE);

        // Set bottom border wrt the last visible element
        hideLastBorder();
    }

    /**
     * Walks the cells in layout order, giving each visible cell a border and remembering the last
     * one, then removes the border from that last cell. With the speed, hr and pace cells visible
     * and the rest gone, speed and hr keep their borders and pace loses its own. Cells that are
     * gone keep their old border state until a later pass finds them visible. If no cell is
     * visible, nothing changes.
     */
    private void hideLastBorder(){

        ResultAveragesCellView lastVisibleCell = null;

        for(int i =0;i < layoutAverageCells.getChildCount(); i++){

            View child = layoutAverageCells.getChildAt(i);

            // Children that are not cells are skipped, and any visible cell in the container
            // counts, including cells that setData never touches.
            if( child instanceof ResultAveragesCellView && child.getVisibility() == VISIBLE ){
                lastVisibleCell = (ResultAveragesCellView) child;
                lastVisibleCell.showBorder(true);
            }
        }

        if( lastVisibleCell != null ) lastVisibleCell.showBorder(false);
    }

    public void setNoDataAvailable(){
        setVisibility(GONE);
    }
}
