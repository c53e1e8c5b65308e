/*
 * Shows a table of group rows under three column headers, building one SCGroupCellView per cell of
 * an SCGroupTableModel each time setData runs. setData clears the rows, rebuilds them, hides the
 * bottom border of the last row, then sets the header titles. For each header whose model allows
 * ordering, it also sets an arrow and a click listener that flips that header model's order and
 * reports it through the order callback. Row clicks go through the cell callback, which each row
 * receives when it is built, so both callbacks must be set before setData and before any header
 * click.
 */
package rs.rowe.featuesessionresults.views.results.sc;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupCell;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupTableModel;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.views.results.water.table.ITableOrderCallback;

public class GroupSCTableView extends LinearLayout {

    /**
     * The three headers map to the model's first, second and third header models, in that order.
     */
    private TextView tableHeader1;
    private TextView tableHeader2;
    private TextView tableHeader3;
    private LinearLayout layoutTableData;

    /**
     * Receives header order changes; clicking an orderable header while this is unset throws a
     * NullPointerException.
     */
    private ITableOrderCallback callback;
    /**
     * Given to each row built by setData; rows already shown keep the value they got, so setting
     * this later does not reach them.
     */
    private IGroupCellCallback callback2;

    public GroupSCTableView(Context context) {
        super(context);
        init(null, 0);
    }

    public GroupSCTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public GroupSCTableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public GroupSCTableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view and looks up the headers and the row container; the
     * attributes and style are not read.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.group_sc_table_view, this);
        tableHeader1 = (TextView) findViewById(R.id.tableHeader1);
        tableHeader2 = (TextView) findViewById(R.id.tableHeader2);
        tableHeader3 = (TextView) findViewById(R.id.tableHeader3);
        layoutTableData = (LinearLayout) findViewById(R.id.layoutTableData);

    }

    public void setCallback(ITableOrderCallback callback) {
        this.callback = callback;
    }

    public void setCallback2(IGroupCellCallback callback2) {
        this.callback2 = callback2;
    }

    /**
     * Replaces all rows, so calling it again does not duplicate them; an empty cell list leaves
     * the container empty and skips the border step.
     */
    public void setData(SCGroupTableModel model) {
        layoutTableData.removeAllViews();
        for (SCGroupCell cell : model.getCells()) {
            SCGroupCellView view = new SCGroupCellView(getContext());
            view.setCallback(callback2);
            view.setData(cell);
            layoutTableData.addView(view);
        }

        // Removes the divider under the final row only; with three cells the child at index 2
        // hides its border, while indices 0 and 1 keep theirs.
        if (layoutTableData.getChildCount() > 0)
            ((SCGroupCellView) layoutTableData.getChildAt(layoutTableData.getChildCount() - 1)).showBorder(false);

        setHeaders(model.getHeaderModel1(), model.getHeaderModel2(), model.getHeaderModel3());
    }

    /**
     * Each header's title is always set, but the arrow and click listener are only set when that
     * header model allows ordering.
     */
    private void setHeaders(HeaderModel hm1, HeaderModel hm2, HeaderModel hm3) {

        tableHeader1.setText(hm1.getTitle());
        tableHeader2.setText(hm2.getTitle());
        tableHeader3.setText(hm3.getTitle());

        if (hm1.isCanOrder()) {
            // A Handler bound to the current thread's looper applies the drawable after the
            // current work on that looper finishes; the arrow points down for DESCENDING and up
            // for any other order.
            new Handler().post(() ->
                    tableHeader1.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, hm1.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));

            // The header model is changed in place, so the new order carries into any later
            // setData with the same model. For example, DESCENDING becomes ASCENDING, the arrow
            // turns up and the callback gets ASCENDING; any other order becomes DESCENDING.
            tableHeader1.setOnClickListener(view -> {
                if (hm1.getColumnOrder().equals(EColumnOrder.DESCENDING)) {
                    hm1.setColumnOrder(EColumnOrder.ASCENDING);
                    new Handler().post(() -> {
                        tableHeader1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                    });
                } else {
                    hm1.setColumnOrder(EColumnOrder.DESCENDING);
                    new Handler().post(() -> {
                        tableHeader1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                    });
                }
                // Reports the order as it stands after the toggle above.
                callback.onFirstHeaderChanged(hm1.getColumnOrder());
            });
        }

        if (hm2.isCanOrder()) {
            new Handler().post(() ->
                    tableHeader2.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, hm2.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));

            tableHeader2.setOnClickListener(view -> {
                if (hm2.getColumnOrder().equals(EColumnOrder.DESCENDING)) {
                    hm2.setColumnOrder(EColumnOrder.ASCENDING);
                    new Handler().post(() -> {
                        tableHeader2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                    });
                } else {
                    hm2.setColumnOrder(EColumnOrder.DESCENDING);
                    new Handler().post(() -> {
                        tableHeader2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                    });
                }
                callback.onSecondHeaderChanged(hm2.getColumnOrder());
            });
        }

        if (hm3.isCanOrder()) {
            new Handler().post(() ->
                    tableHeader3.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, hm3.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));

            tableHeader3.setOnClickListener(view -> {
                // Same toggle as the other headers in one expression; the posted lambda below
                // reads the order when it runs, after this assignment, so it shows the new order.
                hm3.setColumnOrder(hm3.getColumnOrder().equals(EColumnOrder.DESCENDING) ? EColumnOrder.ASCENDING : EColumnOrder.DESCENDING);
                new Handler().post(() ->
                        tableHeader3.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, hm3.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));
                callback.onThirdHeaderChanged(hm3.getColumnOrder());
            });
        }
    }
}
