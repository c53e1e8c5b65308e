/*
 * A removable tag chip: it inflates item_session_tag into itself, shows a tag string with a fixed
 * tag icon, and draws a rounded silver outline that also clips its children. setData stores the
 * tag and fills the views. The remove button detaches the chip from its parent and then reports
 * the stored tag through ICreateSessionTabCallback, so setCallback has to be called before the
 * button can be pressed.
 */
package rs.rowe.viewscommon.tag;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.R;

public class CreateSessionTagView extends RelativeLayout {

    protected TextView txtTagName;
    protected ImageView imageSessionTag;
    protected DisplayImageOptions options;
    protected ImageLoader imageLoader;
    protected ImageButton btnRemoveTag;
    /**
     * Tag string set by setData; it is what getText returns and what onTagRemoved receives,
     * whatever the TextView currently shows.
     */
    private String tag;
    private Paint mEventPaint;
    private ICreateSessionTabCallback callback;

    public CreateSessionTagView(Context context) {
        super(context);
        init(null, 0);
    }

    public CreateSessionTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CreateSessionTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.item_session_tag, this);
        setRippleBackground();
        this.txtTagName = (TextView)this.findViewById(R.id.txtTagName);
        this.imageSessionTag = (ImageView)this.findViewById(R.id.imageSessionTag );
        this.btnRemoveTag = (ImageButton)this.findViewById(R.id.btnRemoveTag);

        imageLoader = ImageLoader.getInstance();
        // Rounded display with radius 250, a transparent placeholder while loading, memory and
        // disk caching, and RGB_565 bitmaps, which take two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(250))
                .showImageOnLoading(android.R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // One-pixel silver stroke used by dispatchDraw for the outline.
        mEventPaint = new Paint();
        mEventPaint.setColor(getContext().getResources().getColor(R.color.silver));
        mEventPaint.setStrokeWidth(1);
        mEventPaint.setStyle(Paint.Style.STROKE);

        btnRemoveTag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup)CreateSessionTagView.this.getParent()).removeView(CreateSessionTagView.this);
                callback.onTagRemoved(CreateSessionTagView.this.tag);
            }
        });
    }

    private void setRippleBackground() {
        // Resolves the theme's selectableItemBackground to a resource id. If the theme lacks it,
        // getResourceId returns 0 and setBackgroundResource(0) clears the background. The
        // TypedArray is recycled once the id is read.
        int[] attrs = new int[] { R.attr.selectableItemBackground };
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        int backgroundResource = ta.getResourceId(0, 0);
        this.setBackgroundResource(backgroundResource);
        ta.recycle();

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int pLeft = getPaddingLeft();
        int pTop = getPaddingTop();
        int pRight = getWidth() - getPaddingRight();
        int pBottom = getHeight() - getPaddingBottom();

        RectF rect = new RectF(pLeft, pTop, pRight, pBottom);
        // This is half of the inner bottom edge, using integer division: a 41 px tall chip with no
        // padding gives 41 / 2 = 20, so the ends are nearly semicircles.
        float radius = pBottom / 2;
        // The outline is drawn before the clip is set, so the stroke itself is not cut; the clip
        // then keeps the children inside the same rounded rectangle.
        canvas.drawRoundRect(rect, radius, radius, mEventPaint);

        // Clip children to the rounded outline
        Path path = new Path();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    public void setData(String tag) {
        this.tag = tag;
        initFileds();
    }

    public void initFileds()
    {
        this.txtTagName.setText(this.tag);
        int size_in_dp = 24;
        int margin_in_dp = 2;
        int sizeInPx = DisplayUtils.dpToPx(getContext(), size_in_dp);
        int marginInPx = DisplayUtils.dpToPx(getContext(), margin_in_dp);
        // The cast expects the image to sit in a RelativeLayout. The icon becomes a 24 dp square
        // with 2 dp margins on every side, converted to pixels for the current display.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.imageSessionTag.getLayoutParams();
        params.width = sizeInPx;
        params.height = sizeInPx;
        params.setMargins(marginInPx, marginInPx, marginInPx, marginInPx);
        this.imageSessionTag.setLayoutParams(params);
        this.imageSessionTag.setImageResource(R.drawable.ic_tag);
    }

    public String getText()
    {
        return  this.tag;
    }

    public void setCallback(ICreateSessionTabCallback callback) {
        this.callback = callback;
    }

    public interface ICreateSessionTabCallback {
        public void onTagRemoved(String customTag);
    }
}
