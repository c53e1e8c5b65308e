/*
 * Draws one grey dot per page of the attached ViewPager2, then a filled dot that slides between
 * them as the pager scrolls. The indicator registers its own callback on the pager, which stores
 * the page and its fractional offset, redraws, and then hands each event on to the optional
 * listener from setOnPageChangeListener. Callers therefore observe the pager through the
 * indicator. Every constructor runs init, which sets the dot radius and gap from the screen
 * density before any measure or draw.
 */
package rs.rowe.viewscommon.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import rs.rowe.viewscommon.R;

/**
 * Row of dots, one per page of a ViewPager2, with the current page's dot filled in the main
 * colour and following the pager as it scrolls.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float gap;
    private ViewPager2 viewPager;
    /**
     * This may be null, so each forward is guarded.
     */
    private ViewPager2.OnPageChangeCallback userCallback;
    /**
     * Together with pageOffset this gives a fractional position; page 2 scrolled a quarter of the
     * way on is 2.25 steps along the row.
     */
    private int currentPage;
    private float pageOffset;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPage = position;
            pageOffset = positionOffset;
            invalidate();
            if (userCallback != null) {
                userCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            pageOffset = 0;
            invalidate();
            if (userCallback != null) {
                userCallback.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (userCallback != null) {
                userCallback.onPageScrollStateChanged(state);
            }
        }
    };

    public CirclePageIndicator(Context context) {
        super(context);
        init();
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 8 * density;
        pagePaint.setColor(getResources().getColor(R.color.silver));
        selectedPaint.setColor(getResources().getColor(R.color.main));
    }

    @Override
    public void setViewPager(ViewPager2 view) {
        // Returning for the same pager keeps the callback from being registered twice.
        if (viewPager == view) {
            return;
        }
        // The old pager is unregistered so that its scrolling stops moving this indicator.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = view;
        // The view must not be null, since it is dereferenced here.
        viewPager.registerOnPageChangeCallback(pageCallback);
        currentPage = viewPager.getCurrentItem();
        // The page count may differ with the new pager, so the width is measured again.
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager2 view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        // Setting the page directly makes the dot jump at once, even with no pager attached.
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        userCallback = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        // With no pager or no adapter the count is zero, so the measured width is only the padding
        // and onDraw draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // The width is count diameters plus count - 1 gaps plus padding, with 1 added to make up
        // for truncation. At density 2 (radius 8, gap 16), 3 pages give 48 + 32 + 1 = 81 plus
        // padding. Math.max keeps zero pages from giving a negative gap.
        int wanted = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * gap) + 1;
        int wantedHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius) + 1;
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float step = 2 * radius + gap;
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        // This is the centre x of the first dot: the row is centred in the content area and moved
        // right by one radius.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, pagePaint);
        }
        // The selected dot is drawn last, over the grey dots, at the fractional position times the
        // step.
        canvas.drawCircle(left + (currentPage + pageOffset) * step, cy, radius, selectedPaint);
    }
}
