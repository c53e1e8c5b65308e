/*
 * Shows one pending comment attachment as a row with its filename, a thumbnail or type icon, two
 * progress indicators and a remove button. The owner calls setFileUpload once to pick the preview.
 * It then calls updateStatus as compression and upload advance, which sets the status text, the
 * compression spinner and the main progress bar. Tapping remove reports the stored upload to the
 * callback and then detaches this view from its parent.
 */
package rs.rowe.viewscommon.wall;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentUpload;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.R;

public class AttachmentImageView extends LinearLayout {

    protected JsonObject item;
    private int modelId;

    protected TextView txtTagName;
    private CircularProgressView progressBar;
    private CircularProgressView progressBar2;
    protected ImageView imageSessionTag;
    private ImageButton btnRemoveTag;
    private SquadOrClubCommentUpload upload;
    private IFileAttacmentCallback callback;
    protected ImageLoader imageLoader;
    protected DisplayImageOptions options;
    private View attachmentDivider;
    private TextView textCompressing;

    /**
     * Only this constructor stores a callback, which the remove button's click handler calls.
     */
    public AttachmentImageView(Context context, IFileAttacmentCallback callback) {
        super(context);
        this.callback = callback;
        init(null, 0);
    }

    public AttachmentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AttachmentImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflating with this view as root attaches the layout's children to this LinearLayout, so
        // every findViewById below must run after this call.
        inflate(getContext(), R.layout.item_attachment_image, this);

        txtTagName = findViewById(R.id.txtTagName);
        progressBar = findViewById(R.id.progressBar);
        progressBar2 = findViewById(R.id.progressBar2);
        imageSessionTag = findViewById(R.id.imageSessionTag);
        btnRemoveTag = findViewById(R.id.btnRemoveTag);
        attachmentDivider = findViewById(R.id.attachmentDivider);
        textCompressing = findViewById(R.id.textCompressing);

        btnRemoveTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is told first, with whatever upload setFileUpload last stored, and
                // only then is the view detached from the ViewGroup holding it.
                callback.onRemoveFileClicked(upload);
                ViewGroup vg = ((ViewGroup) AttachmentImageView.this.getParent());
                vg.removeView(AttachmentImageView.this);
            }
        });

        this.imageLoader = ImageLoader.getInstance();
        // Thumbnails are cached in memory and on disk and decoded as RGB_565, which takes two
        // bytes per pixel instead of four and drops alpha.
        this.options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * The value goes straight to the main indicator, with no clamping.
     */
    public void setProgress(int value) {
        progressBar.setProgress(value);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(GONE);
    }

    public void setFileUpload(SquadOrClubCommentUpload file) {
        this.upload = file;
        this.txtTagName.setText(file.getFilename());

        // The MIME type of the local path picks the preview. Images load from storage and fit
        // inside the view on a transparent background. Videos and all other files show a fixed
        // icon on the line color.
        if (FileUtils.getMimeType(file.getFilePath()).startsWith("image")) {
            imageSessionTag.setBackgroundColor(getResources().getColor(R.color.transparent));
            imageSessionTag.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageLoader.displayImage("file://" + file.getFilePath(), imageSessionTag, options);
        } else if (FileUtils.getMimeType(file.getFilePath()).startsWith("video")) {
            imageSessionTag.setBackgroundColor(getResources().getColor(R.color.line));
            imageSessionTag.setImageResource(R.drawable.ic_attached_video_2);
        } else {
            imageSessionTag.setBackgroundColor(getResources().getColor(R.color.line));
            imageSessionTag.setImageResource(R.drawable.ic_attached_file_white_2);
        }

    }

    public SquadOrClubCommentUpload getFileUpload() {
        return this.upload;
    }



    public void showDivider(boolean show) {
        attachmentDivider.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Compression, whether running or pending, outranks uploading for the status text, and any
     * other state clears it. For example, an upload that is uploading at 40 shows the uploading
     * text, hides progressBar2 and sets the main bar to 40.
     */
    public void updateStatus(SquadOrClubCommentUpload upload) {
        if(upload.isCompressing() || upload.isPendingCompression()){
            textCompressing.setText(R.string.add_comment_file_compressing);
        } else if(upload.isUploading()) {
            textCompressing.setText(R.string.add_comment_file_uploading);
        } else {
            textCompressing.setText("");
        }
        // The second spinner is visible exactly while compression is running or pending.
        progressBar2.setVisibility(upload.isCompressing() || upload.isPendingCompression() ? VISIBLE: GONE );
        // A finished upload hides the main bar, but setProgress still runs next and updates the
        // hidden bar's value.
        if(upload.isFinished()) hideProgressBar();
        setProgress(upload.getProgress());
    }
}
