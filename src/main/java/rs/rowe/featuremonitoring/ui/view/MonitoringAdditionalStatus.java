/*
 * A titled group of checkboxes, one per MonitoringItem, that records which item ids the user
 * ticked. init inflates the layout, reads the optional statusTitle attribute and finds the layout1
 * container. setMetdata must run first to build the checkboxes and tag each with its item id;
 * setCheckedIds and getCheckedIds then match and read boxes by that tag. Hiding the view with GONE
 * unticks every box, so a hidden group reports no ids until boxes are ticked again.
 */
package rs.rowe.featuremonitoring.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringItem;
import rs.rowe.featuremonitoring.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.inputs.checkbox.GreenCheckbox;

public class MonitoringAdditionalStatus extends LinearLayout {

    private TextView textAdditionalStatus;
    private LinearLayout layout1;
    /**
     * Margin in pixels for every side of each checkbox, computed once from 8dp so it scales with
     * screen density.
     */
    private int checkboxMargin;

    public MonitoringAdditionalStatus(Context context) {
        super(context);
        init(null, 0);
    }

    public MonitoringAdditionalStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonitoringAdditionalStatus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_monitoring_additional_status, this);
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.MonitoringAdditionalStatus, defStyle, 0);

        String additionalStatus = a.getString(R.styleable.MonitoringAdditionalStatus_statusTitle);

        // The title string has already been copied out of the TypedArray, so it can be recycled
        // before the title is applied.
        a.recycle();

        textAdditionalStatus = (TextView) findViewById(R.id.textAdditionalStatus);
        textAdditionalStatus.setText(additionalStatus);

        // A missing or whitespace-only title, such as "  ", trims to "" and hides the title row
        // entirely.
        if((additionalStatus == null) || (additionalStatus.trim().equals(""))){
            textAdditionalStatus.setVisibility(GONE);
        }

        layout1 = (LinearLayout) findViewById(R.id.layout1);
        checkboxMargin = DisplayUtils.dpToPx(getContext(), 8);
    }

    public void setMetdata(List<MonitoringItem> items) {
        // Old boxes are removed first, so repeated calls replace the group instead of appending to
        // it. items must be non-null, and an empty list leaves the group with no boxes.
        layout1.removeAllViews();

        LinearLayout.LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );

        // One LayoutParams instance with equal margins on all four sides is reused for every
        // checkbox added below.
        lp.setMargins(checkboxMargin, checkboxMargin, checkboxMargin, checkboxMargin);

        for (int i = 0; i < items.size(); i++) {
            final MonitoringItem item = items.get(i);
            CheckBox checkBox = new GreenCheckbox(getContext());
            checkBox.setText(item.getName());
            // The tag carries the item id. setCheckedIds compares it with equals and getCheckedIds
            // casts it to Integer, so it has to be an Integer for both to work.
            checkBox.setTag(item.getId());
            checkBox.setTextAppearance(getContext(), R.style.BodyText);

            layout1.addView(checkBox, lp);
        }
    }

    /**
     * Only ever ticks boxes and never unticks them. For each id, every child is scanned and a box
     * whose tag equals the id is checked. Ids with no matching box are ignored, and an empty list
     * changes nothing.
     */
    public void setCheckedIds(List<Integer> ids) {
        for (Integer id : ids) {
            for (int i = 0; i < layout1.getChildCount(); i++) {
                if (layout1.getChildAt(i) instanceof CheckBox) {
                    final CheckBox chkBox = (CheckBox) layout1.getChildAt(i);
                    if (chkBox.getTag().equals(id)) {
                        chkBox.setChecked(true);
                    }
                }
            }
        }
    }

    public List<Integer> getCheckedIds() {
        List<Integer> ids = new ArrayList<>();

        for (int i = 0; i < layout1.getChildCount(); i++) {
            if (layout1.getChildAt(i) instanceof CheckBox) {
                final CheckBox chkBox = (CheckBox) layout1.getChildAt(i);
                if (chkBox.isChecked()) {
                    ids.add((Integer) chkBox.getTag());
                }
            }
        }

        return ids;
    }

    @Override
    public void setVisibility(int visibility) {
        if(visibility==GONE){
            for (int i = 0; i < layout1.getChildCount(); i++) {
                if (layout1.getChildAt(i) instanceof CheckBox) {
                    final CheckBox chkBox = (CheckBox) layout1.getChildAt(i);
                    chkBox.setChecked(false);
                }
            }
        }
        // The boxes are unticked at once, but the visibility change itself is posted to the view's
        // message queue. Right after this call returns, getVisibility still reports the old value.
        post(() -> MonitoringAdditionalStatus.super.setVisibility(visibility));
    }
}
