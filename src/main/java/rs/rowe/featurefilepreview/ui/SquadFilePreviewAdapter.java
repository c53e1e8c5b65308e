/*
 * Shows a wall comment and the files attached to it as one scrolling list. Row 0 is the comment
 * itself, row 1 is an add-comment button, and each later row p shows the file at data.get(p - 2).
 * That file's MIME type decides whether it is drawn as a video, image or document row. Holders
 * attach their click listeners once when created, and at click time they read the file from the
 * row's tag, which onBindViewHolder sets, then pass it to the callback. Each video row owns a
 * player that is released before the row is rebound and when it is recycled.
 */
package rs.rowe.featurefilepreview.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import net.alexandroid.utils.exoplayerhelper.ExoPlayerHelper;
import net.alexandroid.utils.exoplayerhelper.ExoPlayerListener;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubComment;
import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.featurefilepreview.R;
import rs.rowe.utility.utils.FileUtils;
import rs.rowe.viewscommon.wall.PostControlButtonView;
import rs.rowe.viewscommon.wall.WallPostCommentViewWide;

class SquadFilePreviewAdapter extends RecyclerView.Adapter {
    // === Private Data Members ==========================================================
    private final ImageLoader imageLoader;

    // === Callbacks ==========================================================
    private final IFilePreviewItemCallback callback;

    // === Data Members ==========================================================
    private List<SquadOrClubCommentFile> data;

    /**
     * Fixed for the adapter's lifetime and only applied when the header holder is created, so
     * setData never changes what the header shows.
     */
    private final SquadOrClubComment squadOrClubComment;
    private final Context context;

    /**
     * Types 0 and 1 belong to the fixed positions 0 and 1; types 2 to 4 are chosen per file in
     * getItemViewType.
     */
    private static final int TYPE_HEADER_COMMENT = 0;
    private static final int TYPE_ADD_COMMENT_BTN = 1;
    private static final int TYPE_DOCUMENT = 2;
    private static final int TYPE_IMAGE = 3;
    private static final int TYPE_VIDEO = 4;


    // === CONSTRUCTORS =========================================================
    public SquadFilePreviewAdapter(Context context, SquadOrClubComment squadOrClubComment, List<SquadOrClubCommentFile> data, IFilePreviewItemCallback callback) {
        this.context = context;
        this.squadOrClubComment = squadOrClubComment;
        this.callback = callback;

        // Kept as given, not copied; every lookup into it subtracts the two fixed rows.
        this.data = data;
        // Universal Image Loader's shared instance needs a configuration set up before
        // displayImage is called.
        imageLoader = ImageLoader.getInstance();
    }

    // === Public Methods ==========================================================
    public void setData(List<SquadOrClubCommentFile> data) {
        // notifyDataSetChanged redraws every row, header and button included, and all view types
        // are worked out again from the new list.
        this.data = data;
        notifyDataSetChanged();
    }


    // === Adapter Methods ==========================================================
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER_COMMENT:
                // The header is filled here and not in onBindViewHolder, which returns early for
                // position 0, so each header holder shows the comment given to the constructor.
                WallPostCommentViewWide postCommentView = new WallPostCommentViewWide(context);
                postCommentView.setData(squadOrClubComment, false, false);
                postCommentView.setAsSubcomment();

                return new CommentHeaderHolder(postCommentView);
            case TYPE_ADD_COMMENT_BTN:
                PostControlButtonView postControlButtonView = new PostControlButtonView(context);
                // This row carries no file, so its click needs no tag.
                postControlButtonView.setOnClickListener(v -> callback.onAddCommentClicked());
                return new CommentAddBtnHolder(postControlButtonView);
            case TYPE_DOCUMENT:
                // With a null root, the layout_ attributes on the layout's root element are not
                // applied to the inflated view.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_document_preview, null);
                return new DocumentFilePreviewHolder(view);
            case TYPE_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_files_preview, null);
                return new ImageFilePreviewHolder(view);
            case TYPE_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_files_video_preview, null);
                return new VideoFilePreviewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The first two rows are the header comment and the add-comment button
        if (position < 2) return;
        // Turns a list position into a data index, e.g. position 5 reads data.get(3).
        SquadOrClubCommentFile commentFile = data.get(position - 2);

        if (holder instanceof ImageFilePreviewHolder) {
            ImageFilePreviewHolder vh = (ImageFilePreviewHolder) holder;
            // With no content disposition or MIME type given, the name comes from the URL's last
            // path segment, e.g. ".../photo.jpg" shows "photo.jpg".
            vh.textName.setText(URLUtil.guessFileName(commentFile.getFile(), null, null));
            // Cached both in memory and on disk; RGB_565 stores 2 bytes per pixel instead of the 4
            // of ARGB_8888, with no alpha.
            DisplayImageOptions opts = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            // A recycled holder may still show an earlier file's picture, so the image is cleared
            // and a plain background shown while the new one loads.
            vh.imagePicture.setBackgroundColor(context.getResources().getColor(R.color.whiteTwo));
            vh.imagePicture.setImageResource(0);
            imageLoader.displayImage(commentFile.getFile(), vh.imagePicture, opts);
            // The first count picks the plural form and the second fills the format argument, so a
            // count of 1 gives the singular text.
            vh.btnReplyCount.setText(context.getResources().getQuantityString(rs.rowe.viewscommon.R.plurals.post_comment_reply_count, commentFile.getRepliesCount(), commentFile.getRepliesCount()));
        } else if (holder instanceof DocumentFilePreviewHolder) {
            DocumentFilePreviewHolder vh = (DocumentFilePreviewHolder) holder;
            vh.textName.setText(URLUtil.guessFileName(commentFile.getFile(), null, null));
            vh.btnReplyCount.setText(context.getResources().getQuantityString(rs.rowe.viewscommon.R.plurals.post_comment_reply_count, commentFile.getRepliesCount(), commentFile.getRepliesCount()));
        } else if (holder instanceof VideoFilePreviewHolder) {
            VideoFilePreviewHolder vh = (VideoFilePreviewHolder) holder;
            vh.textName.setText(URLUtil.guessFileName(commentFile.getFile(), null, null));
            vh.btnReplyCount.setText(context.getResources().getQuantityString(rs.rowe.viewscommon.R.plurals.post_comment_reply_count, commentFile.getRepliesCount(), commentFile.getRepliesCount()));

            // Starts a new player for this file; displayVideo first releases any player the holder
            // already had.
            displayVideo(commentFile, vh);
        }
        // The holders' click listeners read this tag when tapped. Positions 0 and 1 return before
        // this line, and their holders never read a tag.
        holder.itemView.setTag(commentFile);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER_COMMENT;
        else if (position == 1) return TYPE_ADD_COMMENT_BTN;

        // Only the prefix counts: "video/mp4" gives TYPE_VIDEO, "image/png" gives TYPE_IMAGE, and
        // anything else, such as "application/pdf", gives TYPE_DOCUMENT.
        String mimeType = FileUtils.getMimeType(data.get(position - 2).getFile());
        if (mimeType.startsWith("video"))
            return TYPE_VIDEO;
        else if (mimeType.startsWith("image"))
            return TYPE_IMAGE;
        else
            return TYPE_DOCUMENT;
    }

    @Override
    public int getItemCount() {
        // The two fixed rows are always counted, so an empty list still yields 2 rows.
        return data.size() + 2;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Releasing here frees the row's player once its view leaves the screen and is queued for
        // reuse.
        if (holder instanceof VideoFilePreviewHolder) {
            releaseVideo((VideoFilePreviewHolder) holder);
        }
    }

    // === Interfaces ==========================================================
    public interface IFilePreviewItemCallback {
        /**
         * Fired by a tap on an image or document row, or on the play view of a video row.
         */
        void onFileClicked(SquadOrClubCommentFile commentFile);

        /**
         * Fired by a file row's reply button.
         */
        void onAddFileSubcommentClick(SquadOrClubCommentFile commentFile);

        /**
         * Fired by a file row's reply-count button.
         */
        void onFileSubcommentCountClick(SquadOrClubCommentFile commentFile);

        /**
         * Fired by the add-comment row at position 1.
         */
        void onAddCommentClicked();
    }

    // === Inner Classes ==========================================================
    class ImageFilePreviewHolder extends RecyclerView.ViewHolder {
        // === View Binding Members ==========================================================
        private final ImageView imagePicture;
        private final TextView textName;
        private final Button btnReplyCount;
        private final Button btnReplyComment;

        /**
         * Listeners are set once per holder and look up the tag only when clicked, so the same
         * holder serves each file it is rebound to.
         */
        public ImageFilePreviewHolder(View itemView) {
            super(itemView);
            imagePicture = itemView.findViewById(R.id.imagePicture);
            textName = itemView.findViewById(R.id.textName);
            btnReplyCount = itemView.findViewById(R.id.btnReplyCount);
            btnReplyComment = itemView.findViewById(R.id.btnReplyComment);
            btnReplyComment.setOnClickListener(v -> callback.onAddFileSubcommentClick((SquadOrClubCommentFile) itemView.getTag()));
            btnReplyCount.setOnClickListener(v -> callback.onFileSubcommentCountClick((SquadOrClubCommentFile) itemView.getTag()));
            itemView.setOnClickListener(v -> callback.onFileClicked((SquadOrClubCommentFile) itemView.getTag()));
        }
    }

    /**
     * Unlike the image and document rows, the row itself gets no click listener; only the play
     * view opens the file.
     */
    class VideoFilePreviewHolder extends RecyclerView.ViewHolder {
        // === View Binding Members ==========================================================
        private final PlayerView playerView;
        private final TextView textName;
        private final Button btnReplyCount;
        private final Button btnReplyComment;
        private final LinearLayout layoutContainer;
        private final LinearLayout playerViewContainer;
        private final View imgPlay;
        /**
         * Null when the row has no player; set by displayVideo and set back to null by
         * releaseVideo.
         */
        private ExoPlayerHelper playerHelper;

        public VideoFilePreviewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.playerView);
            textName = itemView.findViewById(R.id.textName);
            btnReplyCount = itemView.findViewById(R.id.btnReplyCount);
            btnReplyComment = itemView.findViewById(R.id.btnReplyComment);
            layoutContainer = itemView.findViewById(R.id.layoutContainer);
            playerViewContainer = itemView.findViewById(R.id.playerViewContainer);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            btnReplyComment.setOnClickListener(v -> callback.onAddFileSubcommentClick((SquadOrClubCommentFile) itemView.getTag()));
            btnReplyCount.setOnClickListener(v -> callback.onFileSubcommentCountClick((SquadOrClubCommentFile) itemView.getTag()));
            imgPlay.setOnClickListener(v -> callback.onFileClicked((SquadOrClubCommentFile) itemView.getTag()));
        }
    }

    /**
     * onBindViewHolder sets only the name and reply count here, so imagePicture keeps whatever the
     * inflated layout gives it.
     */
    class DocumentFilePreviewHolder extends RecyclerView.ViewHolder {
        // === View Binding Members ==========================================================
        private final ImageView imagePicture;
        private final TextView textName;
        private final Button btnReplyCount;
        private final Button btnReplyComment;

        public DocumentFilePreviewHolder(View itemView) {
            super(itemView);
            imagePicture = itemView.findViewById(R.id.imagePicture);
            textName = itemView.findViewById(R.id.textName);
            btnReplyCount = itemView.findViewById(R.id.btnReplyCount);
            btnReplyComment = itemView.findViewById(R.id.btnReplyComment);
            btnReplyComment.setOnClickListener(v -> callback.onAddFileSubcommentClick((SquadOrClubCommentFile) itemView.getTag()));
            btnReplyCount.setOnClickListener(v -> callback.onFileSubcommentCountClick((SquadOrClubCommentFile) itemView.getTag()));
            itemView.setOnClickListener(v -> callback.onFileClicked((SquadOrClubCommentFile) itemView.getTag()));
        }
    }

    static class CommentAddBtnHolder extends RecyclerView.ViewHolder {

        public CommentAddBtnHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast holds because onCreateViewHolder always builds this holder around a
         * PostControlButtonView.
         */
        PostControlButtonView getPostControlButtonView() {
            return (PostControlButtonView) itemView;
        }
    }

    static class CommentHeaderHolder extends RecyclerView.ViewHolder {
        public CommentHeaderHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast holds because onCreateViewHolder always builds this holder around a
         * WallPostCommentViewWide.
         */
        WallPostCommentViewWide getHeaderHolder() {
            return (WallPostCommentViewWide) itemView;
        }
    }

    /**
     * Builds a new player for each bind, with the on-screen controls hidden, repeat off and
     * autoplay off, so the video is prepared but not started here.
     */
    private void displayVideo(SquadOrClubCommentFile commentFile, VideoFilePreviewHolder vh) {
        // Rebinding a holder that still has an earlier file's player would otherwise leave that
        // player alive and unreferenced.
        releaseVideo(vh);
        ExoPlayerHelper.Builder builder = new ExoPlayerHelper.Builder(context, vh.playerView);

        builder.addMuteButton(true, false);
        builder.setUiControllersVisibility(false);
        builder.setRepeatModeOn(false);
        builder.setAutoPlayOn(false);
        builder.setVideoUrls(commentFile.getFile());
        // The progress bar uses the app's accent colour.
        builder.addProgressBarWithColor(context.getResources().getColor(rs.rowe.viewscommon.R.color.colorAccent));

        // This listener takes no action on any player event; the play and pause tap handlers
        // return false.
        builder.setExoPlayerEventsListener(new ExoPlayerListener() {
            @Override
            public void onPlayerError(String error) {

            }

            @Override
            public void onPlayerPlaying(int currentWindowIndex) {

            }

            @Override
            public void onPlayerBuffering(int currentWindowIndex) {

            }

            @Override
            public void onPlayerPaused(int currentWindowIndex) {

            }

            @Override
            public void onPlayerStateEnded(int currentWindowIndex) {

            }

            @Override
            public void onPlayerStateIdle(int currentWindowIndex) {

            }

            @Override
            public void onTracksChanged(int currentWindowIndex, int nextWindowIndex, boolean isPlayBackStateReady) {

            }

            @Override
            public void onVideoResumeDataLoaded(int window, long position, boolean isResumeWhenReady) {

            }

            @Override
            public void onVideoTapped() {

            }

            @Override
            public void onFullScreenBtnTap() {

            }

            @Override
            public boolean onPlayBtnTap() {
                return false;
            }

            @Override
            public boolean onPauseBtnTap() {
                return false;
            }

            @Override
            public void onMuteStateChanged(boolean isExoPlayerMuted) {

            }

            @Override
            public void createExoPlayerCalled(boolean createExoPlayer) {

            }

            @Override
            public void releaseExoPlayerCalled() {

            }

            @Override
            public void onLoadingStatusChanged(boolean isLoading, long bufferedPosition, int bufferedPercentage) {

            }
        });
        // Storing the helper on the holder lets releaseVideo find it again on rebind or recycle.
        vh.playerHelper = builder.createAndPrepare();
    }

    /**
     * Calls the helper's onActivityDestroy to release the player, then clears the field, so a
     * second call on the same holder does nothing.
     */
    private void releaseVideo(VideoFilePreviewHolder vh) {
        if (vh.playerHelper != null) {
            vh.playerHelper.onActivityDestroy();
            vh.playerHelper = null;
        }
    }

}
