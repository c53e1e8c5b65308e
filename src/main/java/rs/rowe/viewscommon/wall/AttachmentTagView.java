/*
 * Shows a pending upload as a compact pill-shaped tag with its filename, a progress bar and a
 * remove button. The view's background is the theme's selectable-item drawable. On top of that,
 * dispatchDraw paints a silver rounded rectangle and clips the children to the same shape.
 * setFileUpload stores the upload that is handed back to the callback when the tag is removed.
 */
package rs.rowe.viewscommon.wall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.viewscommon.R;

public class AttachmentTagView extends LinearLayout {

    protected JsonObject item;
    private int modelId;

    protected TextView txtTagName;
    private ProgressBar progressBar;
    protected ImageView imageSessionTag;
    private ImageButton btnRemoveTag;
    private SquadOrClubCommentUpload upload;
    private IFileAttacmentCallback callback;
    protected ImageLoader imageLoader;
    protected DisplayImageOptions options;
    private Paint mEventPaint;

    /**
     * Only this constructor stores a callback, which the remove button's click handler calls.
     */
    public AttachmentTagView(Context context, IFileAttacmentCallback callback) {
        super(context);
        this.callback = callback;
        init(null, 0);
    }

    public AttachmentTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AttachmentTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflation must come before the lookups below, because the children exist only after the
        // layout is attached to this view.
        inflate(getContext(), R.layout.item_attachment_tag, this);
        setRippleBackground();
        txtTagName = (TextView) findViewById(R.id.txtTagName);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        imageSessionTag = (ImageView) findViewById(R.id.imageSessionTag);
        btnRemoveTag = (ImageButton) findViewById(R.id.btnRemoveTag);

        mEventPaint = new Paint();
        mEventPaint.setColor(getContext().getResources().getColor(R.color.silver));
        mEventPaint.setStrokeWidth(1);

        btnRemoveTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the stored upload before this view detaches itself from
                // the ViewGroup holding it.
                callback.onRemoveFileClicked(upload);
                ViewGroup vg = ((ViewGroup) AttachmentTagView.this.getParent());
                vg.removeView(AttachmentTagView.this);
            }
        });
    }

    /**
     * Resolves the theme attribute to a drawable resource id, falling back to 0 when it is not
     * defined. The TypedArray is recycled after the id is read.
     */
    private void setRippleBackground() {
        int[] attrs = new int[] { R.attr.selectableItemBackground };
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        int backgroundResource = ta.getResourceId(0, 0);
        setBackgroundResource(backgroundResource);
        ta.recycle();
    }

    public void setProgress(int value) {
        // Only exactly 100 hides the bar; the value is still applied after hiding.
        if (value == 100) {
            progressBar.setVisibility(GONE);
        }
        progressBar.setProgress(value);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(GONE);
    }

    public void setFileUpload(SquadOrClubCommentUpload file) {
        this.upload = file;
        this.txtTagName.setText(file.getFilename());
    }

    public SquadOrClubCommentUpload getFileUpload() {
        return this.upload;
    }



    // Draws a pill-shaped background and clips the children to it.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int right = getWidth() - getPaddingRight();
        final int bottom = getHeight() - getPaddingBottom();
        RectF rect = new RectF(paddingLeft, paddingTop,
                right, bottom);
        // The corner radius is bottom / 2 in integer division, and bottom is the height minus the
        // bottom padding. With height 40 and no padding, the radius is 20, so both ends are
        // semicircles.
        canvas.drawRoundRect(rect, bottom / 2, bottom / 2, mEventPaint);
        Path clipPath = new Path();

        // The clip uses the same rectangle and radii as the painted background, so the children
        // line up with the visible pill.
        clipPath.addRoundRect(rect, bottom / 2, bottom / 2, Path.Direction.CW);

        // The clip must be in place before super.dispatchDraw so the children drawn next are cut
        // to the pill, while the background painted earlier stays underneath them.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);

    }

    public JsonObject getItem() {
        return item;
    }

}
