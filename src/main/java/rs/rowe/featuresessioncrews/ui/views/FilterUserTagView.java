/*
 * A removable pill-shaped tag that shows one club user's name and picture, inflated from
 * item_user_tag. setData stores the user, fills the name and image, then reports onTagAdded; the
 * remove button detaches the view from its parent and reports onTagRemoved. Both paths call the
 * callback, so setCallback must come first. dispatchDraw paints a silver rounded background and
 * clips the children to the same shape.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;

public class FilterUserTagView extends RelativeLayout {

    protected TextView txtTagName;
    protected ImageView imageSessionTag;
    protected ImageButton btnRemoveTag;


    private ClubUser user;

    private Paint mEventPaint;
    protected ImageLoader imageLoader;
    private IUserFilterTagCallback callback;

    public FilterUserTagView(Context context) {
        super(context);
        init(null, 0);
    }

    public FilterUserTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public FilterUserTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflation must run before the findViewById lookups below, which search the inflated
        // children.
        inflate(getContext(), R.layout.item_user_tag, this);
        setRippleBackground();
        txtTagName = (TextView) findViewById(R.id.txtTagName);
        imageSessionTag = (ImageView) findViewById(R.id.imageSessionTag);
        btnRemoveTag = (ImageButton) findViewById(R.id.btnRemoveTag);

        imageLoader = ImageLoader.getInstance();
        mEventPaint = new Paint();
        mEventPaint.setColor(getContext().getResources().getColor(R.color.silver));
        mEventPaint.setStrokeWidth(1);

        // The view removes itself before notifying, so its parent must be a ViewGroup.
        btnRemoveTag.setOnClickListener(view -> {
            ((ViewGroup) FilterUserTagView.this.getParent()).removeView(this);
            callback.onTagRemoved(user);
        });
    }

    /**
     * Resolves the theme's selectableItemBackground attribute to a drawable id; getResourceId
     * falls back to 0, which leaves no background. The TypedArray must be recycled after use.
     */
    private void setRippleBackground() {
        int[] attrs = new int[]{R.attr.selectableItemBackground};
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        setBackgroundResource(typedArray.getResourceId(0, 0));
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        RectF rectF = new RectF(left, top, right, bottom);
        // The radius is bottom / 2 in integer division; for example, height 40 with no padding
        // gives radius 20, so the ends are semicircles. The fill is drawn before
        // super.dispatchDraw so it sits behind the children.
        canvas.drawRoundRect(rectF, bottom / 2, bottom / 2, mEventPaint);
        Path clipPath = new Path();
        clipPath.addRoundRect(rectF, bottom / 2, bottom / 2, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }

    /**
     * Fields are filled before onTagAdded fires.
     */
    public void setData(ClubUser user) {
        this.user = user;
        initFileds();
        callback.onTagAdded(user);
    }

    public void initFileds() {
        txtTagName.setText(user.getUser().getFullName());
        imageLoader.displayImage(user.getUser().getPicture().getUrl_512x512(), imageSessionTag, ImageLoaderUtils.createDefaultUserOptions(user.getUser().getFullName()));

    }

    public  ClubUser getUser(){
        return user;
    }

    public void setCallback(IUserFilterTagCallback callback) {
        this.callback = callback;
    }

    public interface IUserFilterTagCallback {

        void onTagAdded(ClubUser user);

        void onTagRemoved(ClubUser user);
    }
}
