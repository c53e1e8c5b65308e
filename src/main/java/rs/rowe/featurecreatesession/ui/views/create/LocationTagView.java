/*
 * Shows one chosen address as a pill-shaped tag that can be removed. init inflates the row, sizes
 * the location icon to 24dp and wires the remove button. dispatchDraw paints a silver pill behind
 * the children and clips them to it. setData stores the Address and writes its formatted text. The
 * remove button hands the Address stored at tap time to the listener given through setCallback, so
 * setData and setCallback must both run before the user can tap.
 */
package rs.rowe.featurecreatesession.ui.views.create;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import rs.rowe.coremodels.model.domain.createsession.Address;
import rs.rowe.featurecreatesession.R;
import rs.rowe.utility.utils.DisplayUtils;

public class LocationTagView extends RelativeLayout {

    protected DisplayImageOptions options;
    protected ImageLoader imageLoader;

    private Paint mEventPaint;

    private Address tag;

    protected TextView txtTagName;
    protected ImageView imageSessionTag;
    protected ImageButton btnRemoveTag;
    /**
     * Must be set through setCallback before the remove button is pressed, because the click
     * listener calls it directly.
     */
    private ICreateSessionAdressCallback callback;

    public interface ICreateSessionAdressCallback {
        void onAddressRemoved(Address address);
    }

    public LocationTagView(Context context) {
        super(context);
        init(null, 0);
    }

    public LocationTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LocationTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.item_location_tag, this);


        setRippleBackground();
        txtTagName = findViewById(R.id.txtTagName);
        imageSessionTag = findViewById(R.id.imageSessionTag);
        btnRemoveTag = findViewById(R.id.btnRemoveTag);

        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(250))
                .showImageOnLoading(android.R.color.transparent)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        mEventPaint = new Paint();
        mEventPaint.setColor(getContext().getResources().getColor(R.color.silver));
        mEventPaint.setStrokeWidth(1f);

        // Reads tag when the tap happens, so a later setData changes which Address is reported.
        btnRemoveTag.setOnClickListener(view -> callback.onAddressRemoved(tag));



        int w = DisplayUtils.dpToPx(getContext(), 24);
        int margin = DisplayUtils.dpToPx(getContext(), 2);

        // The cast holds only while imageSessionTag is laid out inside a RelativeLayout. The icon
        // becomes a 24dp square with 2dp on every side, so it takes 28dp overall.
        RelativeLayout.LayoutParams rPar = (RelativeLayout.LayoutParams) imageSessionTag.getLayoutParams();
        rPar.width = w;
        rPar.height = w;
        rPar.setMargins(margin, margin, margin, margin);

        imageSessionTag.setLayoutParams(rPar);

        imageSessionTag.setImageResource(R.drawable.ic_location);
    }


    /**
     * Resolves the theme's selectableItemBackground to a resource id. If the theme lacks it,
     * getResourceId returns 0 and the view ends up with no background.
     */
    private void setRippleBackground() {

        // add ripple effect
        int[] attrs = new int[]{R.attr.selectableItemBackground};
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        setBackgroundResource(ta.getResourceId(0, 0));
        // The TypedArray must be recycled after use because the framework reuses these instances.
        ta.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();

        RectF roundRect = new RectF(left, top, right, bottom);
        // The radius is half of bottom, which gives semicircular ends: with a height of 40px and
        // no padding the radius is 20. With padding, the radius comes from bottom rather than from
        // the rectangle's own height. The paint keeps its default fill style, so this fills the
        // pill in silver.
        canvas.drawRoundRect(roundRect, bottom / 2, bottom / 2, mEventPaint);

        Path path = new Path();
        path.addRoundRect(roundRect, bottom / 2, bottom / 2, Path.Direction.CW);
        // The clip is set before super.dispatchDraw so that every child, including the icon and
        // the remove button, is cut to the pill outline.
        canvas.clipPath(path);


        super.dispatchDraw(canvas);
    }

    public void setData(Address tag) {
        this.tag = tag;
        initFileds();


    }

    /**
     * Reads tag directly, so it must follow setData with a non-null Address.
     */
    public void initFileds() {

        txtTagName.setText(tag.getFormattedAddress());
    }

    public Address getText() {
        return tag;
    }

    public void setCallback(ICreateSessionAdressCallback callback) {
        this.callback = callback;
    }
}
