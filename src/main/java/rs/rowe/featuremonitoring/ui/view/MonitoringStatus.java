/*
 * Pairs an ill checkbox and an injured checkbox with one MonitoringAdditionalStatus detail group
 * each, and shows a group only while its checkbox is ticked. Click listeners drive the groups on
 * user taps. setIll, setInjured and setData set the checkboxes and group visibility directly,
 * because setChecked does not fire click listeners. Hiding a group also unticks its items. Callers
 * fill the groups through setIllData and setInjuryData before setData, so the item checkboxes
 * already exist when they are ticked.
 */
package rs.rowe.featuremonitoring.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.dtos.monitoring.HealthAdditionalType;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringItem;
import rs.rowe.featuremonitoring.R;

public class MonitoringStatus extends LinearLayout {

    CheckBox viewIll;
    CheckBox viewInjured;
    private MonitoringAdditionalStatus layoutIll;
    private MonitoringAdditionalStatus layoutInjured;

    public MonitoringStatus(Context context) {
        super(context);
        init(null, 0);
    }

    public MonitoringStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonitoringStatus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_monitoring_status, this);

        viewIll = (CheckBox) findViewById(R.id.checkIll);
        viewInjured = (CheckBox) findViewById(R.id.checkInjured);
        layoutIll = (MonitoringAdditionalStatus) findViewById(R.id.layoutIll);
        layoutInjured = (MonitoringAdditionalStatus) findViewById(R.id.layoutInjured);


        // Both groups start hidden. Their boxes are still empty here, so the unticking in their
        // setVisibility override has nothing to clear.
        layoutInjured.setVisibility(View.GONE);
        layoutIll.setVisibility(View.GONE);

        // Reacts to taps only. Unchecking ill hides its group, which also clears the items that
        // were selected in it.
        viewIll.setOnClickListener(view -> {

            if (viewIll.isChecked()) {
                layoutIll.setVisibility(View.VISIBLE);
            } else {
                layoutIll.setVisibility(View.GONE);
            }
        });
        viewInjured.setOnClickListener(view -> {
            if (viewInjured.isChecked()) {
                layoutInjured.setVisibility(View.VISIBLE);
            } else {
                layoutInjured.setVisibility(View.GONE);
            }
        });
    }

    public void setIllData(List<MonitoringItem> illTypes) {
        layoutIll.setMetdata(illTypes);
    }

    public void setInjuryData(List<MonitoringItem> injuredTypes) {
        layoutInjured.setMetdata(injuredTypes);
    }

    public boolean isInjured() {
        return viewInjured.isChecked();
    }

    public boolean isIll() {
        return viewIll.isChecked();
    }

    /**
     * Returns the ids ticked in the ill group. The list is empty while that group is hidden,
     * because hiding unticks its boxes.
     */
    public List<Integer> getIllnesIds() {
        return layoutIll.getCheckedIds();
    }

    public List<Integer> getInjuryIds() {
        return layoutInjured.getCheckedIds();
    }

    /**
     * Hiding the injured group unticks its items, but the viewInjured checkbox itself is left as
     * it was.
     */
    public void setIll() {
        viewIll.setChecked(true);
        layoutIll.setVisibility(View.VISIBLE);
        layoutInjured.setVisibility(View.GONE);
    }

    /**
     * Mirror of setIll. Hiding the ill group clears its items, and viewIll keeps its current
     * checked state.
     */
    public void setInjured() {
        viewInjured.setChecked(true);
        layoutInjured.setVisibility(View.VISIBLE);
        layoutIll.setVisibility(View.GONE);
    }

    /**
     * Restores a saved record, so monitoring must be non-null. Each HealthAdditionalType is routed
     * by its type string, "ill" or "injured", to the matching group. For example, types (ill, 3)
     * and (injured, 5) with isIll true and isInjured false tick the ill box tagged 3, while the
     * injured group is hidden and its boxes unticked.
     */
    public void setData(MorningMonitoring monitoring) {
        viewIll.setChecked(monitoring.isIll());
        viewInjured.setChecked(monitoring.isInjured());

        if (monitoring.isIll()) {
            layoutIll.setVisibility(VISIBLE);
            List<Integer> selectedIds = new ArrayList<>();
            if(monitoring.getAddintionalTypes()!=null){
                for (HealthAdditionalType type : monitoring.getAddintionalTypes()) {
                    if (type.getType().equals("ill"))
                        selectedIds.add(type.getId());
                }
            }
            // setCheckedIds never unticks, so boxes ticked earlier in this group stay ticked
            // alongside the ids collected here.
            layoutIll.setCheckedIds(selectedIds);
        }else{
            layoutIll.setVisibility(GONE);
            // The GONE call above has already unticked every box, and an empty list makes
            // setCheckedIds do nothing.
            layoutIll.setCheckedIds(new ArrayList<>());
        }
        if (monitoring.isInjured()) {
            layoutInjured.setVisibility(VISIBLE);
            List<Integer> selectedIds = new ArrayList<>();
            if(monitoring.getAddintionalTypes()!=null){
                for (HealthAdditionalType type : monitoring.getAddintionalTypes()) {
                    if (type.getType().equals("injured"))
                        selectedIds.add(type.getId());
                }
            }
            layoutInjured.setCheckedIds(selectedIds);
        }else {
            layoutInjured.setVisibility(GONE);
            layoutInjured.setCheckedIds(new ArrayList<>());
        }
    }
}
