/*
 * Draws one timed event inside the day grid as a silver rounded card. The card shows the title
 * wrapped over as many lines as the inner width needs, plus colored intensity stripes placed just
 * inside the left padding. The DayPainter set through setPainter supplies the event, the title and
 * the stripe colors. A click passes the painter's event to the listener while clicks are enabled.
 * DayCalendarGridBottom creates these boxes, gives them padding 10, 1, 10, 3 and positions them,
 * so the card, title inset and stripes all follow that padding.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar;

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
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter.DayPainter;

public class DayBox extends View {


    public static final int TEXT_SIZE = 24;
    /**
     * Declared as an int, so onDraw casts it to float before dividing. Integer division 10 / 3
     * would give 3 px stripes totalling 9 px instead of 10.
     */
    private static final int INTESITY_BAR_WIDTH = 10;

    private IDayClickedListener dayClickedListener;
    private boolean clickEnabled = true;


    private Paint mEventPaint;
    private Paint mEventTextPaint;
    /**
     * A TextPaint copy of mEventTextPaint with the same size and color, needed because
     * StaticLayout takes a TextPaint. It is copied once, so later changes to mEventTextPaint do
     * not reach it.
     */
    private TextPaint mEventTextPaint2;
    private Paint mEventStartTimePaint;
    private Paint mIntensityPaint;

    private Paint mTextPaint;
    private int mTextX;
    private int mTextY;

    /**
     * Must be set before the first draw or click, because onDraw and the click listener both
     * dereference it directly.
     */
    private DayPainter painter;

    TextView textView;




    public DayBox(Context context) {
        super(context);
        init(null, 0);
    }

    public DayBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DayBox(Context context, AttributeSet attrs, int defStyle) {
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
        mEventTextPaint2 = new TextPaint(mEventTextPaint);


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
     * Resolves the theme's selectableItemBackground to a resource id for press feedback. An
     * unresolved attribute yields 0, and setBackgroundResource(0) leaves no background.
     */
    private void setRippleBackground() {
        int[] attrs = new int[]{R.attr.selectableItemBackground};

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        int backgroundResource = typedArray.getResourceId(0, 0);
        setBackgroundResource(backgroundResource);
        typedArray.recycle();
    }

    /**
     * Anchors the text point two TEXT_SIZE units in from the right and down from the top. For
     * example, w = 300 gives mTextX = 300 − 48 = 252 and mTextY = 48.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Update the position of the text.
        mTextX = w - TEXT_SIZE * 2;
        mTextY = TEXT_SIZE * 2;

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
        canvas.drawRoundRect(rect, 5, 5, mEventPaint);

        Path path = new Path();
        path.addRoundRect(rect, 5, 5, Path.Direction.CW);
        // Clipping to the card's rounded rectangle keeps the wrapped title and the stripes inside
        // the corners and padding.
        canvas.clipPath(path);


        if (canvas.getWidth() > TEXT_SIZE) {
            // Wraps the title to the inner width less 10 px, with line spacing 1.0 and no extra
            // spacing. For example, an inner width of 200 px wraps at 190 px. The layout is
            // rebuilt on every draw, so it follows the current size and title.
            StaticLayout myStaticLayout = new StaticLayout(painter.getTitle(), mEventTextPaint2, paddingRight - paddingLeft - 10, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            canvas.save();
            // A StaticLayout draws from its own origin, so the canvas is shifted 10 px right of
            // the left padding at y 0. save and restore undo this shift before the stripes are
            // drawn.
            canvas.translate(paddingLeft + 10, 0);
            myStaticLayout.draw(canvas);
            canvas.restore();

        }
        // Stripes appear only when the inner width exceeds 50 px. With padding 10 and three
        // intensities they cover x 10–13.33, 13.33–16.67 and 16.67–20, starting at the padding
        // edge.
        if(paddingRight - paddingLeft > 50) {
            if (painter.getEvent().getIntensities() != null && painter.getEvent().getIntensities().size() > 0) {
                float intesityWidth = (float) INTESITY_BAR_WIDTH / painter.getEvent().getIntensities().size();
                for (int i = 0; i < painter.getEvent().getIntensities().size(); i++) {
                    painter.decorateIntensityColor(mIntensityPaint, i);
                    float x1 = i * intesityWidth + getPaddingLeft();
                    float x2 = (i + 1) * intesityWidth + getPaddingLeft();
                    float y1 = 0;
                    float y2 = paddingBottom;
                    canvas.drawRect(x1, y1, x2, y2, mIntensityPaint);
                }
            }
        }

    }

    public void setPainter(DayPainter painter) {
        this.painter = painter;
    }
    public DayPainter getPainter() {
        return painter;
    }


    public void enableClick() {
        clickEnabled = true;
    }
    public void disableClick() {
        clickEnabled = false;
    }
}
