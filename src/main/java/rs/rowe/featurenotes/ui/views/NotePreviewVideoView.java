/*
 * Shows one video attached to a note: its name, an ExoPlayer view and a download button. setData
 * builds an ExoPlayerHelper for the file and appends it to a list owned by the caller, which
 * forwards the host's lifecycle events to every helper. The full-screen button moves the player
 * view out of its inline container into a full-screen dialog. Pressing back in that dialog moves
 * the view back into the container. mExoPlayerFullscreen records which of the two parents holds
 * the view, so the move happens only once in each direction.
 */
package rs.rowe.featurenotes.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.exoplayer2.ui.PlayerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

import net.alexandroid.utils.exoplayerhelper.ExoPlayerHelper;
import net.alexandroid.utils.exoplayerhelper.ExoPlayerListener;

import rs.rowe.coremodels.model.domain.note.NoteFileViewModel;
import rs.rowe.featurenotes.R;

public class NotePreviewVideoView extends LinearLayout {

    private PlayerView playerView;
    private LinearLayout playerViewContainer;
    private TextView textName;
    private Button btnDownload;

    private NoteFileViewModel file;

    private IFileDownloadCallback callback;

    public NotePreviewVideoView(Context context) {
        super(context);
        init();
    }

    public NotePreviewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NotePreviewVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NotePreviewVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        inflate(getContext(), R.layout.item_note_files_video_preview, this);

        playerView = findViewById(R.id.playerView);
        textName = findViewById(R.id.textName);
        btnDownload = findViewById(R.id.btnDownload);
        playerViewContainer = findViewById(R.id.playerViewContainer);

        btnDownload.setOnClickListener(v -> callback.onDownloadClicked(file));
    }

    /**
     * True while playerView sits in the full-screen dialog rather than in playerViewContainer.
     */
    private boolean mExoPlayerFullscreen;

    /**
     * The caller owns exoPlayerHelpers and must drive and release each helper it receives; this
     * view only creates the helper and adds it.
     */
    void setData(NoteFileViewModel file, List<ExoPlayerHelper> exoPlayerHelpers) {

        this.file = file;
        textName.setText(file.getFilename());

        // The helper gets the context beneath any wrapper: an appcompat theme wrapper is replaced
        // by its base context, a Hilt fragment wrapper by the context it wraps (the fragment's
        // activity); any other context is used as is.
        Context videoContext = getContext() instanceof ContextThemeWrapper
                ? ((ContextThemeWrapper) getContext()).getBaseContext()
                : (getContext() instanceof ViewComponentManager.FragmentContextWrapper
                ? ((ViewComponentManager.FragmentContextWrapper) getContext()).getBaseContext()
                : getContext()
        );

        // Creates a player for this single file that does not autoplay or repeat, and shows the
        // controls together with the mute and full-screen buttons.
        ExoPlayerHelper helper = new ExoPlayerHelper.Builder(videoContext, playerView)
                .addMuteButton(true, false)
                .setUiControllersVisibility(true)
                .setRepeatModeOn(false)
                .setAutoPlayOn(false)
                .setVideoUrls(file.getFilePath())
                .addProgressBarWithColor(getResources().getColor(R.color.colorAccent))
                .setFullScreenBtnVisible()
                .setMuteBtnVisible()
                .setExoPlayerEventsListener(new ExoPlayerListener() {
                    @Override
                    public void onTracksChanged(int currentVideoPlaying, int currentPlayBackPosition, boolean playBackStateReady) {
                    }

                    @Override
                    public void onPlayerBuffering(int currentVideoPlaying) {
                    }

                    @Override
                    public void onPlayerPaused(int currentVideoPlaying) {
                    }

                    @Override
                    public void onPlayerError(String errorMsg) {
                    }

                    @Override
                    public boolean onPauseBtnTap() {
                        return false;
                    }

                    @Override
                    public boolean onPlayBtnTap() {
                        return false;
                    }

                    @Override
                    public void onLoadingStatusChanged(boolean isPlayerLoading, long totalBufferedDuration, int bufferingPercentage) {
                    }

                    @Override
                    public void onVideoResumeDataLoaded(int videoIndex, long videoResumePosition, boolean wasPlayerPlaying) {
                    }

                    @Override
                    public void onPlayerPlaying(int currentVideoPlaying) {
                    }

                    @Override
                    public void onVideoTapped() {
                    }

                    @Override
                    public void onMuteStateChanged(boolean isMuteOn) {
                    }

                    @Override
                    public void onPlayerStateEnded(int currentVideoPlaying) {
                    }

                    @Override
                    public void onPlayerStateIdle(int currentVideoPlaying) {
                    }

                    @Override
                    public void createExoPlayerCalled(boolean isExoPlayerMuted) {
                    }

                    @Override
                    public void releaseExoPlayerCalled() {
                    }

                    @Override
                    public void onFullScreenBtnTap() {
                        // Tapping the button while already full screen does nothing; full screen
                        // is left only through back.
                        if (!mExoPlayerFullscreen) {
                            // Back is handled only while full screen. Leaving full screen moves
                            // the player back, closes the dialog and then lets the default back
                            // handling run.
                            Dialog fullScreenDialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                                @Override
                                public void onBackPressed() {
                                    if (mExoPlayerFullscreen) {
                                        ((ViewGroup) playerView.getParent()).removeView(playerView);
                                        mExoPlayerFullscreen = false;
                                        // Restored to fill the inline container, the same place it
                                        // was taken from.
                                        playerViewContainer.addView(playerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                        dismiss();
                                        super.onBackPressed();
                                    }
                                }
                            };

                            // The flag is set before the view moves; the view leaves the container
                            // before addContentView for the same single-parent reason as on
                            // return.
                            mExoPlayerFullscreen = true;
                            playerViewContainer.removeView(playerView);
                            fullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            fullScreenDialog.show();

                        }
                    }
                })
                .createAndPrepare();

        // Registers the helper so the owner's lifecycle calls reach this player.
        exoPlayerHelpers.add(helper);
    }

    public void setCallback(IFileDownloadCallback callback) {

        this.callback = callback;
    }
}
