/*
 * A list item that shows exactly one of four children at a time: a comment, an image, an inline
 * video preview or a generic file icon. The setData overload that is called decides which child is
 * visible and hides the other three. Image taps go to the callback set with setMainItemCallback.
 * Lifecycle calls are passed on to the video preview so its player follows the host's lifecycle.
 */
package rs.rowe.featuresubcomments.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.featuresubcomments.R;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.IExoPlayerAdapter;
import rs.rowe.viewscommon.wall.ICommentBoxCallback;
import rs.rowe.viewscommon.wall.WallPostCommentViewWide;

public class SubcommentMainItem extends LinearLayout implements IExoPlayerAdapter {

    private WallPostCommentViewWide wallPostCommentView;
    private SimpleDraweeView simpleDraweeView;
    private SubcommentVideoPreviewItem subcommentVideoPreviewItem;
    private ImageView imgFile;
    /**
     * Must be set before an image can be tapped, because the click listener calls it without a
     * null check.
     */
    private ISubcommentMainItemCallback mainItemCallback;

    public SubcommentMainItem(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public SubcommentMainItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public SubcommentMainItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }


    public SubcommentMainItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Every constructor ends here. The layout is inflated into this view and its children are
     * cached. The attribute and style arguments are not read.
     */
    void init(AttributeSet set, int defStyle, int defStyleRes) {
        inflate(getContext(), R.layout.view_subcomponent_main_item, this);

        wallPostCommentView = (WallPostCommentViewWide) findViewById(R.id.wallPostCommentView);
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.simpleDraweeView);
        subcommentVideoPreviewItem = (SubcommentVideoPreviewItem) findViewById(R.id.subcommentVideoPreviewItem);
        imgFile = (ImageView) findViewById(R.id.imgFile);
    }

    /**
     * Comment mode: only the comment view is shown, so an item reused after holding a file is
     * switched back completely.
     */
    public void setData(SquadOrClubComment squadOrClubComment) {
        wallPostCommentView.setData(squadOrClubComment, false);
        wallPostCommentView.setVisibility(VISIBLE);
        simpleDraweeView.setVisibility(GONE);
        subcommentVideoPreviewItem.setVisibility(GONE);
        imgFile.setVisibility(GONE);
    }

    public void setCommentCallback(ICommentBoxCallback commentCallback) {
        wallPostCommentView.setCommentBoxCallback(commentCallback);
    }

    public void setAsSubcomponnent() {
        wallPostCommentView.setAsSubcomment();
    }

    /**
     * File mode: the MIME type that FileUtils derives from the file's URL picks the child. For
     * example "image/png" shows the Fresco image, "video/mp4" shows the video preview, and any
     * other type, such as "application/pdf", shows only the generic file icon.
     */
    public void setData(final SquadOrClubCommentFile file) {

        String mimeType = FileUtils.getMimeType(file.getFile());

        if (mimeType.startsWith("image")) {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(file.getFile())
                    .setAutoPlayAnimations(true)
                    .build();
            simpleDraweeView.setController(controller);
            // The listener captures this file. Binding again replaces the listener, so a tap
            // always reports the most recently bound image.
            simpleDraweeView.setOnClickListener(v -> {
                mainItemCallback.onImageClicked(file);
            });

            wallPostCommentView.setVisibility(GONE);
            simpleDraweeView.setVisibility(VISIBLE);
            subcommentVideoPreviewItem.setVisibility(GONE);
            imgFile.setVisibility(GONE);
        } else if (mimeType.startsWith("video")) {
            wallPostCommentView.setVisibility(GONE);
            simpleDraweeView.setVisibility(GONE);
            subcommentVideoPreviewItem.setVisibility(VISIBLE);
            imgFile.setVisibility(GONE);
            // The preview builds a new player on every call, releasing the one from any earlier
            // binding.
            subcommentVideoPreviewItem.setData(file);
        } else {
            wallPostCommentView.setVisibility(GONE);
            simpleDraweeView.setVisibility(GONE);
            subcommentVideoPreviewItem.setVisibility(GONE);
            // No click handler is attached for generic files, so tapping the icon does nothing
            // here.
            imgFile.setVisibility(VISIBLE);
        }
    }


    /**
     * Each lifecycle method forwards to the video preview whether or not it is visible. The
     * preview ignores the call until setData has given it a player.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (subcommentVideoPreviewItem != null) {
            subcommentVideoPreviewItem.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        if (subcommentVideoPreviewItem != null) {
            subcommentVideoPreviewItem.onStart();
        }
    }

    @Override
    public void onResume() {
        if (subcommentVideoPreviewItem != null) {
            subcommentVideoPreviewItem.onResume();
        }
    }

    @Override
    public void onPause() {
        if (subcommentVideoPreviewItem != null) {
            subcommentVideoPreviewItem.onPause();
        }
    }

    @Override
    public void onStop() {
        if (subcommentVideoPreviewItem != null) {
            subcommentVideoPreviewItem.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (subcommentVideoPreviewItem != null) {
            subcommentVideoPreviewItem.onDestroy();
        }
    }

    public void setMainItemCallback(ISubcommentMainItemCallback mainItemCallback) {
        this.mainItemCallback = mainItemCallback;
    }
}
