/*
 * Draws the all-day strip at the top of a day calendar and hosts the expand and collapse buttons
 * and the events container that the inflated layout provides. dispatchDraw paints a white
 * background, a tinted title column over the left eighth of the width, a bottom grid line and the
 * all-day title, and then lets the children draw on top. setSession builds a DayViewAllDayModel
 * from the day and agendas and hands it to the container in the collapsed state. When there are
 * more than three events it also shows an expand button labelled with the number of hidden ones.
 * The buttons flip the container's expanded flag and request a new layout, and click settings are
 * passed on to the container.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.DayViewAllDayModel;

public class DayCalendarGridTop extends LinearLayout{
    private static final String TAG = DayCalendarGridTop.class.getSimpleName();
    /**
     * Equals 24 and serves three purposes: the title's text size, the title's x offset, and,
     * halved, its baseline distance from the bottom edge.
     */
    private static final float DATES_TEXT_SIZE = 8 * 3;
    private static final int ALL_DAY_EVENT_HEIGHT = 40;

    private int availableHeight;
    private ImageButton btnCollapse;
    private Button btnExpand;
    private boolean isExpanded;
    private DayCalendarGridTopEvents eventsContainer;
    private int width;
    private int height;
    private Paint mBackground;
    private DayViewAllDayModel weekViewModel;

    private Paint mGridPaint;
    private Paint mWeekendsBackground;
    private Paint mGridTextPaint;
    private IDayClickedListener dayClickedListener;
    /**
     * Must agree with the container, which shows rows 0 to 2 (three boxes) when collapsed, so the
     * "+n" label counts exactly the boxes it hides.
     */
    private static final int MAX_COLLAPSED_EVENTS = 3;

    public DayCalendarGridTop(Context context) {
        super(context);
        init(null, 0);
    }

    public DayCalendarGridTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DayCalendarGridTop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflating with this view as root adds the layout's children to this LinearLayout, which
        // the findViewById calls below rely on.
        inflate(getContext(), R.layout.view_day_cal_grid_top, this);

        btnCollapse = (ImageButton) findViewById(R.id.btnCollapse);
        // Both buttons stay hidden until setSession decides whether any events overflow.
        btnCollapse.setVisibility(View.GONE);
        btnExpand = (Button) findViewById(R.id.btnExpand);
        btnExpand.setVisibility(View.GONE);
        eventsContainer = (DayCalendarGridTopEvents) findViewById(R.id.eventsContainer);
        initListeners();

        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setColor(getContext().getResources().getColor(R.color.paleGrey));
        mGridPaint.setStrokeWidth(1);

        mWeekendsBackground = new Paint();
        mWeekendsBackground.setStyle(Paint.Style.FILL);
        mWeekendsBackground.setColor(getContext().getResources().getColor(R.color.silver));
        mWeekendsBackground.setAlpha(51); //20%

        mBackground = new Paint();
        mBackground.setStyle(Paint.Style.FILL);
        mBackground.setColor(getContext().getResources().getColor(android.R.color.white));

        mGridTextPaint = new Paint();
        mGridTextPaint.setTextSize(DATES_TEXT_SIZE);
    }

    private void initListeners() {

        btnCollapse.setOnClickListener(v -> {
            // setExpanded only stores a flag, so requestLayout is what makes the container
            // re-measure its height and re-run onLayout to hide or show rows past the third.
            eventsContainer.setExpanded(false);
            eventsContainer.requestLayout();
            btnCollapse.setVisibility(GONE);
            btnExpand.setVisibility(VISIBLE);
        });

        btnExpand.setOnClickListener(v -> {
            eventsContainer.setExpanded(true);
            eventsContainer.requestLayout();
            btnCollapse.setVisibility(View.VISIBLE);
            btnExpand.setVisibility(GONE);
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        availableHeight = getHeight();

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Everything here is drawn before super.dispatchDraw, so the event boxes paint over the
        // background, the title column and the line.
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), mBackground);

        //draw title column background
        canvas.drawRect(0, 0, width / 8, canvas.getHeight(), mWeekendsBackground);

        //draw bottom grid line
        canvas.save();
        // Shifting to the last pixel row lets the line be drawn at y = 0 along the bottom edge,
        // and save/restore keeps the shift from moving the title text drawn next.
        canvas.translate(0, canvas.getHeight() - 1);
        canvas.drawLine(0, 0, canvas.getWidth(), 0, mGridPaint);
        canvas.restore();

        String title = getContext().getString(R.string.day_calendar_all_day_title);
        // With a height of 120, the title starts at x = 24 and sits on a baseline at y = 108.
        canvas.drawText(title, DATES_TEXT_SIZE, canvas.getHeight() - DATES_TEXT_SIZE/2, mGridTextPaint);

        super.dispatchDraw(canvas);
    }

    public void setSession(DateTime day, List<Agenda> agendas) {
        weekViewModel = new DayViewAllDayModel(day, agendas);
        // The number of painters equals the number of boxes the container will create, one per
        // painter.
        int expectedChildCount = weekViewModel.getPainters().size();
        // For example, 5 painters give 2 extra and a "+2" button, while 3 or fewer give zero or
        // less and no button.
        int extraChildCount = expectedChildCount - MAX_COLLAPSED_EVENTS;

        // Resetting both buttons first keeps a previous session's expanded or overflow state from
        // carrying over.
        btnCollapse.setVisibility(View.GONE);
        btnExpand.setVisibility(View.GONE);
        if(extraChildCount > 0){
            String btnText = "+" + extraChildCount;
            btnExpand.setText(btnText);
            btnExpand.setVisibility(View.VISIBLE);
            this.isExpanded = false;
        }
        // Each new session starts collapsed, so the buttons and the container agree before
        // setMockData rebuilds the children.
        eventsContainer.setExpanded(false);
        eventsContainer.setMockData(weekViewModel);

        invalidate();
    }

    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        // The container attaches the listener only to boxes built later, so it must be set before
        // setSession to reach the current events.
        this.eventsContainer.setDayClickedListener(dayClickedListener);
    }


    public void disableClick() {
        this.eventsContainer.disableClick();
    }

    public void enableClick() {
        this.eventsContainer.enableClick();
    }
}
