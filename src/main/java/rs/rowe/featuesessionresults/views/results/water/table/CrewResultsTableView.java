/*
 * Renders a three-column crew results table. setData clears the row container, adds one
 * CrewResultsCellView per model cell wired to the crew callback, then fills the headers. A header
 * whose model allows ordering shows an up or down arrow. When tapped, it flips the order stored in
 * its HeaderModel and reports the new order through ITableOrderCallback, so the owner can reload
 * the data and call setData again. Set both callbacks before setData: each row takes the crew
 * callback when it is created, and header clicks call the order callback directly.
 */
package rs.rowe.featuesessionresults.views.results.water.table;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;
import rs.rowe.coremodels.model.domain.results.resulttable.water.CrewResultCell;
import rs.rowe.coremodels.model.domain.results.resulttable.water.CrewTableModel;
import rs.rowe.featuesessionresults.R;

public class CrewResultsTableView extends LinearLayout {
    /**
     * Title views for the three columns, bound once in init from the inflated layout.
     */
    private TextView tableHeader1, tableHeader2, tableHeader3;

    /**
     * Holds only the row views created in setData, which is what makes the cast of the last child
     * to CrewResultsCellView valid.
     */
    private LinearLayout layoutTableData;
    private ICrewCellCallback crewCardCallback;
    private ITableOrderCallback callback;

    public CrewResultsTableView(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewResultsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewResultsTableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public CrewResultsTableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Every constructor routes here. attrs and defStyle are accepted but no styled attributes are
     * read; the layout is inflated into this view and its children are looked up.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.all_results_table_view, this);
        tableHeader1 = findViewById(R.id.tableHeader1);
        tableHeader2 = findViewById(R.id.tableHeader2);
        tableHeader3 = findViewById(R.id.tableHeader3);
        layoutTableData = findViewById(R.id.layoutTableData);
    }

    /**
     * Only stores the callback. Rows already built keep the callback they were given, so a new one
     * reaches rows on the next setData.
     */
    public void setCrewCardCallback(ICrewCellCallback crewCallback) {
        this.crewCardCallback = crewCallback;
    }

    public void setCallback(ITableOrderCallback callback) {
        this.callback = callback;
    }

    /**
     * Rebuilds the whole body; the old rows are removed first so that repeated calls don't stack
     * duplicate rows.
     */
    public void setData(CrewTableModel tableModel) {
        layoutTableData.removeAllViews();
        for (CrewResultCell cell : tableModel.getCells()) {
            CrewResultsCellView cellView = new CrewResultsCellView(getContext());
            cellView.setCallback(crewCardCallback);
            cellView.setData(cell);
            layoutTableData.addView(cellView);
        }
        // The final row drops its border, and with zero cells this check skips it while the
        // headers are still set. Example: 3 cells give children 0 to 2, and child 2 loses its
        // border.
        if (layoutTableData.getChildCount() > 0) {
            ((CrewResultsCellView) layoutTableData.getChildAt(layoutTableData.getChildCount() - 1)).showBorder(false);
        }
        setHeaders(tableModel.getHeaderModel1(), tableModel.getHeaderModel2(), tableModel.getHeaderModel3());
    }

    /**
     * Titles are always set, but arrows and click listeners are added only for headers whose
     * isCanOrder is true. Each listener closes over its own HeaderModel, so the order state lives
     * in the model objects passed in, not in this view.
     */
    private void setHeaders(HeaderModel hm1, HeaderModel hm2, HeaderModel hm3) {
        tableHeader1.setText(hm1.getTitle());
        tableHeader2.setText(hm2.getTitle());
        tableHeader3.setText(hm3.getTitle());

        if (hm1.isCanOrder()) {
            // The arrow for the current order is queued with a new Handler on the calling thread's
            // looper, so it is applied after the current message finishes. DESCENDING shows the
            // drop-down arrow and any other value shows the up arrow.
            new Handler().post(() -> tableHeader1.setCompoundDrawablesWithIntrinsicBounds(0, 0, hm1.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));
            tableHeader1.setOnClickListener(view -> {
                // Toggle rule: DESCENDING becomes ASCENDING and anything else becomes DESCENDING.
                // For example, tapping an ASCENDING header gives DESCENDING and the drop-down
                // arrow.
                if (hm1.getColumnOrder().equals(EColumnOrder.DESCENDING)) {
                    hm1.setColumnOrder(EColumnOrder.ASCENDING);
                    new Handler().post(() -> tableHeader1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0));
                } else {
                    hm1.setColumnOrder(EColumnOrder.DESCENDING);
                    new Handler().post(() -> tableHeader1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0));
                }
                // Called after the model is updated, so the callback receives the new order.
                callback.onFirstHeaderChanged(hm1.getColumnOrder());
            });
        }
        if (hm2.isCanOrder()) {
            new Handler().post(() -> tableHeader2.setCompoundDrawablesWithIntrinsicBounds(0, 0, hm2.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));
            tableHeader2.setOnClickListener(view -> {
                if (hm2.getColumnOrder().equals(EColumnOrder.DESCENDING)) {
                    hm2.setColumnOrder(EColumnOrder.ASCENDING);
                    new Handler().post(() -> tableHeader2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0));
                } else {
                    hm2.setColumnOrder(EColumnOrder.DESCENDING);
                    new Handler().post(() -> tableHeader2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0));
                }
                callback.onSecondHeaderChanged(hm2.getColumnOrder());
            });
        }

        if (hm3.isCanOrder()) {
            new Handler().post(() -> tableHeader3.setCompoundDrawablesWithIntrinsicBounds(0, 0, hm3.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));
            tableHeader3.setOnClickListener(view -> {
                // Same toggle as the other two headers, written as one expression; the arrow below
                // reads the value just stored.
                hm3.setColumnOrder(hm3.getColumnOrder().equals(EColumnOrder.DESCENDING) ? EColumnOrder.ASCENDING : EColumnOrder.DESCENDING);
                new Handler().post(() -> tableHeader3.setCompoundDrawablesWithIntrinsicBounds(0, 0, hm3.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));
                callback.onThirdHeaderChanged(hm3.getColumnOrder());
            });
        }
    }
}
