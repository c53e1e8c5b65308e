/*
 * Shows intensity segments spread over a custom range from startValue to endValue, and lets the
 * user move one segment's boundaries with a two-thumb range slider. setStartAndEndValue must run
 * before setIntensities, because the even split and every weight are computed from totalLength.
 * Each tap finds the tapped wrapper's neighbours and opens the slider dialog. Confirming it
 * rewrites start, end and percentage on the selected model and its neighbours, then hands the
 * whole list to the registered listener.
 */
package rs.rowe.viewscommon.createsession.intensity;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.viewscommon.R;

public class GMTDistributionView extends IntensityBarView implements View.OnClickListener {

    protected IIntensityBarClickedListener listener;
    /**
     * Bounds of the range; their difference becomes totalLength, which every layout weight divides
     * by.
     */
    protected int startValue = 0;
    protected int endValue = 100;

    public GMTDistributionView(Context context) {
        super(context);
    }

    public GMTDistributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GMTDistributionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setStartAndEndValue(int startValue, int endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        // For example, 0 and 24 give a totalLength of 24.
        totalLength = endValue - startValue;
    }

    public void setListener(IIntensityBarClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setIntensities(List<IntensityViewModel> intensities, boolean recalculatePercentage) {
        // Clears every child of this view itself, so the wrappers become its direct children,
        // which onClick and notifyIntensitiesChanged rely on.
        removeAllViews();

        //use width weight of each view from Linear layout which is in percent to start and end values
        // depending on index

        for (int i = 0; i < intensities.size(); i++) {
            IntensityViewModel intensity = intensities.get(i);
            IntensityBarItemWrapper wrapper = new IntensityBarItemWrapper(getContext());
            wrapper.setTotalLength(totalLength);
            if (recalculatePercentage) {
                // Integer share per item: with bounds 0 and 24 and three intensities each gets 8,
                // giving ranges 0–8, 8–16 and 16–24; the division truncates.
                int percentage = totalLength / intensities.size();
                intensity.setPercentage(percentage);
                intensity.setStart(startValue + i * percentage);
                intensity.setEnd(startValue + (i + 1) * percentage);
            }
            wrapper.setClickable(itemsClickable);
            wrapper.setTextcolor(textColor);
            wrapper.setDrawPercentage(drawPercerntage);
            wrapper.setIntesity(intensity);
            LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            // Weight is the share of totalLength, so 8 of 24 gives about 0.33 of the row's width.
            params.weight = ((float) intensity.getPercentage()) / totalLength;
            wrapper.setLayoutParams(params);
            // Only clickable bars route taps to onClick, so otherwise no dialog can open.
            if (itemsClickable) {
                wrapper.setOnClickListener(this);
            }

            addView(wrapper);
        }
    }

    @Override
    public void onClick(View v) {
        IntensityBarItemWrapper selectedIntensityBarItem = (IntensityBarItemWrapper) v;
        IntensityBarItemWrapper left = null;
        IntensityBarItemWrapper right = null;
        // Finds the tapped wrapper among the direct children and takes the wrappers on either
        // side; the first has no left neighbour and the last has no right one.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) == v) {
                if (i < getChildCount() - 1) {
                    selectedIntensityBarItem.getIntensity().getStart();
                    right = (IntensityBarItemWrapper) getChildAt(i + 1);
                }
                if (i > 0) {
                    left = (IntensityBarItemWrapper) getChildAt(i - 1);
                    left.getIntensity().getStart();
                }
            }
        }
        // A lone segment shares no boundary, so no dialog is shown.
        if (left == null && right == null) {
            return;
        }

        onIntesityBarCLicked(selectedIntensityBarItem, right, left);
    }

    @Override
    protected void onIntesityBarCLicked(final IntensityBarItemWrapper intensityWrapper, final IntensityBarItemWrapper rightNeighbourItem, final IntensityBarItemWrapper leftNeighbourItem) {
        // show a range picker for the selected item; on confirm each neighbour that exists is
        // adjusted

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setPositiveButton(R.string.global_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CrystalRangeSeekbar rangeSeekbar = ((AlertDialog) dialog).findViewById(R.id.picker);
                // Example: left 0–8, selected 8–16, right 16–24; picking 5 and 18 makes left 0–4
                // (4), selected 5–18 (13) and right 19–24 (5).
                int firstValue = rangeSeekbar.getSelectedMinValue().intValue();
                int secondValue = rangeSeekbar.getSelectedMaxValue().intValue();
                // set parameters for neighbours if they exist
                if (rightNeighbourItem != null) {
                    // The start is written first because setPercentage is fed end minus start read
                    // back from the model.
                    rightNeighbourItem.setStartValue(secondValue + 1);
                    rightNeighbourItem.setPercentage(rightNeighbourItem.getIntensity().getEnd() - rightNeighbourItem.getIntensity().getStart());
                }
                if (leftNeighbourItem != null) {
                    leftNeighbourItem.setEndValue(firstValue - 1);
                    leftNeighbourItem.setPercentage(leftNeighbourItem.getIntensity().getEnd() - leftNeighbourItem.getIntensity().getStart());
                }
                // set parameters for selected intensity bar item
                intensityWrapper.setStartValue(firstValue);
                intensityWrapper.setEndValue(secondValue);
                intensityWrapper.setPercentage(intensityWrapper.getIntensity().getEnd() - intensityWrapper.getIntensity().getStart());
                // The listener is called only after all three items are updated, so it sees the
                // final boundaries.
                notifyIntensitiesChanged();
                // Weights were changed on the existing layout params, so a layout pass is needed;
                // post queues it to run after this click handler returns.
                post(() -> requestLayout());
            }
        }).setNegativeButton(R.string.global_cancel, null).setTitle(R.string.views_gmt_range_picker_title);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gmt_distribution_picker, null);
        CrystalRangeSeekbar seekbar = (CrystalRangeSeekbar) dialogView.findViewById(R.id.picker);
        AlertDialog dialog = builder.setView(dialogView).create();

        // The selected start may go no lower than one above the left neighbour's start, and its
        // end no higher than one below the right neighbour's end, so a trimmed neighbour's end
        // never drops below its start; without a neighbour the bar's own bound applies. In the
        // example above the slider runs from 1 to 23.
        int leftNeighbourMinStartValue = startValue;
        int rightNeighbourMaxEndValue = endValue;
        if (leftNeighbourItem != null) {
            leftNeighbourMinStartValue = leftNeighbourItem.getIntensity().getStart() + 1;
        }
        if (rightNeighbourItem != null) {
            rightNeighbourMaxEndValue = rightNeighbourItem.getIntensity().getEnd() - 1;
        }
        // The thumbs begin at the selected item's current start and end, and every thumb and
        // highlight uses that item's colour.
        seekbar.setMinValue(leftNeighbourMinStartValue)
                .setMaxValue(rightNeighbourMaxEndValue)
                .setBarHighlightColor(intensityWrapper.getIntensity().getColor())
                .setLeftThumbColor(intensityWrapper.getIntensity().getColor())
                .setLeftThumbHighlightColor(intensityWrapper.getIntensity().getColor())
                .setRightThumbColor(intensityWrapper.getIntensity().getColor())
                .setMinStartValue(intensityWrapper.getIntensity().getStart())
                .setMaxStartValue(intensityWrapper.getIntensity().getEnd())
                .apply();

        // set listener
        TextView tvMin = (TextView) dialogView.findViewById(R.id.textMin1);
        TextView tvMax = (TextView) dialogView.findViewById(R.id.textMax1);

        // The labels are written only by this callback, as the thumbs move.
        seekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                tvMin.setText(String.valueOf(minValue));
                tvMax.setText(String.valueOf(maxValue));
            }
        });

        dialog.show();
    }

    /**
     * Does nothing without a listener; otherwise it sends the models in left-to-right child order,
     * the same objects the wrappers hold and have just updated.
     */
    private void notifyIntensitiesChanged() {
        if (listener == null){
            return;
        }
        List<IntensityViewModel> items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            items.add(((IntensityBarItemWrapper) getChildAt(i)).getIntensity());
        }
        listener.onIntensityBarChanged(items);
    }
}
