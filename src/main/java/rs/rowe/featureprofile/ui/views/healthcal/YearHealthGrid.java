/*
 * Shows twelve compact month calendars for one year under a year label, and reports which month
 * was tapped. initYear fixes the year, sets the label and lays out each month's dates. setData
 * then sends each record from that year to its month's grid, which colours the matching day. A tap
 * on a month calls the registered callback with the stored year and the 1-based month number.
 * initYear must come before setData, since records are filtered against the year it stores.
 */
package rs.rowe.featureprofile.ui.views.healthcal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.R;

public class YearHealthGrid extends LinearLayout {


    /**
     * One wrapper per month, bound from the inflated layout, matching month numbers 1 to 12 as
     * used throughout.
     */
    MonthHealthGridWrapper gridJan;
    MonthHealthGridWrapper gridFeb;
    MonthHealthGridWrapper gridMar;
    MonthHealthGridWrapper gridApr;
    MonthHealthGridWrapper gridMay;
    MonthHealthGridWrapper gridJun;
    MonthHealthGridWrapper gridJul;
    MonthHealthGridWrapper gridAug;
    MonthHealthGridWrapper gridSep;
    MonthHealthGridWrapper gridOct;
    MonthHealthGridWrapper gridNov;
    MonthHealthGridWrapper gridDec;

    /**
     * Stays 0 until initYear runs, so setData called before that matches no record from a real
     * year.
     */
    private int year;
    private IYearGridCallback callback;
    private TextView textCurrentYear;

    /**
     * Receives the year shown by this grid and a month from 1 (January) to 12.
     */
    public interface IYearGridCallback {
        void onMonthClicked(int year, int month);
    }

    public YearHealthGrid(Context context) {
        super(context);
        init(null, 0);
    }

    public YearHealthGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public YearHealthGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_year_health_grid, this);

        gridJan = (MonthHealthGridWrapper) findViewById(R.id.gridJan);
        gridFeb = (MonthHealthGridWrapper) findViewById(R.id.gridFeb);
        gridMar = (MonthHealthGridWrapper) findViewById(R.id.gridMar);
        gridApr = (MonthHealthGridWrapper) findViewById(R.id.gridApr);
        gridMay = (MonthHealthGridWrapper) findViewById(R.id.gridMay);
        gridJun = (MonthHealthGridWrapper) findViewById(R.id.gridJun);
        gridJul = (MonthHealthGridWrapper) findViewById(R.id.gridJul);
        gridAug = (MonthHealthGridWrapper) findViewById(R.id.gridAug);
        gridSep = (MonthHealthGridWrapper) findViewById(R.id.gridSep);
        gridOct = (MonthHealthGridWrapper) findViewById(R.id.gridOct);
        gridNov = (MonthHealthGridWrapper) findViewById(R.id.gridNov);
        gridDec = (MonthHealthGridWrapper) findViewById(R.id.gridDec);
        textCurrentYear = (TextView) findViewById(R.id.textCurrentYear);

        // The lambdas read year and callback at tap time, so they reflect the latest initYear and
        // setCallback. A callback must be set before the user can tap a month.
        gridJan.setOnClickListener(view -> callback.onMonthClicked(year, 1));
        gridFeb.setOnClickListener(view -> callback.onMonthClicked(year, 2));
        gridMar.setOnClickListener(view -> callback.onMonthClicked(year, 3));
        gridApr.setOnClickListener(view -> callback.onMonthClicked(year, 4));
        gridMay.setOnClickListener(view -> callback.onMonthClicked(year, 5));
        gridJun.setOnClickListener(view -> callback.onMonthClicked(year, 6));
        gridJul.setOnClickListener(view -> callback.onMonthClicked(year, 7));
        gridAug.setOnClickListener(view -> callback.onMonthClicked(year, 8));
        gridSep.setOnClickListener(view -> callback.onMonthClicked(year, 9));
        gridOct.setOnClickListener(view -> callback.onMonthClicked(year, 10));
        gridNov.setOnClickListener(view -> callback.onMonthClicked(year, 11));
        gridDec.setOnClickListener(view -> callback.onMonthClicked(year, 12));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void initYear(int year) {
        // Each month grid gives its 42 boxes the new year's dates. setDate does not reset a box's
        // colours, so colours from an earlier setData stay on reused boxes.
        this.year = year;
        textCurrentYear.setText("" + year);
        gridJan.initMonth(year, 1);
        gridFeb.initMonth(year, 2);
        gridMar.initMonth(year, 3);
        gridApr.initMonth(year, 4);
        gridMay.initMonth(year, 5);
        gridJun.initMonth(year, 6);
        gridJul.initMonth(year, 7);
        gridAug.initMonth(year, 8);
        gridSep.initMonth(year, 9);
        gridOct.initMonth(year, 10);
        gridNov.initMonth(year, 11);
        gridDec.initMonth(year, 12);
    }

    public void setData(List<MorningMonitoring> data) {
        // Walks the whole list once per call. Each record is matched to a month here and to a day
        // inside MonthHealthGrid.
        for (MorningMonitoring monitoring : data) {
            DateTime date = monitoring.getDateTime();

            // Records with no date or from another year are skipped, so each pager page takes only
            // its own year's records from the shared list.
            if (date != null && date.year().get() == year) {
                // monthOfYear is 1-based in Joda-Time, so case 1 is January, and a valid date
                // never reaches the default branch.
                switch (date.monthOfYear().get()) {
                    case 1:
                        gridJan.setData(monitoring);
                        break;
                    case 2:
                        gridFeb.setData(monitoring);
                        break;
                    case 3:
                        gridMar.setData(monitoring);
                        break;
                    case 4:
                        gridApr.setData(monitoring);
                        break;
                    case 5:
                        gridMay.setData(monitoring);
                        break;
                    case 6:
                        gridJun.setData(monitoring);
                        break;
                    case 7:
                        gridJul.setData(monitoring);
                        break;
                    case 8:
                        gridAug.setData(monitoring);
                        break;
                    case 9:
                        gridSep.setData(monitoring);
                        break;
                    case 10:
                        gridOct.setData(monitoring);
                        break;
                    case 11:
                        gridNov.setData(monitoring);
                        break;
                    case 12:
                        gridDec.setData(monitoring);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void setCallback(IYearGridCallback callback) {
        // Read on each month tap. InjuryAndIllnessPagerView sets it when it builds a page and
        // clears it when it removes one.
        this.callback = callback;
    }
}
