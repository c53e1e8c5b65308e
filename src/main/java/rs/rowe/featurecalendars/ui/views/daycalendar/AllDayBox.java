/*
 * Draws one all-day event as a silver rounded card with its title on a single line and, when the
 * card is wide enough, a band of colored intensity stripes along its left edge. The
 * AllDayEventPainter set through setPainter supplies the event, the title and the stripe colors. A
 * click passes the painter's event to the IDayClickedListener, but only while clicks are enabled.
 * setPainter must be called before the view is drawn or clicked, because both paths use the
 * painter without a null check.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter.AllDayEventPainter;

public class AllDayBox extends View {


    /**
     * Size in raw pixels, since Paint.setTextSize takes pixels. It also serves as the title's
     * baseline y and as the minimum canvas width needed to draw the title.
     */
    public static final int TEXT_SIZE = 24;
    /**
     * Total width in pixels that all intensity stripes share, split evenly between them in onDraw.
     */
    private static final float INTESITY_BAR_WIDTH = 10f;

    private IDayClickedListener dayClickedListener;
    private boolean clickEnabled = true;


    private Paint mEventPaint;
    private Paint mEventTextPaint;
    private Paint mEventStartTimePaint;
    private Paint mIntensityPaint;

    private Paint mTextPaint;

    /**
     * Must be set before the first draw or click, because onDraw and the click listener both
     * dereference it directly.
     */
    private AllDayEventPainter painter;



    public AllDayBox(Context context) {
        super(context);
        init(null, 0);
    }

    public AllDayBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AllDayBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        setRippleBackground();
        setClickable(true);
        // Load attributes
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.MonthBox, defStyle, 0);

            a.recycle();
        }

        //Paint for header text
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(getContext().getResources().getColor(android.R.color.black));
        mTextPaint.setTextSize(TEXT_SIZE);

        mEventPaint = new Paint();
        mEventPaint.setColor(getContext().getResources().getColor(R.color.silver));
        mEventPaint.setStrokeWidth(1);

        mEventTextPaint = new Paint();
        mEventTextPaint.setTextSize(TEXT_SIZE);
        mEventTextPaint.setColor(getContext().getResources().getColor(R.color.greyish_brown));


        mEventStartTimePaint = new Paint();
        mEventStartTimePaint.setTextSize(TEXT_SIZE);
        mEventStartTimePaint.setColor(getContext().getResources().getColor(R.color.pinkishGray));

        mIntensityPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


        // The event is forwarded only while clickEnabled is true; disableClick clears it and
        // enableClick sets it again.
        setOnClickListener(view -> {
            if (dayClickedListener != null && clickEnabled) {
                dayClickedListener.onEventClicked(painter.getEvent());
            }
        });
    }


    public void setDayClickedListener(IDayClickedListener dayClickedListener) {
        this.dayClickedListener = dayClickedListener;
    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id and uses it as the background
     * for press feedback. If the attribute does not resolve, the id is 0, and
     * setBackgroundResource(0) leaves no background.
     */
    private void setRippleBackground() {
        int[] attrs = new int[]{R.attr.selectableItemBackground};

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        int backgroundResource = typedArray.getResourceId(0, 0);
        setBackgroundResource(backgroundResource);
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getWidth() - getPaddingRight();
        int paddingBottom = getHeight() - getPaddingBottom();

        RectF rect = new RectF(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Fills the padded area as a rounded card with 5 px corner radii.
        canvas.drawRoundRect(rect, 5, 5, mEventPaint);

        Path path = new Path();
        path.addRoundRect(rect, 5, 5, Path.Direction.CW);
        // Clipping to the same rounded rectangle keeps the title and stripes drawn below inside
        // the card's corners and padding.
        canvas.clipPath(path);

        // The title is skipped when the canvas is no wider than TEXT_SIZE. Otherwise it is one
        // unwrapped line at x 10 with its baseline at TEXT_SIZE, and the clip cuts off any
        // overflow.
        if (canvas.getWidth() > TEXT_SIZE) {
            canvas.drawText(painter.getTitle(), 10, TEXT_SIZE, mEventTextPaint);
        }
        // Stripes appear only when the inner width exceeds 50 px. For example, three intensities
        // give 10 / 3 ≈ 3.33 px each, covering x 0–3.33, 3.33–6.67 and 6.67–10, from the top down
        // to the inner bottom edge.
        if(paddingRight - paddingLeft > 50) {
            if (painter.getEvent().getIntensities() != null && painter.getEvent().getIntensities().size() > 0) {
                float intesityWidth = INTESITY_BAR_WIDTH / painter.getEvent().getIntensities().size();
                for (int i = 0; i < painter.getEvent().getIntensities().size(); i++) {
                    // The shared paint is handed to the painter for index i before each rectangle
                    // is drawn, so each stripe takes whatever color the painter sets.
                    painter.decorateIntensityColor(mIntensityPaint, i);
                    float x1 = i * intesityWidth;
                    float x2 = (i + 1) * intesityWidth;
                    float y1 = 0;
                    float y2 = paddingBottom;
                    canvas.drawRect(x1, y1, x2, y2, mIntensityPaint);
                }
            }
        }

    }

    public void setPainter(AllDayEventPainter painter) {
        this.painter = painter;
    }
    public AllDayEventPainter getPainter() {
        return painter;
    }

    public void disableClick() {
        clickEnabled = false;
    }
    public void enableClick() {
        clickEnabled = true;
    }

}
