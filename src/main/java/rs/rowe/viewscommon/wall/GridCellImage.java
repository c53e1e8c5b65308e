/*
 * One cell in a grid of a post's files. Images load from their URL and are cropped to fill the
 * cell. Videos and other files show a 64dp icon over a text-less overlay. create sets the size,
 * stores the file and post, displays the file, then installs the click handler. A click calls
 * onMoreFilesClicked once showOverlay has marked the cell, and onFileClicked with this cell's file
 * otherwise.
 */
package rs.rowe.viewscommon.wall;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.R;

public class GridCellImage extends LinearLayout {

    private ImageView imageView;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private ViewGroup relativeLayout;
    private View overlayView;
    private TextView overlayText;
    private boolean hasOverlay;
    private SquadOrClubComment wallPost;
    private SquadOrClubCommentFile file;

    public GridCellImage(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public GridCellImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sizing runs before displayImage so the 64dp icon size set for videos and files is not
     * overwritten by the cell height. For example, create with height 300 and width 200 for a
     * video gives a 200x300 container holding a 64dp square icon.
     */
    public static GridCellImage create(Context context, int height , int width, SquadOrClubCommentFile file , SquadOrClubComment wallPost, ICommentBoxCallback callback) {
        GridCellImage view = new GridCellImage(context);
        view.setImageHeightAndWidht(height,width);
        view.setFile(file);
        view.setWallPost(wallPost);
        view.displayImage(file);
        view.setCommentBoxCallback(callback);
        return view;
    }

    private void setWallPost(SquadOrClubComment wallPost) {
        this.wallPost  = wallPost;
    }

    private void setFile(SquadOrClubCommentFile file){
        this.file = file;
    }

    private void setCommentBoxCallback(ICommentBoxCallback callback) {
        // hasOverlay is read at click time, so calling showOverlay after create still switches
        // clicks to onMoreFilesClicked. A null callback makes clicks do nothing.
        relativeLayout.setOnClickListener((v)->{
            if(callback!=null){
                if(hasOverlay) {
                    callback.onMoreFilesClicked(wallPost);
                } else {
                    callback.onFileClicked(wallPost,file);
                }
            }
        });
    }

    /**
     * Both constructors call this; the views it looks up must exist before any setter or display
     * method runs.
     */
    void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(getContext(), R.layout.item_comments_image, this);
        relativeLayout = (ViewGroup)findViewById(R.id.relativeLayout);
        imageView = (ImageView)findViewById(R.id.simpleDraweeView);
        overlayView = findViewById(R.id.overlayView);
        overlayText = (TextView) findViewById(R.id.overlayText);
        imageLoader = ImageLoader.getInstance();
        // While loading, the cell shows white, then fades the image in over 400 ms. An empty URI
        // shows the no-data drawable and a failure shows the error drawable. IN_SAMPLE_INT decodes
        // with integer subsampling to save memory.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.white)
                .displayer(new FadeInBitmapDisplayer(400))
                .showImageForEmptyUri(rs.rowe.core.R.drawable.ic_no_data)
                .showImageOnFail(rs.rowe.core.R.drawable.ic_error_image)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * Of the two overlay methods, only this one sets hasOverlay. It also resets the image's Z
     * translation to 0, undoing the raise of 2 that displayImage gives file and video icons.
     */
    public void showOverlay(String text) {
        overlayView.setVisibility(VISIBLE);
        overlayText.setVisibility(VISIBLE);
        overlayText.setText(text);
        imageView.setTranslationZ(0);
        this.hasOverlay = true;
    }

    /**
     * The overlay is shown without text and hasOverlay stays false, so a click still opens this
     * single file.
     */
    public void showOverlayNoText() {
        overlayView.setVisibility(VISIBLE);
        overlayText.setVisibility(VISIBLE);
        overlayText.setText("");
    }

    /**
     * The width is applied only to the container, while the image view gets just the height and
     * keeps its layout width. Both values are used as pixels, as given.
     */
    public void setImageHeightAndWidht(int height, int widht) {
        ViewGroup.LayoutParams viewParams = relativeLayout.getLayoutParams();
        viewParams.height = height;
        viewParams.width = widht;
        relativeLayout.setLayoutParams(viewParams);

        viewParams = imageView.getLayoutParams();
        viewParams.height = height;
        imageView.setLayoutParams(viewParams);

    }

    /**
     * The MIME type comes from the file's path or URL string. Only images go through the loader;
     * every other type gets a fixed icon at 64dp square, raised to Z 2, plus the text-less
     * overlay.
     */
    public void displayImage(SquadOrClubCommentFile wallPostFile) {
        this.file = wallPostFile;
        String mimeType = FileUtils.getMimeType(wallPostFile.getFile());
        if(mimeType.startsWith("image")) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(wallPostFile.getFile(), imageView, options);
        }else if(mimeType.startsWith("video")){
            imageView.setTranslationZ(2);
            ViewGroup.LayoutParams viewParams = imageView.getLayoutParams();
            viewParams.height = DisplayUtils.dpToPx(getContext(), 64);
            viewParams.width = DisplayUtils.dpToPx(getContext(), 64);
            imageView.setLayoutParams(viewParams);
            imageView.setImageResource(R.drawable.ic_attached_video_2);
            showOverlayNoText();
        } else {
            imageView.setTranslationZ(2);
            ViewGroup.LayoutParams viewParams = imageView.getLayoutParams();
            viewParams.height = DisplayUtils.dpToPx(getContext(), 64);
            viewParams.width = DisplayUtils.dpToPx(getContext(), 64);
            imageView.setLayoutParams(viewParams);
            imageView.setImageResource(R.drawable.ic_attached_file_white_2);
            showOverlayNoText();
        }

    }
}
