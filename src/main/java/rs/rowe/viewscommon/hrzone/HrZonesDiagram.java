/*
 * Draws heart-rate zones as stacked horizontal bands with their labels. setZones wraps each HrZone
 * in an HrViewModel, pairs it with a paint from the paints array by list position, and requests a
 * redraw. onDraw first draws a "bpm" caption, then a no-zone background. Over that it draws one
 * band per zone in a grid of six equal strips, and for each zone a divider line, its name, its
 * percentage and its boundary bpm. All constructors call init, so the paints exist before setZones
 * reads them.
 */
package rs.rowe.viewscommon.hrzone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rs.rowe.coremodels.model.realm.user.HrZone;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.R;

public class HrZonesDiagram extends View {

    private static final String DEFAULT_PLACEHOLDER_COLOR = "#3F51B5";
    /**
     * Reused for every text measurement, so drawing allocates no new Rect.
     */
    private Rect boundsRectangle = new Rect();

    private static final String COLOR_FORMAT = "#FF%06X";
    private List<HrViewModel> zones;
    private int zoneTotalSpan;
    private Paint textColor;
    private Paint percentTextColor;
    private Paint hrTextColor;
    private Paint zoneDividerPaint;
    private Paint zone0;
    private Paint[] paints;
    private Paint bpmTextColor;

    public HrZonesDiagram(Context context) {
        super(context);
        init();
    }

    public HrZonesDiagram(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HrZonesDiagram(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HrZonesDiagram(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Builds every Paint once. onDraw only reads them, and setZones takes the zone fills from the
     * paints array.
     */
    void init() {
        Paint zone1Paint= new Paint();
        zone1Paint.setAntiAlias(true);
        zone1Paint.setStyle(Paint.Style.FILL);
        zone1Paint.setColor(getResources().getColor(R.color.new_hr_zone1));

        Paint zone2Paint= new Paint();
        zone2Paint.setAntiAlias(true);
        zone2Paint.setStyle(Paint.Style.FILL);
        zone2Paint.setColor(getResources().getColor(R.color.new_hr_zone2));

        Paint zone3Paint= new Paint();
        zone3Paint.setAntiAlias(true);
        zone3Paint.setStyle(Paint.Style.FILL);
        zone3Paint.setColor(getResources().getColor(R.color.new_hr_zone3));

        Paint zone4Paint= new Paint();
        zone4Paint.setAntiAlias(true);
        zone4Paint.setStyle(Paint.Style.FILL);
        zone4Paint.setColor(getResources().getColor(R.color.new_hr_zone4));

        Paint zone5Paint= new Paint();
        zone5Paint.setAntiAlias(true);
        zone5Paint.setStyle(Paint.Style.FILL);
        zone5Paint.setColor(getResources().getColor(R.color.new_hr_zone5));

        zone0 = new Paint();
        zone0.setAntiAlias(true);
        zone0.setStyle(Paint.Style.FILL);
        zone0.setColor(getResources().getColor(R.color.new_hr_zone_no_zone));

        // Filled in reverse order, so list entry 0 gets the fill from the zone-5 color resource
        // and entry 4 gets the zone-1 fill.
        paints = new Paint[5];
        paints[0] = zone5Paint;
        paints[1] = zone4Paint;
        paints[2] = zone3Paint;
        paints[3] = zone2Paint;
        paints[4] = zone1Paint;

        zoneDividerPaint = new Paint();
        zoneDividerPaint.setAntiAlias(true);
        zoneDividerPaint.setStyle(Paint.Style.STROKE);
        zoneDividerPaint.setStrokeWidth(2);
        zoneDividerPaint.setColor(getResources().getColor(R.color.pinkish_gray_two));

        textColor = new Paint();
        textColor.setAntiAlias(true);
        textColor.setStyle(Paint.Style.STROKE);
        textColor.setTextSize(DisplayUtils.spToPx(13F, getContext()));
        textColor.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        textColor.setColor(getResources().getColor(R.color.whiteTwo));

        percentTextColor = new Paint();
        percentTextColor.setAntiAlias(true);
        percentTextColor.setStyle(Paint.Style.STROKE);
        percentTextColor.setTextSize(DisplayUtils.spToPx(13F, getContext()));
        percentTextColor.setTypeface(Typeface.SANS_SERIF);
        percentTextColor.setColor(getResources().getColor(R.color.whiteTwo));

        hrTextColor = new Paint();
        hrTextColor.setAntiAlias(true);
        hrTextColor.setStyle(Paint.Style.STROKE);
        hrTextColor.setTextSize(DisplayUtils.spToPx(13F, getContext()));
        hrTextColor.setTextAlign(Paint.Align.LEFT);
        hrTextColor.setTypeface(Typeface.SANS_SERIF);
        hrTextColor.setColor(getResources().getColor(R.color.black));

        bpmTextColor = new Paint();
        bpmTextColor.setAntiAlias(true);
        bpmTextColor.setStyle(Paint.Style.STROKE);
        bpmTextColor.setTextSize(DisplayUtils.spToPx(13F, getContext()));
        bpmTextColor.setTextAlign(Paint.Align.LEFT);
        bpmTextColor.setTypeface(Typeface.SANS_SERIF);
        bpmTextColor.setColor(getResources().getColor(R.color.greyish_brown));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The top 50 px hold the "bpm" caption. Everything else is drawn after translating below
        // that area.
        int startHeightLocal = 50;
        int height = canvas.getHeight() - startHeightLocal;
        int width = canvas.getWidth();

        // Splits the remaining height into six strips. The zones use strips 0 to 4, and strip 5 at
        // the bottom keeps the no-zone background. For example, a canvas 650 px high gives 600 px
        // and strips of 100 px.
        float partSpan = height/(float)6;
        // The left 120 px column holds the bpm numbers, so the bands start at that x.
        int startXofLocal = 120;


        canvas.drawText("bpm", 20, 25, bpmTextColor);

        // The translate shifts y = 0 to just below the caption. The restore at the end of onDraw
        // undoes it.
        canvas.save();
        canvas.translate(0, startHeightLocal);

        // Covers all six strips, so any strip without a zone band shows the no-zone color.
        canvas.drawRect(startXofLocal, 0, width, height, zone0);

        if (zones != null) {
            // Draws up to five zones; list entry 0 goes in the lowest zone strip and entry 4 at
            // the top.
            for (int i = 0; i < zones.size(); i++) {
                HrViewModel hrViewModel = zones.get(i);

                // Entry i lands in strip 4 - i. With 100 px strips, entry 0 spans 400 to 500 px
                // and entry 4 spans 0 to 100 px.
                int hrZoneIndex = 4-i;
                float top = hrZoneIndex * partSpan;
                float bottom = (hrZoneIndex+1) *partSpan;
                float left = startXofLocal;
                float right = width;
                canvas.drawRect(left, top, right, bottom, hrViewModel.getPaint());
            }

            for (int i = 0; i < zones.size(); i++) {
                HrViewModel hrViewModel = zones.get(i);
                int hrZoneIndex = 4-i;
                // Each divider sits on the lower edge of its zone's strip and runs the full width,
                // across the number column too.
                float top = (hrZoneIndex+1) *partSpan;
                canvas.drawLine(0, top, width, top, zoneDividerPaint);

                canvas.save();
                textColor.getTextBounds(hrViewModel.getHrZone().getName(), 0, hrViewModel.getHrZone().getName().length(), boundsRectangle);
                // Labels sit 30 px above the divider, in the lower part of the strip.
                float y = top-30;
                canvas.drawText(hrViewModel.getHrZone().getName(), startXofLocal+30, y, textColor);

                // The percentage is shown with no decimals, for example 80.0 becomes "80%".
                String percentage = String.format(Locale.getDefault(), "%.0f%%", hrViewModel.getHrZone().getPercentage());
                percentTextColor.getTextBounds(percentage, 0, percentage.length(), boundsRectangle);
                canvas.drawText(percentage, width - 100, y, percentTextColor);

                // The number is zero-padded to three digits, so 95 shows as "095".
                String hrText = String.format(Locale.getDefault(), "%03d", hrViewModel.getHeartrate());
                hrTextColor.getTextBounds(hrText, 0, hrText.length(), boundsRectangle);
                // Right-aligns the number 40 px left of the band edge: x = 120 - measured width -
                // 40.
                float x = (startXofLocal - boundsRectangle.width() - 40);
                canvas.drawText(hrText, x, y, hrTextColor);
                canvas.restore();
            }
        }

        canvas.restore();
    }

    /**
     * The list must be non-empty, since get(0) below throws on an empty list. It may hold at most
     * five zones, because a sixth would index past the five paints.
     */
    public void setZones(List<HrZone> hrZones, int maxHeartrate) {
        zones = new ArrayList<>();
        for (int i = 0; i < hrZones.size(); i++) {
            zones.add(new HrViewModel(hrZones.get(i), paints[i], maxHeartrate));
        }

        int start = zones.get(0).getHeartrate();
        int end = zones.get(zones.size()-1).getHeartrate();
        // The span between the first and last boundary, for example |171 - 95| = 76.
        zoneTotalSpan = Math.abs(end-start);

        // Schedules onDraw so the new zones appear.
        invalidate();
    }
}
