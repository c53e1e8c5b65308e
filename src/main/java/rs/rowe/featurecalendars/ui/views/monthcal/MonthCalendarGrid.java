/*
 * Shows a six-row, seven-column month grid. Its 42 MonthBox children are created once, laid out in
 * equal cells, and given dates and click listeners by intitMonth. After that, setSessions builds a
 * MonthViewModel on the UI thread from the sessions, the grid's dates and the per-cell row limit
 * that onSizeChanged computes, then asks for a redraw. dispatchDraw lets the children draw first,
 * then paints grid lines, event bars with intensity stripes and titles, and overflow dots on top,
 * using the cell size that onSizeChanged stored. intitMonth must run before setSessions,
 * getMinDate or getMaxDate, because each of them reads the date list it fills.
 */
package rs.rowe.featurecalendars.ui.views.monthcal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.MonthViewModel;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.WeekViewModel;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter.DotIndicatorPainter;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter.WeekPainter;
import rs.rowe.utility.utils.DateUtils;
import rs.rowe.utility.utils.DisplayUtils;

/**
 * Custom view used to display date grid (in month)
 */
public class MonthCalendarGrid extends ViewGroup {

    private static final String TAG = MonthCalendarGrid.class.getSimpleName();
    /**
     * Six weeks of seven days; initViews creates this many children, and onLayout and dispatchDraw
     * assume exactly this 6 by 7 grid.
     */
    private static final int DAYS_COUNT = 42;
    private Paint mEventPaint;
    private Paint mEventTextPaint;
    private int TEXT_SIZE;
    private Paint mGridPaint;
    private int width;
    /**
     * Rows of event bars that fit in one cell. It stays 3 until onSizeChanged recomputes it from
     * the real cell height, and setSessions passes it to the view model as the per-day limit.
     */
    private int maxItems = 3;
    private Paint mDotIndicatorPaint;
    private int DOT_INDICATOR_RADIUS;
    private int height;

    private List<DateTime> dates;
    private Paint mIntensityPaint;
    private int INTENSITY_WIDTH;

    private int EVENT_HEIGHT;
    private int EVENT_TOP_PADDING;
    private int EVENT_PADDING;
    /**
     * Baseline shift that centers event titles vertically on a bar's center line; it is set in
     * init.
     */
    private float textOffset;

    public MonthCalendarGrid(Context context) {
        super(context);
        init(null, 0);
    }

    public MonthCalendarGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonthCalendarGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // The box size comes from integer division, so leftover pixels stay unused at the right
        // and bottom edges; for example, 1000px wide gives 142px boxes with 6px left over.
        int calendarWidth = r - l;
        int calendarHeight = b - t;

        final int daysInWeek = 7;
        final int calendarRows = 6;
        int boxWidth = calendarWidth / daysInWeek;
        int boxHeight = calendarHeight / calendarRows;
        int i = 0;
        for (int y = 0; y < calendarRows; y++) {
            for (int x = 0; x < daysInWeek; x++, i++) {
                // Children are visited in the order initViews added them, so child i sits in row i
                // / 7, column i % 7.
                View v = getChildAt(i);
                int sy = y * boxHeight;
                int sx = x * boxWidth;
                v.layout(sx, sy, sx + boxWidth, sy + boxHeight);
            }
        }
    }

    private void init(AttributeSet attrs, int defStyle) {
        initViews();

        // Event bar metrics in pixels: titles are 10dp, a bar is 4dp taller than its text, and the
        // first bar starts TEXT_SIZE plus 4dp below the cell top.
        EVENT_HEIGHT = DisplayUtils.dpToPx(getContext(), 10);
        TEXT_SIZE = EVENT_HEIGHT;
        EVENT_HEIGHT += DisplayUtils.dpToPx(getContext(), 4);
        EVENT_TOP_PADDING = TEXT_SIZE + DisplayUtils.dpToPx(getContext(), 4);
        EVENT_PADDING = DisplayUtils.dpToPx(getContext(), 3);
        DOT_INDICATOR_RADIUS = DisplayUtils.dpToPx(getContext(), 2);
        INTENSITY_WIDTH = DisplayUtils.dpToPx(getContext(), 4);

        // Set up the paints
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setColor(getContext().getResources().getColor(R.color.paleGrey));
        mGridPaint.setStrokeWidth(2);

        mEventPaint = new Paint();
        mEventPaint.setColor(getContext().getResources().getColor(R.color.silver));
        mEventPaint.setStrokeWidth(1);

        mEventTextPaint = new Paint();
        mEventTextPaint.setTextSize(TEXT_SIZE);
        mEventTextPaint.setColor(getContext().getResources().getColor(R.color.greyish_brown));
        // Half the text height minus the descent; added to a bar's centerY, it puts the middle of
        // the glyphs on that center. For example, ascent -10 and descent 3 give 6.5 - 3 = 3.5.
        textOffset = (mEventTextPaint.descent() - mEventTextPaint.ascent()) / 2 - mEventTextPaint.descent();

        mDotIndicatorPaint = new Paint();
        mDotIndicatorPaint.setStyle(Paint.Style.FILL);
        mDotIndicatorPaint.setColor(getContext().getResources().getColor(android.R.color.holo_red_dark));

        mIntensityPaint = new Paint(Paint.ANTI_ALIAS_FLAG);



    }


    private void initViews() {
        for (int i = 0; i < DAYS_COUNT; i++) {
            // Cells are created once here and reused for every month; intitMonth only rebinds
            // them.
            MonthBox view = new MonthBox(getContext());
            addView(view);
        }
    }

    private MonthViewModel monthViewModel;
    private IDayOnMonthClickedListener dayOnMonthClickedListener;

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        width = w;
        height = h;
        // The cell size kept here, not the one computed in onLayout, drives all drawing in
        // dispatchDraw.
        boxWidth = w / 7;
        boxHeight = h / 6;
        // Integer division of the space under the top padding by one bar plus its gap. With a 14px
        // bar, 3px gap, 14px padding and an 80px cell, this gives 66 / 17 = 3 rows; Math.floor
        // then changes nothing.
        maxItems = (int) Math.floor((boxHeight - EVENT_TOP_PADDING) / (EVENT_HEIGHT + EVENT_PADDING));
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private int boxWidth;
    private int boxHeight;

    @Override
    protected void onDraw(final android.graphics.Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Children draw first, so the grid lines, bars and dots below are painted over them.
        super.dispatchDraw(canvas);
        for (int y = 0; y < 6; y++) {
            for (int x = 0; x < 7; x++) {
                canvas.save();
                canvas.translate(boxWidth * x, boxHeight * y);
                // Each cell draws only its top and left border, running to the canvas edge;
                // together these lines form the full grid.
                canvas.drawLine(0, 0, canvas.getWidth(), 0, mGridPaint);
                canvas.drawLine(0, 0, 0, canvas.getHeight(), mGridPaint);
                canvas.restore();
            }
        }

        // Nothing beyond the grid is drawn until setSessions has built a model.
        if (monthViewModel != null) {
            WeekViewModel[] weeks = monthViewModel.getWeeks();
            for (int i = 0; i < weeks.length; i++) {
                WeekViewModel week = weeks[i];
                List<WeekPainter> weekPainters = week.getPainters();
                for (final WeekPainter painter : weekPainters) {
                    int xposStart = painter.getStartXPos();
                    int xposEnd = painter.getEndXPos();
                    int ypos = painter.getStartYpos();
                    // Bar extents are in the bar's local space. A bar that continues past the week
                    // runs one gap beyond its last column. A bar ending this week is inset by a
                    // gap on the right, or by half a gap if it began in an earlier week. For
                    // example, columns 2 to 4 with 100px boxes and a 3px gap, starting and ending
                    // this week, give 3 to 297.
                    int startPoint = painter.hasStartedThisWeek() ? EVENT_PADDING : 0;
                    int endPoint = !painter.hasEndedThisWeek() ?
                            (xposEnd - xposStart + 1) * boxWidth + EVENT_PADDING :
                            (painter.hasStartedThisWeek() ?
                                    ((xposEnd - xposStart + 1) * boxWidth) - EVENT_PADDING :
                                    ((xposEnd - xposStart + 1) * boxWidth) - EVENT_PADDING / 2);
                    RectF rect = new RectF(startPoint, 0, endPoint, EVENT_HEIGHT);
                    canvas.save();
                    // A bar carried over from an earlier week is shifted 5px left of the row start
                    // so it runs off the edge; WeekViewModel places such bars in column 0.
                    float dropLeft = painter.hasStartedThisWeek() ? xposStart * boxWidth : -5f;
                    // Vertical position is the row top, plus the top padding, plus ypos stacked
                    // bars and gaps. Row 1, ypos 2, 80px cells, a 14px bar and padding, and a 3px
                    // gap give 80 + 28 + 14 + 6 = 128.
                    canvas.translate(dropLeft, boxHeight * i + EVENT_HEIGHT * ypos + EVENT_TOP_PADDING + ypos * EVENT_PADDING);
                    canvas.drawRoundRect(rect, 7, 7, mEventPaint);

                    Path path = new Path();
                    path.addRoundRect(rect, 7, 7, Path.Direction.CW);
                    // Clipping to the rounded bar keeps the intensity stripes, which are drawn as
                    // tall as the whole view, inside the bar; the restore at the end of the loop
                    // removes the clip.
                    canvas.clipPath(path);
                    if (painter.hasStartedThisWeek() && painter.getIntensities()!= null && painter.getIntensities().size() > 0) {
                        // The division is on floats. For example, 3 intensities in 8px give
                        // 8/3px each, 8px in total.
                        float oneIntensityBarSize = ((float) INTENSITY_WIDTH / painter.getIntensities().size());
                        for ( int intensityIdx = 0; intensityIdx < painter.getIntensities().size(); intensityIdx++) {
                            if (painter.getIntensities().size() > 1) {
                                Log.d(TAG, "dispatchDraw: ");
                            }
                            // Each stripe gets its own color from the painter and sits beside the
                            // previous one, after the left gap.
                            painter.decorateIntensityColor(mIntensityPaint, intensityIdx);
                            canvas.drawRect(EVENT_PADDING + intensityIdx * oneIntensityBarSize, 0, EVENT_PADDING + (intensityIdx + 1) * oneIntensityBarSize, this.height, mIntensityPaint);
                        }
                    }
                    if ( painter.getTitle() != null ) {
                        // The title starts after the stripe width whenever the painter has
                        // intensities, including carried-over bars where no stripes are drawn.
                        canvas.drawText(painter.getTitle(), rect.left + (painter.hasIntensities() ? EVENT_PADDING + INTENSITY_WIDTH : EVENT_PADDING), rect.centerY() + textOffset, mEventTextPaint);
                    }

                    canvas.restore();
                }
                DotIndicatorPainter dotIndicatorPainter = week.getDotIndicatorPainter();
                for (int n = 0; n < 7; n++) {
                    if (dotIndicatorPainter.isIndicated(n)) {
                        canvas.save();
                        canvas.translate(boxWidth * n, boxHeight * i);
                        // A dot near the cell's bottom center marks a day that has sessions which
                        // did not fit.
                        canvas.drawCircle( (boxWidth / 2) + 3 /* offset */ , (boxHeight ) - 12 , DOT_INDICATOR_RADIUS, mDotIndicatorPaint);
                        canvas.restore();
                    }
                }
            }
        }

    }

    public void setDayOnMonthClickedListener(final IDayOnMonthClickedListener dayOnMonthClickedListener) {
        // save for recycled view or new view
        this.dayOnMonthClickedListener = dayOnMonthClickedListener;
        // Boxes that are already bound get the listener now; intitMonth also passes the stored
        // listener to each box it rebinds.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof MonthBox) {
                ((MonthBox) view).setDayOnMonthClickedListener(dayOnMonthClickedListener);
            }
        }
    }

    public void intitMonth(DateTime.Property year, DateTime.Property month) {
        // The month is passed zero-based. Each of the first dates.size() children gets a date, so
        // the list must not exceed the 42 cells, and setSessions later needs all 42.
        this.dates = DateUtils.getDatesForMonth(month.get() - 1, year.get());
        for (int i = 0; i < this.dates.size(); i++) {
            final MonthBox child = (MonthBox) getChildAt(i);
            DateTime date = this.dates.get(i);
            child.setDay(date, month);
            child.setDayOnMonthClickedListener(dayOnMonthClickedListener);
        }
    }

    /**
     * Get minimum date in grid
     *
     * @return minimum date in grid
     */
    public DateTime getMinDate() {
        // Start of the first cell's day, the lower bound of the grid's range; intitMonth must have
        // run first.
        return this.dates.get(0).withTime(0, 0, 0, 0);
    }

    /**
     * Get maximum date in grid
     *
     * @return maximum date in grid
     */
    public DateTime getMaxDate() {
        // Last millisecond of the last cell's day, so sessions on that day fall inside the range.
        return this.dates.get(this.dates.size() - 1).withTime(23, 59, 59, 999);
    }

    /**
     * Add events in month grid
     *
     * @param sessions events for specified date range of grid
     */
    public void setSessions(final List<Agenda> sessions) {
        // Building is deferred to the UI thread's queue, and maxItems and dates are read when it
        // runs. The new model replaces the old one in a single assignment before invalidate
        // triggers a redraw.
        post(() -> {
            MonthViewModel viewModel = new MonthViewModel();
            viewModel.addMonthsEvents(sessions, dates, maxItems);
            this.monthViewModel = viewModel;
            invalidate();
        });
    }

    /**
     * Enable date box to listen to click events
     */
    public void enableCLick() {
        // Does nothing before intitMonth; after it, only the cells that have dates are touched.
        if (this.dates != null) {
            for (int i = 0; i < this.dates.size(); i++) {
                MonthBox box = (MonthBox) getChildAt(i);
                box.enableClick();
            }
        }
    }

    /**
     * Disable date box to listen to click events
     */
    public void preventCLick() {
        // Like enableCLick, this skips everything until intitMonth has set the dates.
        if (this.dates != null) {
            for (int i = 0; i < this.dates.size(); i++) {
                MonthBox box = (MonthBox) getChildAt(i);
                box.preventClick();
            }
        }
    }
}
