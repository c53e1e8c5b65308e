/*
 * Table for one exercise: its name, two column headers and one SCGroupDetailCellView row per cell.
 * setData stores the exercise model, rebuilds the rows, hides the last row's divider, then
 * configures the headers; only the second header can become clickable. Clicking it flips that
 * header model's order in place and reports the new order, together with the stored model's piece
 * id, through the callback, which must be set before any click.
 */
package rs.rowe.featuesessionresults.views.results.sc.details;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.SCGroupExerciseCell;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.SCGroupExerciseModel;
import rs.rowe.featuesessionresults.R;

public class SCGroupTableView extends LinearLayout {

    private TextView textExerciseName;
    private TextView tableHeader1;
    private TextView tableHeader2;
    private LinearLayout layoutTableData;

    /**
     * Kept so that the header listener reads the piece id of the latest model at click time.
     */
    private SCGroupExerciseModel model;

    private ISCDetailsTableOrderCallback callback;

    public SCGroupTableView(Context context) {
        super(context);
        init(null, 0);
    }

    public SCGroupTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SCGroupTableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public SCGroupTableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.group_sc_details_table_view, this);
        textExerciseName = (TextView) findViewById(R.id.textExerciseName);
        tableHeader1 = (TextView) findViewById(R.id.tableHeader1);
        tableHeader2 = (TextView) findViewById(R.id.tableHeader2);
        layoutTableData = (LinearLayout) findViewById(R.id.layoutTableData);

    }

    public void setCallback(ISCDetailsTableOrderCallback callback) {
        this.callback = callback;
    }

    public void setData(SCGroupExerciseModel model) {
        this.model = model;

        // Clears earlier rows so that calling setData again replaces them instead of appending.
        layoutTableData.removeAllViews();

        textExerciseName.setText(model.getName());

        for (SCGroupExerciseCell cell : model.getCells()) {
            SCGroupDetailCellView view = new SCGroupDetailCellView(getContext());

            view.setData(cell);

            layoutTableData.addView(view);
        }

        // Only the last row loses its divider; with no cells this step is skipped.
        if (layoutTableData.getChildCount() > 0)
            ((SCGroupDetailCellView) layoutTableData.getChildAt(layoutTableData.getChildCount() - 1)).showBorder(false);

        setHeaders(model.getHeaderModel1(), model.getHeaderModel2());
    }

    /**
     * The first header only gets its title; it never gets an arrow or a listener here.
     */
    private void setHeaders(HeaderModel hm1, HeaderModel hm2) {
        tableHeader1.setText(hm1.getTitle());
        tableHeader2.setText(hm2.getTitle());

        if (hm2.isCanOrder()) {
            // Posted on the current thread's looper, so the arrow is set after the current work
            // finishes; it points down for DESCENDING and up for any other order.
            new Handler().post(() ->
                    tableHeader2.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, hm2.getColumnOrder().equals(EColumnOrder.DESCENDING) ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_up, 0));

            // DESCENDING becomes ASCENDING with an up arrow, and anything else becomes DESCENDING
            // with a down arrow; the callback then receives the order after the change.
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
                callback.onTonnageOrderChanged(hm2.getColumnOrder(), model.getPieceId());
            });
        } else {
            // When ordering is not allowed, the listener and arrow are cleared, so a header that
            // was orderable for an earlier model stops responding. The clear is posted after any
            // arrow change queued earlier on the same looper, so it runs after those.
            tableHeader2.setOnClickListener(null);
            new Handler().post(() -> tableHeader2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0));
        }
    }
}
