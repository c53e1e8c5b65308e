/*
 * Draws one timed event of the week calendar as a rounded silver box whose title wraps over as
 * many lines as it needs. A thin colored strip runs down the left edge, with one segment per
 * intensity of the EventPainter's event. A click passes that event to the IDayClickedListener
 * while clicks are enabled. setPainter must be called before drawing or clicking, because both
 * read the painter without a null check.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.IDayClickedListener;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter.EventPainter;

public class WeekBox extends View {

    /**
     * Width in pixels of the left intensity strip; the wrapped title is laid out to the right of
     * it.
     */
    private static final int INTESITY_BAR_WIDTH = 10;
    public static final int TEXT_SIZE = 24;
    TextView textView;
    private Paint mTextPaint;
    private Paint mEventPaint;
    private Paint mEventTextPaint;
    private Paint mEventStartTimePaint;
    private Paint mIntensityPaint;
    private EventPainter painter;
    private int mTextX;
    private int mTextY;
    /**
     * A TextPaint copy of mEventTextPaint with the same size and color, because StaticLayout needs
     * a TextPaint.
     */
    private TextPaint mEventTextPaint2;
    private IDayClickedListener dayClickedListener;
    private boolean clickEnabled = true;

    public WeekBox(Context context) {
        super(context);
        init(null, 0);
    }

    public WeekBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WeekBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        setRippleBackground();
        setClickable(true);

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.MonthBox, defStyle, 0);

            a.recycle();
        }

        // Set up a default TextPaint object
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(getContext().getResources().getColor(android.R.color.black));
        mTextPaint.setTextSize(TEXT_SIZE);

        mEventPaint = new Paint();
        mEventPaint.setColor(getContext().getResources().getColor(R.color.silver));
        mEventPaint.setStrokeWidth(1);

        mEventTextPaint = new Paint();
        mEventTextPaint.setTextSize(TEXT_SIZE);
        mEventTextPaint.setColor(getContext().getResources().getColor(R.color.greyish_brown));
        mEventTextPaint2 = new TextPaint(mEventTextPaint);


        mEventStartTimePaint = new Paint();
        mEventStartTimePaint.setTextSize(TEXT_SIZE);
        mEventStartTimePaint.setColor(getContext().getResources().getColor(R.color.pinkishGray));

        mIntensityPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The listener and the flag are read at click time, so clicks can be blocked and restored
        // with disableClick and enableClick at any moment.
        this.setOnClickListener((View v) -> {
            if (dayClickedListener != null && clickEnabled) {
                dayClickedListener.onEventClicked(painter.getEvent());
            }
        });
    }


    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        this.dayClickedListener = dayClickedListener;
    }


    /**
     * Takes the theme's selectableItemBackground for touch feedback; a missing attribute gives id
     * 0, which means no background.
     */
    private void setRippleBackground() {
        int[] attrs = new int[]{R.attr.selectableItemBackground};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        int backgroundResourceId = ta.getResourceId(0, 0);
        setBackgroundResource(backgroundResourceId);
        ta.recycle();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mTextX = w - TEXT_SIZE * 2;
        mTextY = TEXT_SIZE * 2;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        // A rounded box with 5 px corners over the content area inside the padding.
        RectF rect = new RectF(paddingLeft, paddingTop, paddingLeft + contentWidth, paddingTop + contentHeight);
        canvas.drawRoundRect(rect, 5, 5, mEventPaint);
        Path clipPath = new Path();
        clipPath.addRoundRect(rect, 5, 5, Path.Direction.CW);
        // Clipping before the title and the strip are drawn keeps both inside the rounded corners.
        canvas.clipPath(clipPath);

        // Lines wrap at the content width minus the 10 px strip. Save, translate and restore shift
        // only this layout past the left padding and the strip, so the strip below still uses
        // untranslated coordinates.
        if (canvas.getWidth() > TEXT_SIZE) {
            StaticLayout layout = new StaticLayout(painter.getTitle(), mEventTextPaint2, contentWidth - INTESITY_BAR_WIDTH, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            canvas.save();
            canvas.translate(paddingLeft + INTESITY_BAR_WIDTH, 0);
            layout.draw(canvas);
            canvas.restore();
        }

        // Drawn only when the content is wider than 50 px. The int 10 is cast to float before
        // dividing, so 3 intensities give segments of about 3.33 px, and segment 1 spans
        // paddingLeft + 3.33 to paddingLeft + 6.67, top to bottom.
        if (contentWidth > INTESITY_BAR_WIDTH * 5) {
            if (painter.getEvent().getIntensities() != null && painter.getEvent().getIntensities().size() > 0) {
                float segmentWidth = (float) INTESITY_BAR_WIDTH / painter.getEvent().getIntensities().size();
                for (int i = 0; i < painter.getEvent().getIntensities().size(); i++) {
                    painter.decorateIntensityColor(mIntensityPaint, i);
                    canvas.drawRect(paddingLeft + (segmentWidth * i), 0, paddingLeft + (segmentWidth * (i + 1)), paddingTop + contentHeight, mIntensityPaint);
                }
            }
        }
    }

    public void setPainter(EventPainter painter) {
        this.painter = painter;
    }

    public EventPainter getPainter() {
        return painter;
    }

    public void enableClick() {
        clickEnabled = true;
    }

    public void disableClick() {
        clickEnabled = false;
    }
}
