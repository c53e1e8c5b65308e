/*
 * Draws a horizontal bar of coloured intensity segments sized by their share of totalLength, with
 * an optional legend of names and percentages and optional rounded-corner clipping. init inflates
 * the bar container and the legend and reads the text colour and the percentage and clickable
 * flags from XML attributes. setIntensities builds one IntensityBarItemWrapper per model,
 * optionally splitting totalLength evenly first. Tapping a segment opens a circular picker that
 * moves share between it and one neighbour while keeping their sum. showLegend reads the list
 * stored by setIntensities, so it reflects that list only when called afterwards.
 */
package rs.rowe.viewscommon.createsession.intensity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Locale;

import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RoundDrawable;
import rs.rowe.viewscommon.circleseekbar.HoloCircleSeekBar;

public class IntensityBarView extends LinearLayout implements View.OnClickListener {

    /**
     * Settings handed to each new wrapper; init reads them from XML, defaulting to black text,
     * percentages drawn and clickable items.
     */
    protected int textColor;
    protected boolean drawPercerntage;
    protected boolean itemsClickable;
    /**
     * The scale that every share and weight is measured against; the whole bar spans this many
     * units.
     */
    protected int totalLength = 100;
    private boolean drawText = true;
    private FlexboxLayout layoutLegend;
    private List<IntensityViewModel> intensities;
    private LinearLayout layoutIntensityBar;
    /**
     * Sizes from the last measure pass, used as the bounds of the rounded outline.
     */
    private int measuredHeight;
    private int measuredWidth;
    private boolean roundendCorners;

    public IntensityBarView(Context context) {
        super(context);
        init(null, 0);
    }

    public IntensityBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public IntensityBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    protected void init(AttributeSet attrs, int defStyle) {

        // Inflates into this view itself, so the bar container and legend exist before the lookups
        // below.
        inflate(getContext(), R.layout.view_intensity_bar, this);
        layoutLegend = (FlexboxLayout) findViewById(R.id.layoutLegend);
        layoutIntensityBar = (LinearLayout) findViewById(R.id.layoutIntensityBar);
        // Load attributes
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.IntensityBarView, 0, 0);
        // The finally block recycles the TypedArray even if a read throws.
        try {
            textColor = a.getColor(R.styleable.IntensityBarView_intensityTextColor, getResources().getColor(R.color.black));
            drawPercerntage = a.getBoolean(R.styleable.IntensityBarView_drawPercentage, true);
            itemsClickable = a.getBoolean(R.styleable.IntensityBarView_itemsClickable, true);
        } finally {
            a.recycle();
        }
        totalLength = 100;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // These are the sizes the parent offers in the measure specs, recorded before measuring.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setDrawPercentages(boolean draw) {
        this.drawPercerntage = draw;
    }

    /**
     * add intensities to bar
     *
     * @param intensities           - list of intensities,
     * @param recalculatePercentage - if true split totalLength evenly among the intensities
     */
    public void setIntensities(List<IntensityViewModel> intensities, boolean recalculatePercentage) {
        this.intensities = intensities;
        // An empty list hides the whole view, legend included.
        setVisibility(intensities.size() > 0 ? VISIBLE : GONE);
        layoutIntensityBar.removeAllViews();
        // The size check also keeps the division below from dividing by zero.
        if (recalculatePercentage && intensities.size() > 0) {
            // give every intensity an equal share of totalLength
            int percents = 0;
            for (IntensityViewModel intensity : intensities) {
                int percentage = totalLength / intensities.size();
                percents += percentage;
                intensity.setPercentage(percentage);
            }
            // hand out the rest one by one, starting from the last item
            int index = intensities.size();
            // Starting at size makes the first decrement pick the last item. Example: totalLength
            // 100 with three items gives 33 each (sum 99), and the missing 1 goes to the last
            // item, ending at 33, 33, 34; six items get 16 each (96), and the last four each get
            // one more.
            while (percents < totalLength) {
                index--;
                if (index < 0) {
                    index = intensities.size() - 1;
                }
                IntensityViewModel intensity = intensities.get(index);
                intensity.setPercentage(intensity.getPercentage() + 1);
                percents++;
            }
        }
        for (int i = 0; i < intensities.size(); i++) {
            IntensityViewModel intensity = intensities.get(i);
            IntensityBarItemWrapper wrapper = new IntensityBarItemWrapper(getContext());
            // The wrapper gets the same scale, so its later setPercentage calls yield weights that
            // match these.
            wrapper.setTotalLength(totalLength);
            wrapper.setClickable(itemsClickable);
            wrapper.setTextcolor(textColor);
            wrapper.setDrawPercentage(drawPercerntage);
            wrapper.setDrawText(drawText);
            wrapper.setIntesity(intensity);
            LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            // A width of 0 with a weight splits the row by share; 34 of 100 gives 0.34, so the
            // segment takes 34% of the width.
            params.weight = ((float) intensity.getPercentage()) / totalLength;
            wrapper.setLayoutParams(params);
            if (itemsClickable) {
                wrapper.setOnClickListener(this);
            }
            layoutIntensityBar.addView(wrapper);
        }
    }

    /**
     * Stored for wrappers built later and pushed to those already in the bar.
     */
    public void setDrawText(boolean draw) {
        this.drawText = draw;
        for (int i = 0; i < layoutIntensityBar.getChildCount(); i++) {
            if (layoutIntensityBar.getChildAt(i) instanceof IntensityBarItemWrapper) {
                ((IntensityBarItemWrapper) layoutIntensityBar.getChildAt(i)).setDrawText(draw);
            }
        }
    }

    @Override
    public void onClick(View v) {
        IntensityBarItemWrapper selectedIntensityBarItem = (IntensityBarItemWrapper) v;
        IntensityBarItemWrapper left = null;
        IntensityBarItemWrapper right = null;
        // Looks up the tapped wrapper among the bar container's children; end segments have only
        // one neighbour.
        for (int i = 0; i < layoutIntensityBar.getChildCount(); i++) {
            if (layoutIntensityBar.getChildAt(i) == v) {
                if (i < layoutIntensityBar.getChildCount() - 1) {
                    right = (IntensityBarItemWrapper) layoutIntensityBar.getChildAt(i + 1);
                }
                if (i > 0) {
                    left = (IntensityBarItemWrapper) layoutIntensityBar.getChildAt(i - 1);
                }
            }
        }
        // A single segment has no partner to trade share with, so nothing opens.
        if (left == null && right == null) {
            return;
        }
        onIntesityBarCLicked(selectedIntensityBarItem, right, left);
    }

    /**
     * called when one of intensityBarItems are clicked
     */
    protected void onIntesityBarCLicked(final IntensityBarItemWrapper intensity, final IntensityBarItemWrapper rightNeighbour, final IntensityBarItemWrapper leftNeigbour) {
        // show dialog to split the value between the selected item and its right neighbour
        // (in case that right neighbour exists), otherwise its left neighbour

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // On confirm, the picked value goes to the selected segment and the rest of the dial's
        // maximum goes to its partner, so the pair's sum and the bar's total stay the same.
        // Example: shares 33 and 34 give a maximum of 67, and picking 50 leaves the partner 17.
        builder.setPositiveButton(R.string.global_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HoloCircleSeekBar picker = (HoloCircleSeekBar) ((AlertDialog) dialog).findViewById(R.id.picker);
                int firstValue = picker.getValue();
                int maxValue = picker.getMaxValue();
                intensity.getIntensity().getPercentage();
                // The right neighbour is the partner whenever it exists, matching how the dial is
                // set up below.
                if (rightNeighbour != null) {
                    intensity.setPercentage(firstValue);
                    rightNeighbour.setPercentage(maxValue - firstValue);
                } else if (leftNeigbour != null) {
                    intensity.setPercentage(firstValue);
                    leftNeigbour.setPercentage(maxValue - firstValue);
                }
                // Weights were changed on the existing layout params, so a new layout pass is
                // needed to apply them.
                requestLayout();
            }
        }).setNegativeButton(R.string.global_cancel, null).setTitle(R.string.intensity_picker_title);

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_intensity_picker, null);
        HoloCircleSeekBar bar = (HoloCircleSeekBar) dialogView.findViewById(R.id.picker);
        AlertDialog dialog = builder.setView(dialogView).create();

        // The dial's maximum is the pair's combined share and it starts at the selected share; the
        // selected colour marks that part and the partner's colour marks the rest.
        if (rightNeighbour != null) {
            bar.setMax(intensity.getIntensity().getPercentage() + rightNeighbour.getIntensity().getPercentage());
            bar.setValue(intensity.getIntensity().getPercentage());
            bar.setActiveColor(intensity.getIntensity().getColor());
            bar.setUnactiveColor(rightNeighbour.getIntensity().getColor());
            bar.setPointerColor(intensity.getIntensity().getColor());
            bar.setTextColor(intensity.getIntensity().getColor());
            bar.setPointerHaloColor(rightNeighbour.getIntensity().getColor());
        } else if (leftNeigbour != null) {
            bar.setMax(intensity.getIntensity().getPercentage() + leftNeigbour.getIntensity().getPercentage());
            bar.setValue(intensity.getIntensity().getPercentage());
            bar.setActiveColor(intensity.getIntensity().getColor());
            bar.setUnactiveColor(leftNeigbour.getIntensity().getColor());
            bar.setPointerColor(intensity.getIntensity().getColor());
            bar.setTextColor(intensity.getIntensity().getColor());
            bar.setPointerHaloColor(leftNeigbour.getIntensity().getColor());
        }
        dialog.show();
    }

    public void setBarHeight(int barHeightDp) {
        ViewGroup.LayoutParams params = layoutIntensityBar.getLayoutParams();
        // The value is assigned as is, so it is taken as pixels rather than converted from dp.
        params.height = barHeightDp;
        layoutIntensityBar.setLayoutParams(params);
    }

    /**
     * Old entries are always cleared, and new ones are built only when the legend is shown and a
     * list has been set.
     */
    public void showLegend(boolean showLegend) {
        layoutLegend.setVisibility(showLegend ? VISIBLE : GONE);
        layoutLegend.removeAllViews();
        if (showLegend && intensities != null) {
            createLegend();
        }
    }

    private void createLegend() {
        // One entry per intensity, in list order; with a totalLength of 120, a share of 30 shows
        // as 25%.
        for (IntensityViewModel intensity : intensities) {
            View legendItem = LayoutInflater.from(getContext()).inflate(R.layout.item_intensity_legend, null);
            ImageView imgIntensity = (ImageView) legendItem.findViewById(R.id.imgIntensity);
            TextView textIntensityName = (TextView) legendItem.findViewById(R.id.textIntensityName);
            imgIntensity.setBackground(new RoundDrawable(intensity.getColor()));
            // The stored share is scaled from totalLength to percent and printed without decimals,
            // e.g. 25 of 100 shows as 25%.
            textIntensityName.setText(String.format(Locale.getDefault(), "%s (%.0f%%)", intensity.getName(), ((float) intensity.getPercentage()) * 100 / totalLength));
            layoutLegend.addView(legendItem);
        }
        // Requests a new layout because the entries change the legend's size.
        requestLayout();
    }

    public void setClipToRoundedCorners(boolean clipToRoundedCorners) {
        this.roundendCorners = clipToRoundedCorners;
        setClipToOutline(clipToRoundedCorners);
        // The provider reads the flag each time the outline is computed, so turning clipping off
        // leaves the outline empty. Otherwise the outline is a rounded rect of the sizes recorded
        // in onMeasure, with a 4dp radius.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (roundendCorners) {
                    // Or read size directly from the view's width/height
                    outline.setRoundRect(0, 0, measuredWidth, measuredHeight, DisplayUtils.dpToPx(IntensityBarView.this.getContext(), 4));
                }
            }
        });
        // Redraws so the new clipping takes effect.
        invalidate();
    }
}
