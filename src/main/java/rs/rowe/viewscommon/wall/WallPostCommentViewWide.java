/*
 * Displays one comment as a wide row: avatar, poster name, relative post time, expandable text,
 * reply count and an attachment mosaic, all filled from a SquadOrClubComment by setData. Call
 * setCommentBoxCallback before setData, because the callback is handed to the mosaic only inside
 * setData, while the menu and reply buttons read the callback field when tapped. The more button
 * opens a popup whose delete entry asks for confirmation before reporting the deletion. Lifecycle
 * calls are passed straight to the mosaic so any video players in it follow the host screen.
 */
package rs.rowe.viewscommon.wall;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.nostra13.universalimageloader.core.ImageLoader;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.viewscommon.IExoPlayerAdapter;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.expandabletext.ExpandableTextView;

public class WallPostCommentViewWide extends LinearLayout implements IExoPlayerAdapter {

    private static final String TAG = WallPostCommentViewWide.class.getSimpleName();
    private ImageLoader imageLoader;
    ImageView imagePostPerson;
    private TextView textPoster;
    private TextView textPostedAt;
    private ExpandableTextView textPostComment;
    private WallPostsMosaikView wallPostsMosaikView;
    private View layoutReplyComment;
    private Button btnReplyComment;
    private Button btnReplyCount;
    private ImageButton btnMore;
    private View viewSeparator;

    private SquadOrClubComment wp;
    private ICommentBoxCallback callback;

    public WallPostCommentViewWide(Context context) {
        super(context);
        init(null, 0);
    }

    public WallPostCommentViewWide(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WallPostCommentViewWide(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_wall_post_comment_wide, this);
        imagePostPerson = (ImageView) findViewById(R.id.imagePostPerson);
        textPoster = (TextView) findViewById(R.id.textPoster);
        textPostedAt = (TextView) findViewById(R.id.textPostedAt);
        textPostComment = (ExpandableTextView) findViewById(R.id.textPostComment);
        wallPostsMosaikView = (WallPostsMosaikView) findViewById(R.id.wallPostsAttachmentsView);
        layoutReplyComment = findViewById(R.id.layoutReplyComment);
        btnReplyComment = (Button) findViewById(R.id.btnReplyComment);
        btnReplyCount = (Button) findViewById(R.id.btnReplyCount);
        btnMore = (ImageButton) findViewById(R.id.btnMore);
        viewSeparator = findViewById(R.id.viewSeparator);
        imageLoader = ImageLoader.getInstance();

        // A tap does nothing until a callback is set; the comment is captured here, when the menu
        // opens.
        btnMore.setOnClickListener(moreButton -> {
            if (callback == null) return;
            final SquadOrClubComment chosen = wp;
            PopupMenu popup = new PopupMenu(getContext(), moreButton);
            popup.inflate(R.menu.squad_comment_menu);
            popup.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.deleteComment) {
                    // wp is read when the menu opens, not when Yes is pressed. If setData runs in
                    // between, the comment shown when the menu opened is the one passed.
                    new RowersAlertDialog.Builder(getContext())
                            .setMessage(R.string.squad_comment_delete_message)
                            .setPositiveButton(R.string.global_yes, button -> callback.onDeleteComment(chosen))
                            .setNegativeButton(R.string.global_no, null)
                            .create().show();
                }
                // Returning true marks every menu item click as handled, including items other
                // than delete.
                return true;
            });
            popup.show();
        });

        // Both reply buttons pass the comment last stored by setData, read at click time.
        btnReplyComment.setOnClickListener(view -> callback.onReplyCommentClicked(wp));
        btnReplyCount.setOnClickListener(view -> callback.onReplyCountClicked(wp));
    }

    public void setData(SquadOrClubComment wp, boolean isOwnComment, boolean showMosaik) {
        this.wp = wp;
        // A null picture URL becomes an empty string, and the default-avatar options are built
        // from the user name, or "?" when there is none.
        imageLoader.displayImage(wp.getPicture() == null ? "" : wp.getPicture(),
                imagePostPerson,
                ImageLoaderUtils.createDefaultUserOptions(wp.getUser() == null ? "?" : wp.getUser()));
        textPostComment.setText(wp.getContent());
        // The reply count both picks the plural form and fills the number, e.g. 1 gives the
        // singular form and 3 gives the plural form showing "3".
        btnReplyCount.setText(getContext().getResources().getQuantityString(R.plurals.post_comment_reply_count, wp.getReplyCount(), wp.getReplyCount()));

        // A comment without a user shows an empty poster name rather than keeping the previous
        // row's text.
        if(wp.getUser() == null || wp.getUser() == null ){
            textPoster.setText("");
        }else{
            textPoster.setText(wp.getUser());
        }

        // Shown relative to now, which is the same in every time zone. This needs a non-null
        // creation date.
        textPostedAt.setText(TimeAgo.using(wp.getCreatedAt().getTime()));

        // When showMosaik is false the mosaic is left as it was. With files, the callback goes to
        // the mosaic before its setData because the mosaic builds its tiles with the callback it
        // holds at that moment.
        if (showMosaik) {
            if (wp.getFiles() != null && wp.getFiles().size() > 0) {
                wallPostsMosaikView.setiCommentBoxCallback(callback);
                wallPostsMosaikView.setData(wp);
            } else {
                wallPostsMosaikView.setVisibility(GONE);
            }
        }
        // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not the
        // comment is the user's own.
        btnMore.setVisibility(isOwnComment ? VISIBLE : INVISIBLE);

    }

    public void setData(SquadOrClubComment wp, boolean isOwnComment) {
        setData(wp, isOwnComment, true);
    }


    /**
     * setData sets the more button to VISIBLE or INVISIBLE, so this must run after setData for the
     * button to stay hidden on a reply.
     */
    public void setAsSubcomment() {
        btnMore.setVisibility(GONE);
        layoutReplyComment.setVisibility(GONE);
        btnReplyCount.setVisibility(GONE);
        viewSeparator.setVisibility(GONE);
        textPostComment.setAllwaysExpanded();
    }

    /**
     * Each lifecycle method only forwards to the mosaic, which passes it to its players.
     */
    public void onSaveInstanceState(Bundle outState) {
        wallPostsMosaikView.onSaveInstanceState(outState);
    }

    public void onStart() {
        wallPostsMosaikView.onStart();
    }

    public void onResume() {
        wallPostsMosaikView.onResume();
    }

    public void onPause() {
        wallPostsMosaikView.onPause();
    }

    public void onStop() {
        wallPostsMosaikView.onStop();
    }

    public void onDestroy() {
        wallPostsMosaikView.onDestroy();
    }


    /**
     * Stored for later clicks; the mosaic receives it only on the next setData call.
     */
    public void setCommentBoxCallback(ICommentBoxCallback callback) {
        this.callback = callback;
    }
}
