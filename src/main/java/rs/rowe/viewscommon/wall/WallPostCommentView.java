/*
 * Shows one comment: the author's avatar and name, a relative timestamp, expandable text, the
 * reply count, an attachment mosaic, and a delete option behind a confirmation dialog. All user
 * actions go to an ICommentBoxCallback, and the reply buttons call it without a null check, so the
 * callback must be set before these buttons can be tapped. Each lifecycle call is passed straight
 * on to the attachment mosaic.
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

public class WallPostCommentView extends LinearLayout implements IExoPlayerAdapter {
    private static final String TAG = WallPostCommentView.class.getSimpleName();

    ImageView imagePostPerson;
    private ExpandableTextView textPostComment;
    private TextView textPoster, textPostedAt;
    private WallPostsMosaikView wallPostsMosaikView;
    private ImageLoader imageLoader;
    private Button btnReplyComment, btnReplyCount;
    private ImageButton btnMore;
    private SquadOrClubComment wp;
    private ICommentBoxCallback callback;
    private View layoutReplyComment, viewSeparator;


    public WallPostCommentView(Context context) {
        super(context);
        init(null, 0);
    }

    public WallPostCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public WallPostCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_wall_post_comment, this);

        imageLoader = ImageLoader.getInstance();

        imagePostPerson = findViewById(R.id.imagePostPerson);
        textPoster = findViewById(R.id.textPoster);
        textPostedAt = findViewById(R.id.textPostedAt);
        textPostComment = findViewById(R.id.textPostComment);
        wallPostsMosaikView = findViewById(R.id.wallPostsAttachmentsView);
        layoutReplyComment = findViewById(R.id.layoutReplyComment);
        btnReplyCount = findViewById(R.id.btnReplyCount);
        btnReplyComment = findViewById(R.id.btnReplyComment);
        btnMore = findViewById(R.id.btnMore);
        viewSeparator = findViewById(R.id.viewSeparator);

        // The menu opens only when a callback is set. setData shows the button only for the user's
        // own comments; for others it is INVISIBLE.
        btnMore.setOnClickListener(view -> {

            if (callback != null) {

                PopupMenu popup = new PopupMenu(this.getContext(), view);
                popup.inflate(R.menu.squad_comment_menu);

                popup.setOnMenuItemClickListener(menuItem -> {

                    if (menuItem.getItemId() == R.id.deleteComment) {
                        RowersAlertDialog dialog;
                        // The comment is captured when the menu item is chosen, so confirming
                        // deletes that comment even if setData binds another one while the dialog
                        // is open.
                        final SquadOrClubComment commentToDelete = wp;
                        // Show dialog
                        dialog = new RowersAlertDialog.Builder(getContext())
                                .setMessage(R.string.squad_comment_delete_message)
                                .setPositiveButton(R.string.global_yes, button ->
                                        callback.onDeleteComment(commentToDelete))

                                .setNegativeButton(R.string.global_no, null)
                                .create();
                        dialog.show();
                    }

                    // Returning true consumes every item click, including ids other than delete.
                    return true;
                });
                popup.show();

            }

        });

        // These lambdas read wp and callback when tapped, so they act on the comment most recently
        // bound with setData.
        btnReplyComment.setOnClickListener(view -> callback.onReplyCommentClicked(wp));
        btnReplyCount.setOnClickListener(view -> callback.onReplyCountClicked(wp));


    }

    public void setData(SquadOrClubComment wp, boolean ownComment) {
        this.wp = wp;


        // An empty URL and the "?" name make the image options fall back to a placeholder avatar.
        imageLoader.displayImage(wp.getPicture() == null ? "" : wp.getPicture(), imagePostPerson, ImageLoaderUtils.createDefaultUserOptions(wp.getUser() == null ? "?" : wp.getUser()));
        textPostComment.setText(wp.getContent());
        // The reply count picks the plural form and is also formatted into the text; for example,
        // 1 selects the "one" form of the resource.
        btnReplyCount.setText(getContext().getResources().getQuantityString(R.plurals.post_comment_reply_count, wp.getReplyCount(), wp.getReplyCount()));

        if (wp.getUser() != null) {
            textPoster.setText(wp.getUser());
        } else {
            textPoster.setText("");
        }

        // Needs a non-null creation date. The relative time ("5 minutes ago") is the same in
        // every time zone.
        textPostedAt.setText(TimeAgo.using(wp.getCreatedAt().getTime()));


        if (wp.getFiles() != null && wp.getFiles().size() > 0) {

            // The callback is passed on before setData, so the mosaic has it when it builds its
            // attachment views.
            wallPostsMosaikView.setiCommentBoxCallback(callback);
            wallPostsMosaikView.setData(wp);


        } else {
            wallPostsMosaikView.setVisibility(GONE);

        }


        // INVISIBLE rather than GONE keeps the button's space, so comments line up whether or not
        // they belong to the user.
        btnMore.setVisibility(ownComment ? VISIBLE : INVISIBLE);

    }

    /**
     * The reply row, the reply count and the separator are hidden for nested replies; the
     * containing list calls this before setData.
     */
    public void setAsSubcomment() {
        btnMore.setVisibility(GONE);
        layoutReplyComment.setVisibility(GONE);
        btnReplyCount.setVisibility(GONE);
        viewSeparator.setVisibility(GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        // Each lifecycle callback forwards straight to the mosaic, the only child that gets these
        // calls.
        wallPostsMosaikView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        wallPostsMosaikView.onStart();

    }

    @Override
    public void onResume() {

        wallPostsMosaikView.onResume();
    }

    @Override
    public void onPause() {
        wallPostsMosaikView.onPause();
    }

    @Override
    public void onStop() {
        wallPostsMosaikView.onStop();

    }

    @Override
    public void onDestroy() {

        wallPostsMosaikView.onDestroy();
    }

    public void setCommentBoxCallback(ICommentBoxCallback callback) {
        this.callback = callback;
    }
}
