/*
 * Builds a three-column results table: three header TextViews above a container that gets one
 * AllResultsCellView per cell of a TableModel. setData rebuilds the rows, hides the last row's
 * border, then sets up the headers. A header whose HeaderModel allows ordering shows an arrow.
 * Each tap flips that header between ascending and descending, writes the new order into the
 * HeaderModel and reports it through ITableOrderCallback. Rows take cellCallback when setData
 * creates them, so setCellCallback must come before setData for the rows to receive it.
 */
package rs.rowe.featuesessionresults.views.results.water.table;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;
import rs.rowe.coremodels.model.domain.results.resulttable.allresults.AllResultCell;
import rs.rowe.coremodels.model.domain.results.resulttable.allresults.TableModel;
import rs.rowe.featuesessionresults.R;

public class AllResultsTableView extends LinearLayout {

    private TextView tableHeader1;
    private TextView tableHeader2;
    private TextView tableHeader3;
    private LinearLayout layoutTableData;
    /**
     * Handed to each row as setData creates it; changing it afterwards does not reach rows that
     * already exist.
     */
    private IAllResultCellClickedCallback cellCallback;
    /**
     * Receives column order changes; it is read when a header is tapped, so it can be set at any
     * time before the first tap.
     */
    private ITableOrderCallback callback;

    public AllResultsTableView(Context context) {
        super(context);
        init(null, 0);
    }

    public AllResultsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AllResultsTableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public AllResultsTableView(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.all_results_table_view, this);

        tableHeader1 = findViewById(R.id.tableHeader1);
        tableHeader2 = findViewById(R.id.tableHeader2);
        tableHeader3 = findViewById(R.id.tableHeader3);
        layoutTableData = findViewById(R.id.layoutTableData);
    }

    public void setCallback(ITableOrderCallback callback) {
        this.callback = callback;
    }

    public void setData(TableModel model) {
        // Removes the rows of any earlier model before adding the new ones.
        layoutTableData.removeAllViews();

        for (AllResultCell cell : model.getCells()) {
            AllResultsCellView allResultsCellView = new AllResultsCellView(getContext());
            allResultsCellView.setData(cell);
            allResultsCellView.setCallback(cellCallback);
            layoutTableData.addView(allResultsCellView);
        }

        // the last row has no bottom border
        if (layoutTableData.getChildCount() > 0) {
            ((AllResultsCellView)layoutTableData.getChildAt(
                    layoutTableData.getChildCount() - 1)).showBorder(false);
        }

        // Called on every setData, so the header titles, arrows and click listeners always come
        // from the latest model.
        setHeaders(model.getHeaderModel1(), model.getHeaderModel2(), model.getHeaderModel3());
    }

    public void setCellCallback(IAllResultCellClickedCallback cellCallback) {
        this.cellCallback = cellCallback;
    }

    private void setHeaders(HeaderModel hm1, HeaderModel hm2, HeaderModel hm3) {
        // Each header expects a non-null HeaderModel, since its title is read unconditionally.
        tableHeader1.setText(hm1.getTitle());
        tableHeader2.setText(hm2.getTitle());
        tableHeader3.setText(hm3.getTitle());


        // The initial arrow is posted to the current thread's message queue and drawn after the
        // current work finishes. DESCENDING shows the drop-down arrow and any other order shows
        // the up arrow. In setCompoundDrawablesWithIntrinsicBounds the arguments are left, top,
        // right and bottom, and 0 means no drawable, so the arrow sits to the right of the title.
        if (hm1.isCanOrder()) {
            new Handler().post(() -> {
                tableHeader1.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        hm1.getColumnOrder().equals(EColumnOrder.DESCENDING)
                        ? R.drawable.ic_arrow_drop_down
                        : R.drawable.ic_arrow_up, 0);
            });

            // A tap flips the order kept in hm1 itself, shows the matching arrow, then reports the
            // new order. For example, a header at DESCENDING becomes ASCENDING, shows the up arrow
            // and calls onFirstHeaderChanged(ASCENDING); the next tap switches it back.
            tableHeader1.setOnClickListener(v -> {
                if (hm1.getColumnOrder().equals(EColumnOrder.DESCENDING)) {
                    hm1.setColumnOrder(EColumnOrder.ASCENDING);
                    new Handler().post(() -> {
                        tableHeader1.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_up, 0);
                    });
                } else {
                    hm1.setColumnOrder(EColumnOrder.DESCENDING);
                    new Handler().post(() -> {
                        tableHeader1.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_drop_down, 0);
                    });
                }
                // Runs after the model has been updated, so the callback gets the new order rather
                // than the old one.
                callback.onFirstHeaderChanged(hm1.getColumnOrder());
            });
        }

        // The second column follows the same flip-update-report sequence, reported through
        // onSecondHeaderChanged.
        if (hm2.isCanOrder()) {
            new Handler().post(() -> {
                tableHeader2.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        hm2.getColumnOrder().equals(EColumnOrder.DESCENDING)
                        ? R.drawable.ic_arrow_drop_down
                        : R.drawable.ic_arrow_up, 0);
            });

            tableHeader2.setOnClickListener(v -> {
                if (hm2.getColumnOrder().equals(EColumnOrder.DESCENDING)) {
                    hm2.setColumnOrder(EColumnOrder.ASCENDING);
                    new Handler().post(() -> {
                        tableHeader2.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_up, 0);
                    });
                } else {
                    hm2.setColumnOrder(EColumnOrder.DESCENDING);
                    new Handler().post(() -> {
                        tableHeader2.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_arrow_drop_down, 0);
                    });
                }
                callback.onSecondHeaderChanged(hm2.getColumnOrder());
            });
        }

        // The third column flips its order in a single expression, then picks the arrow from the
        // updated value before reporting it through onThirdHeaderChanged.
        if (hm3.isCanOrder()) {
            new Handler().post(() -> {
                tableHeader3.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        hm3.getColumnOrder().equals(EColumnOrder.DESCENDING)
                        ? R.drawable.ic_arrow_drop_down
                        : R.drawable.ic_arrow_up, 0);
            });

            tableHeader3.setOnClickListener(v -> {

                hm3.setColumnOrder(hm3.getColumnOrder().equals(EColumnOrder.DESCENDING)
                                   ? EColumnOrder.ASCENDING
                                   : EColumnOrder.DESCENDING);
                // The arrow is chosen inside the posted runnable from hm3's order, which has
                // already been flipped by the time the runnable runs.
                new Handler().post(() -> {
                    tableHeader3.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            hm3.getColumnOrder().equals(EColumnOrder.DESCENDING)
                            ? R.drawable.ic_arrow_drop_down
                            : R.drawable.ic_arrow_up, 0);
                });
                callback.onThirdHeaderChanged(hm3.getColumnOrder());
            });
        }
    }
}
