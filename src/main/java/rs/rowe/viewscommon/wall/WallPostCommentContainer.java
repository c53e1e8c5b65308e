/*
 * Builds a vertical list of comment views from a list of comments and forwards player lifecycle
 * calls to the child views that implement IExoPlayerAdapter. The callback and the subcomment flag
 * are copied into each child when it is created, so setCommentBoxCallback and setAsSubcomment must
 * be called before setData for them to take effect.
 */
package rs.rowe.viewscommon.wall;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.viewscommon.IExoPlayerAdapter;

public class WallPostCommentContainer extends LinearLayout implements IExoPlayerAdapter {

    private ICommentBoxCallback callback;
    private boolean isSubcomment;

    public WallPostCommentContainer(Context context) {
        super(context);
        init();
    }

    public WallPostCommentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WallPostCommentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WallPostCommentContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }


    /**
     * Each call rebuilds the list from scratch. A comment is marked as the user's own when its
     * user id equals userId, and an empty list leaves the container with no children.
     */
    public void setData(List<SquadOrClubComment> wallPostList, final int userId) {

        removeAllViews();

        for (SquadOrClubComment wp : wallPostList) {
            WallPostCommentView view = new WallPostCommentView(getContext());
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // The callback in the field at this moment is passed on, and a later
            // setCommentBoxCallback does not reach views that already exist.
            view.setCommentBoxCallback(callback);
            if (isSubcomment) {
                view.setAsSubcomment();
            }
            view.setData(wp, userId == wp.getUserId());
            addView(view);
        }
    }

    public void setCommentBoxCallback(ICommentBoxCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        // Each lifecycle method below walks the children from last to first and forwards the call
        // only to those that implement IExoPlayerAdapter; any other child is skipped.
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View v = getChildAt(index);
            if (v instanceof IExoPlayerAdapter) {
                ((IExoPlayerAdapter) v).onSaveInstanceState(savedInstanceState);
            }
        }
    }

    @Override
    public void onStart() {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View v = getChildAt(index);
            if (v instanceof IExoPlayerAdapter) {
                ((IExoPlayerAdapter) v).onStart();
            }
        }
    }

    @Override
    public void onResume() {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View v = getChildAt(index);
            if (v instanceof IExoPlayerAdapter) {
                ((IExoPlayerAdapter) v).onResume();
            }
        }
    }

    @Override
    public void onPause() {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View v = getChildAt(index);
            if (v instanceof IExoPlayerAdapter) {
                ((IExoPlayerAdapter) v).onPause();
            }
        }
    }

    @Override
    public void onStop() {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View v = getChildAt(index);
            if (v instanceof IExoPlayerAdapter) {
                ((IExoPlayerAdapter) v).onStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View v = getChildAt(index);
            if (v instanceof IExoPlayerAdapter) {
                ((IExoPlayerAdapter) v).onDestroy();
            }
        }
    }

    /**
     * The flag cannot be turned off again, and it only affects children built by later setData
     * calls.
     */
    public void setAsSubcomment() {
        this.isSubcomment = true;
    }
}
