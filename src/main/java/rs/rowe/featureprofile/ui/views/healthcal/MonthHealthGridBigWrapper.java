/*
 * Shows one month calendar, with a month name and a year label above a MonthHealthGrid. The caller
 * sets both labels, passes the year and month to the grid, then feeds records through setData.
 * showDays turns the day numbers on or off in every box through the grid.
 */
package rs.rowe.featureprofile.ui.views.healthcal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.R;

public class MonthHealthGridBigWrapper extends LinearLayout {

    private TextView textMonthText;
    private TextView textYear;
    private MonthHealthGrid monthHealthGrid;

    public MonthHealthGridBigWrapper(Context context) {
        super(context);
        init(null, 0);
    }

    public MonthHealthGridBigWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MonthHealthGridBigWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_month_health_grid_big_wrapper, this);

        textMonthText = (TextView) findViewById(R.id.textMonth);
        textYear = (TextView) findViewById(R.id.textYear);
        monthHealthGrid = (MonthHealthGrid) findViewById(R.id.monthHealthGrid);
    }

    /**
     * Takes a 1-based month, and any value outside 1 to 12 leaves the current label unchanged.
     */
    public void setMonthText(int monthText) {
        switch (monthText) {

            case 1: textMonthText.setText(R.string.profile_health_cal_january); break;
            case 2: textMonthText.setText(R.string.profile_health_cal_february); break;
            case 3: textMonthText.setText(R.string.profile_health_cal_march); break;
            case 4: textMonthText.setText(R.string.profile_health_cal_april); break;
            case 5: textMonthText.setText(R.string.profile_health_cal_may2); break;
            case 6: textMonthText.setText(R.string.profile_health_cal_jun2); break;
            case 7: textMonthText.setText(R.string.profile_health_cal_july); break;
            case 8: textMonthText.setText(R.string.profile_health_cal_august); break;
            case 9: textMonthText.setText(R.string.profile_health_cal_september); break;
            case 10: textMonthText.setText(R.string.profile_health_cal_october); break;
            case 11: textMonthText.setText(R.string.profile_health_cal_november); break;
            case 12: textMonthText.setText(R.string.profile_health_cal_december); break;

        }
    }

    public void setTextYear(int year) {
        // setText with an int would be read as a string resource id, so the year is turned into a
        // String first.
        textYear.setText(year + "");
    }

    public void initMonth(int year, int month) {
        // Must run before setData, because the grid matches records against the dates set here.
        monthHealthGrid.initMonth(year, month);
    }

    public void setData(MorningMonitoring monitoring) {
        monthHealthGrid.setData(monitoring);
    }

    public void showDays(boolean show) {
        // Only sets a flag on each box, and the numbers appear when the boxes next draw.
        monthHealthGrid.showDays(show);
    }
}
