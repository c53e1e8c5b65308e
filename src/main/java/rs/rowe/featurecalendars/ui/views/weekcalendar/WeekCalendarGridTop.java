/*
 * Builds the all-day strip above the hourly grid. It inflates a layout with an events container
 * and expand and collapse buttons, and it draws the grid columns, an all-day title and the day of
 * month of each date behind them. setMockData stores the dates for the header, turns the all-day
 * events into painters through WeekViewAllDayModel and hands them to the container in collapsed
 * state. When more than MAX_COLLAPSED_EVENTS painters exist, the expand button shows how many are
 * hidden. The two buttons then swap visibility and switch the container between collapsed and
 * expanded.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.IDayClickedListener;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.WeekViewAllDayModel;

public class WeekCalendarGridTop extends LinearLayout {
    private final static String TAG = "WeekCalendarGridTop";
    private static final float DATES_TEXT_SIZE = 24;

    /**
     * Paint instance used for drawing the week grid
     */
    private Paint mGridPaint;
    private Paint mGridTextPaint;
    /**
     * Paint instance for drawing the weekends background
     */
    private Paint mWeekendsBackground;
    /**
     * Paint instance used for drawing the background
     */
    private Paint mBackground;

    /**
     * The average width of the grid cells
     */
    private int gridWidth;

    /**
     * The width of the calendar
     */
    private int width;

    /**
     * The height of the calendar
     */
    private int height;
    private int availableHeight;
    private WeekViewAllDayModel weekViewModel;
    private WeekCalendarGridTopEvents eventsContainer;
    private Button btnExpand;
    private boolean isExpanded;
    private ImageButton btnCollapse;
    private String allDayText;
    private static final int ALL_DAY_EVENT_HEIGHT = 40;
    private static final int MAX_COLLAPSED_EVENTS = 3;
    /**
     * Dates for the header numbers; null until setMockData, and dispatchDraw skips the numbers
     * while it is null.
     */
    private List<DateTime> dates;


    public WeekCalendarGridTop(Context context) {
        super(context);
        init(null, 0);
    }

    public WeekCalendarGridTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WeekCalendarGridTop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_week_cal_grid_top, this);
        btnCollapse = findViewById(R.id.btnCollapse);
        // Both buttons start hidden; setMockData decides whether expand appears.
        btnCollapse.setVisibility(GONE);

        btnExpand = findViewById(R.id.btnExpand);
        btnExpand.setVisibility(GONE);
        eventsContainer = findViewById(R.id.eventsContainer);

        initListeners();

        // Init grid paint instance
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setColor(getContext().getResources().getColor(R.color.paleGrey));
        mGridPaint.setStrokeWidth(1f);

        // Init weekends background paint instance
        mWeekendsBackground = new Paint();
        mWeekendsBackground.setStyle(Paint.Style.FILL);
        mWeekendsBackground.setColor(getContext().getResources().getColor(R.color.silver));
        mWeekendsBackground.setAlpha(0x33);

        // Init background color
        mBackground = new Paint();
        mBackground.setStyle(Paint.Style.FILL);
        mBackground.setColor(getContext().getResources().getColor(android.R.color.white));

        // Init grid text paint instance
        mGridTextPaint = new Paint();
        mGridTextPaint.setTextSize(DATES_TEXT_SIZE);

        allDayText = getContext().getResources().getString(R.string.week_calendar_all_day_title);
    }

    private void initListeners() {
        // Each handler changes the container's flag and calls requestLayout, because the container
        // computes its height from that flag in onMeasure; without the request, the old height
        // stays.
        btnCollapse.setOnClickListener(view -> {
            eventsContainer.setExpanded(false);
            eventsContainer.requestLayout();
            btnCollapse.setVisibility(GONE);
            btnExpand.setVisibility(VISIBLE);
        });


        btnExpand.setOnClickListener(view -> {
            eventsContainer.setExpanded(true);
            eventsContainer.requestLayout();
            btnCollapse.setVisibility(VISIBLE);
            btnExpand.setVisibility(GONE);
        });
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Hold the width and height values
        width = w;
        height = h;

        availableHeight = getHeight();

        // Calculate the approximate grid cell width
        gridWidth = w / 8;

        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Draw background
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), mBackground);

        // Draw weekends background
        canvas.drawRect(6 * gridWidth, 0, width, canvas.getHeight(), mWeekendsBackground);

        // Draw vertical lines
        for (int i = 0; i < 8; i++) {
            canvas.save();
            canvas.translate(gridWidth * i, 0);
            canvas.drawLine(0, 0, 0, canvas.getHeight(), mGridPaint);
            canvas.restore();
        }


        canvas.save();
        // One pixel up from the bottom so the separator falls inside the canvas.
        canvas.translate(0, canvas.getHeight() - 1);
        canvas.drawLine(0, 0, canvas.getWidth(), 0, mGridPaint);
        canvas.restore();

        // The title starts 24 px from the left, with its baseline 12 px above the bottom.
        canvas.drawText(allDayText, DATES_TEXT_SIZE, canvas.getHeight() - DATES_TEXT_SIZE/2, mGridTextPaint);

        if(dates != null){
            for (int i = 1; i <= dates.size(); i++) {
                DateTime date = dates.get(i - 1);
                canvas.save();
                // The first column holds the hour labels, so each date sits one column further right
                canvas.translate(gridWidth * (i + 1) - DATES_TEXT_SIZE * 2, DATES_TEXT_SIZE);
                // Only the day of month is drawn; e.g. gridWidth 100 and Monday (i = 1) put it at
                // x = 152, y = 24, near the right side of column 1.
                canvas.drawText("" + date.getDayOfMonth(), 0, 0, mGridTextPaint);
                canvas.restore();
            }
        }

        super.dispatchDraw(canvas);
    }

    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        // The container keeps the listener for the boxes it creates in later setMockData calls.
        eventsContainer.setDayClickedListener(dayClickedListener);
    }

    public void setMockData(List<DateTime> dates, List<Agenda> fakeEvents) {
        this.dates = dates;

        WeekViewAllDayModel weekViewAllDayModel = new WeekViewAllDayModel(dates, fakeEvents);
        this.weekViewModel = weekViewAllDayModel;

        // The count of painters beyond the three rows shown collapsed; e.g. 5 painters give 2, and
        // the button reads "+2". Zero or a negative count leaves both buttons hidden.
        int hiddenEvents = weekViewModel.getPainters().size() - MAX_COLLAPSED_EVENTS;

        // Both buttons are reset first so the expand or collapse state from earlier data does not
        // carry over.
        btnCollapse.setVisibility(GONE);
        btnExpand.setVisibility(GONE);

        if(hiddenEvents > 0){
            btnExpand.setText("+" + hiddenEvents);
            btnExpand.setVisibility(VISIBLE);
            isExpanded = false;
        }

        // Always starts collapsed, even if the user had expanded the earlier data.
        eventsContainer.setExpanded(false);

        // Adding the container's children requests a new layout, which picks up the collapsed flag
        // set above.
        eventsContainer.setMockData(weekViewModel);
        invalidate();
    }


    public void enableClick(){
        // Only the event boxes present now are affected.
        eventsContainer.enableClick();
    }


    public void disableClick(){
        eventsContainer.disableClick();
    }
}
