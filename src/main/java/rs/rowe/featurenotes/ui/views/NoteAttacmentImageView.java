/*
 * Shows one attachment row while a note is being written: file name, a preview chosen by MIME
 * type, and compression and upload status. The owner first calls setFileUpload, which keeps the
 * file model, picks the preview and applies its status. Later status changes reach the row through
 * updateStatus or setProgress. The remove button reports the held file to the callback and then
 * detaches the row from its parent, so the owner learns of the removal before the view leaves the
 * layout.
 */
package rs.rowe.featurenotes.ui.views;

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

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.ui.details.create.IFileAttacmentCallback;
import rs.rowe.utility.utils.FileUtils;

public class NoteAttacmentImageView extends LinearLayout {

    protected TextView txtTagName;
    protected ImageView imageSessionTag;
    private ImageButton btnRemoveTag;
    protected JsonObject item;
    protected DisplayImageOptions options;
    protected ImageLoader imageLoader;
    private int modelId;
    private CircularProgressView progressBar;
    private CircularProgressView progressBar2;
    private View attachmentDivider;
    private TextView textCompressing;
    private NoteFileViewModel upload;

    /**
     * Set only by the constructor that takes a callback; the remove button calls it.
     */
    private IFileAttacmentCallback callback;

    public NoteAttacmentImageView(Context context, IFileAttacmentCallback callback) {
        super(context);
        this.callback = callback;
        init(null, 0);
    }

    public NoteAttacmentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NoteAttacmentImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.item_note_attachment_image, this);
        txtTagName = findViewById(R.id.txtTagName);
        progressBar = findViewById(R.id.progressBar);
        progressBar2 = findViewById(R.id.progressBar2);
        imageSessionTag = findViewById(R.id.imageSessionTag);
        btnRemoveTag = findViewById(R.id.btnRemoveTag);
        attachmentDivider = findViewById(R.id.attachmentDivider);
        textCompressing = findViewById(R.id.textCompressing);
        // Reports the current file first, then removes this row. The parent is cast to ViewGroup,
        // and the file passed on is null if setFileUpload was never called.
        btnRemoveTag.setOnClickListener(v -> {
            callback.onRemoveFileClicked(upload);
            ViewGroup viewGroup = (ViewGroup) NoteAttacmentImageView.this.getParent();
            viewGroup.removeView(NoteAttacmentImageView.this);
        });
        imageLoader = ImageLoader.getInstance();
        // Images are cached both in memory and on disk, and decoded as RGB_565 (16 bits per pixel,
        // no alpha) to save memory.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public void setProgress(int progress) {

        progressBar.setProgress(progress);
    }

    public void hideProgressBar() {

        progressBar.setVisibility(View.GONE);
    }

    public void setFileUpload(NoteFileViewModel upload) {

        this.upload = upload;

        txtTagName.setText(upload.getFilename());

        // The MIME type of the path picks the preview: image files show the picture itself, videos
        // and all other files show a fixed icon on the line colour.
        if (FileUtils.getMimeType(upload.getFilePath()).startsWith("image")) {
            imageSessionTag.setBackgroundColor(getResources().getColor(R.color.transparent));
            imageSessionTag.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (upload.getFilePath().startsWith("http"))
                imageLoader.displayImage(upload.getFilePath(), imageSessionTag, options);
            else
                imageLoader.displayImage("file://" + upload.getFilePath(), imageSessionTag, options);

        } else if (FileUtils.getMimeType(upload.getFilePath()).startsWith("video")) {
            imageSessionTag.setBackgroundColor(getResources().getColor(R.color.line));
            imageSessionTag.setImageResource(R.drawable.ic_attached_video_2);
        } else {
            imageSessionTag.setBackgroundColor(getResources().getColor(R.color.line));
            imageSessionTag.setImageResource(R.drawable.ic_attached_file_white_2);
        }

        // Applies the file's current state at once, so a row built mid-compression or mid-upload
        // shows it right away.
        updateStatus(upload);
    }

    public NoteFileViewModel getFileUpload() {

        return upload;
    }

    public void showDivider(boolean show) {

        attachmentDivider.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Compressing or pending compression outranks uploading for the label; otherwise the label is
     * cleared. The spinner shows only during compression, the progress bar is hidden once the file
     * is finished and is not shown again here, and the progress value is written in every case.
     */
    public void updateStatus(NoteFileViewModel upload) {

        if (upload.isCompressing() || upload.isPendingCompression()) {
            textCompressing.setText(R.string.add_comment_file_compressing);
        } else {
            if (upload.isUploading()) {
                textCompressing.setText(R.string.add_comment_file_uploading);
            } else {
                textCompressing.setText("");
            }
        }
        progressBar2.setVisibility(upload.isCompressing() || upload.isPendingCompression() ? VISIBLE : GONE);
        if (upload.isFinished()) hideProgressBar();

        setProgress(upload.getUploadProgress());
    }
}
