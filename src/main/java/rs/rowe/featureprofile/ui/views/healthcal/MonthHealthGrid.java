/*
 * Lays out a fixed 6 by 7 block of MonthHealthBox children as a month calendar. initMonth gives
 * each box a date from DateUtils.getDatesForMonth and marks whether that date is in the requested
 * month. setData then finds the box for a record's day and recolours it. The boxes are created
 * once in the constructor and reused, so initMonth must run before setData, which reads each box's
 * date.
 */
package rs.rowe.featureprofile.ui.views.healthcal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.utility.utils.DateUtils;

public class MonthHealthGrid extends ViewGroup {


    /**
     * 6 x 7 gives 42 cells, and the date list used by initMonth must not have more entries than
     * that.
     */
    private static final int gridRows = 6;
    private static final int gridCols = 7;

    public MonthHealthGrid(Context context) {
        super(context);

        init(null, 0);
    }

    public MonthHealthGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonthHealthGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int width = r - l;
        int height = b - t;

        // Integer division leaves spare pixels unused at the right and bottom: 300 px across gives
        // 42 px cells and 6 spare px.
        int cellWidth = width / gridCols;
        int cellHeight = height / gridRows;

        int index = 0;

        // Children are placed row by row in the order they were added, which matches the index
        // order initMonth uses for dates.
        for (int i = 0; i < gridRows; i++) {
            for (int j = 0; j < gridCols; j++) {
                View child = getChildAt(index);

                int left = cellWidth * j;
                int top = cellHeight * i;
                int right = left + cellWidth;
                int bottom = top + cellHeight;

                child.layout(left, top, right, bottom);

                index++;
            }
        }
    }

    private void init(AttributeSet attrs, int defStyle) {
        initViews();
    }

    private void initViews() {
        for (int i = 0; i < gridRows * gridCols; i++) {
            MonthHealthBox box = new MonthHealthBox(getContext());
            addView(box);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void initMonth(int year, int month) {

        // month is 1-based here, like Joda's monthOfYear compared below, and is passed to the
        // helper as month - 1.
        List<DateTime> dateTimes = DateUtils.getDatesForMonth(month - 1, year);

        for (int i = 0; i < dateTimes.size(); i++) {

            MonthHealthBox monthHealthBox = (MonthHealthBox) getChildAt(i);

            DateTime d = dateTimes.get(i);

            // Dates from neighbouring months fill the grid but are set not to show, which leaves
            // blank cells before and after the month.
            monthHealthBox.setDate(d, month == d.monthOfYear().get() && year == d.year().get());
        }

    }

    public void showDays(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            MonthHealthBox child = (MonthHealthBox) getChildAt(i);
            child.showDays(show);
        }
    }

    public void setData(MorningMonitoring monitoring) {

        for (int i = 0; i < getChildCount(); i++) {
            MonthHealthBox child = (MonthHealthBox) getChildAt(i);
            // Matches on the local date only, ignoring the time of day. The first matching box
            // takes the record and is redrawn, and a record for a day not in the grid changes
            // nothing.
            if (child.getDate().toLocalDate().isEqual(monitoring.getDateTime().toLocalDate())) {
                child.setData(monitoring);
                child.invalidate();
                break;
            }
        }
    }
}
