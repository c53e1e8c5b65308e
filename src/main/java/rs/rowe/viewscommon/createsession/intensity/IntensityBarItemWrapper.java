/*
 * Coloured container for one intensity segment that holds the model, takes its width weight from
 * its share, and owns a single IntensityBarItem at child index 0 that draws the caption. Text and
 * percentage settings pass through to that child. The start, end and percentage setters only edit
 * the model and the current layout params, so the parent must request a layout afterwards.
 */
package rs.rowe.viewscommon.createsession.intensity;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.viewscommon.R;

public class IntensityBarItemWrapper extends LinearLayout {

    private IntensityViewModel intensity;
    /**
     * The scale setPercentage divides by; it defaults to 100 until the bar passes its totalLength.
     */
    private int totalLength = 100;

    public IntensityBarItemWrapper(Context context) {
        super(context);
        init(null, 0);
    }

    public IntensityBarItemWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public IntensityBarItemWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setRippleBackground();
        setClickable(true);
        // The caption child is always added here first, so the casts of child 0 below hold.
        addView(new IntensityBarItem(getContext()));
    }

    private void setRippleBackground() {
        int[] attr = {R.attr.selectableItemBackground /* index 0 */};
        TypedArray ta = getContext().obtainStyledAttributes(attr);
        setBackgroundResource(ta.getResourceId(0, 0));
        ta.recycle();
    }

    public void setIntesity(IntensityViewModel intesity) {
        this.intensity = intesity;
        // Fills the segment with the intensity's colour.
        setBackgroundColor(intesity.getColor());
        ((IntensityBarItem) getChildAt(0)).setIntesity(intesity);
    }


    public IntensityViewModel getIntensity() {
        return intensity;
    }

    /**
     * Changes the weight on the existing LinearLayout.LayoutParams, which must already be set; for
     * example, 30 with a totalLength of 120 gives a weight of 0.25.
     */
    public void setPercentage(int newSelectedIntensityValue) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        params.weight = ((float) newSelectedIntensityValue) / totalLength;
        intensity.setPercentage(newSelectedIntensityValue);
    }

    /**
     * Edits only the model; the weight follows only when setPercentage is called afterwards.
     */
    public void setStartValue(int start){
        intensity.setStart(start);
    }

    public void setEndValue(int end){
        intensity.setEnd(end);
    }

    public void setTextcolor(int textColor) {
        ((IntensityBarItem) getChildAt(0)).setTextColor(textColor);
    }

    public void setDrawPercentage(boolean drawPercerntage) {
        ((IntensityBarItem) getChildAt(0)).setDrawPercentage(drawPercerntage);
    }

    public void setDrawText(boolean drawText) {
        ((IntensityBarItem) getChildAt(0)).setDrawText(drawText);

    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }
}
