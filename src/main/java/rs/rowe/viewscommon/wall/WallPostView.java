/*
 * Shows a post's comments under a header that shows the comment count. Tapping the header toggles
 * the comment container, the post-comment button and a spacer, and hides the count while expanded.
 * setData passes the comment list and user id to the container and shows how many comments there
 * are. The comment-box callback and lifecycle calls go to the container. The post-comment button
 * reports taps through ICommentContainerCallback.
 */
package rs.rowe.viewscommon.wall;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.viewscommon.R;

public class WallPostView extends LinearLayout {

    private static final String TAG = WallPostView.class.getSimpleName();

    private WallPostCommentContainer postCommentContainer;
    private TextView textCommentCount;
    private View layoutCommentHeader;
    private PostControlButtonView postControlView;
    private View space;
    /**
     * Starts false, so the first header tap expands.
     */
    private boolean isExpanded = false;
    private ICommentContainerCallback commentContainerCallback;


    public WallPostView(Context context) {
        super(context);
        init(null, 0);
    }

    public WallPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WallPostView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_wall_post, this);
        postCommentContainer = (WallPostCommentContainer) findViewById(R.id.postCommentContainer);
        textCommentCount = (TextView) findViewById(R.id.textCommentCount);
        layoutCommentHeader = findViewById(R.id.layoutCommentHeader);
        postControlView = (PostControlButtonView) findViewById(R.id.postControlView);
        space = findViewById(R.id.space);

        setOnClickListener();

        // The container callback must be set before the button is tapped, as it is used without a
        // check.
        postControlView.setOnClickListener(view -> {
            commentContainerCallback.onPostCommentButtonClick();
        });
    }

    public void setOnClickListener() {

        layoutCommentHeader.setOnClickListener(onClickListener);
    }

    /**
     * The count is made INVISIBLE rather than GONE so the header keeps its height while expanded.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            isExpanded = !isExpanded;
            postCommentContainer.setVisibility(isExpanded ? VISIBLE : GONE);
            postControlView.setVisibility(isExpanded ? VISIBLE : GONE);
            space.setVisibility(isExpanded ? VISIBLE : GONE);
            textCommentCount.setVisibility(isExpanded ? INVISIBLE : VISIBLE);
        }
    };

    public void setData(List<SquadOrClubComment> wallPosts, int userId) {
        postCommentContainer.setData(wallPosts, userId);
        // The count comes from the list size, so an empty list shows 0; the list must not be null.
        textCommentCount.setText(getContext().getString(R.string.session_view_comment_count, wallPosts.size()));
    }

    @Override
    protected void onDetachedFromWindow() {
        // The header listener is removed on detach; calling setOnClickListener again restores the
        // toggle.
        layoutCommentHeader.setOnClickListener(null);
        super.onDetachedFromWindow();
    }

    public void onSaveInstanceState(Bundle outState) {
        postCommentContainer.onSaveInstanceState(outState);
    }

    public void onStart() {
        postCommentContainer.onStart();
    }

    public void onResume() {
        postCommentContainer.onResume();
    }

    public void onPause() {
        postCommentContainer.onPause();
    }

    public void onStop() {
        postCommentContainer.onStop();
    }

    public void onDestroy() {
        postCommentContainer.onDestroy();
    }

    public void setCommentBoxCallback(ICommentBoxCallback commentBoxCallback) {
        postCommentContainer.setCommentBoxCallback(commentBoxCallback);
    }

    public void setCommentContainerCallback(ICommentContainerCallback commentContainerCallback) {
        this.commentContainerCallback = commentContainerCallback;
    }


    public interface ICommentContainerCallback {
        void onPostCommentButtonClick();
    }
}
