/*
 * Inline video player for a comment file. setData builds an ExoPlayerHelper that plays the file's
 * URL in the cached PlayerView, with controls, mute, progress and fullscreen buttons. The
 * fullscreen button moves that same PlayerView out of its container into a fullscreen Dialog, and
 * back moves it back at a fixed 200 dp height. mExoPlayerFullscreen is shared by the button
 * handler and the dialog so that only one dialog is built at a time. Lifecycle methods forward to
 * the current helper and do nothing before the first setData.
 */
package rs.rowe.featuresubcomments.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.exoplayer2.ui.PlayerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.alexandroid.utils.exoplayerhelper.ExoPlayerHelper;
import net.alexandroid.utils.exoplayerhelper.ExoPlayerListener;

import rs.rowe.coremodels.model.domain.squad.wall.SquadOrClubCommentFile;
import rs.rowe.featuresubcomments.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.IExoPlayerAdapter;

public class SubcommentVideoPreviewItem extends LinearLayout implements IExoPlayerAdapter {

    /**
     * The single view the helper renders into. It is moved between the container and the
     * fullscreen dialog and never recreated.
     */
    private PlayerView playerView;
    /**
     * The parent that the player view returns to when fullscreen is left.
     */
    private LinearLayout playerViewContainer;

    public SubcommentVideoPreviewItem(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public SubcommentVideoPreviewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public SubcommentVideoPreviewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }


    public SubcommentVideoPreviewItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Every constructor ends here, inflating the layout into this view. The attribute and style
     * arguments are not read.
     */
    void init(AttributeSet set, int defStyle, int defStyleRes) {
        inflate(getContext(), R.layout.item_video_file_preview, this);
        playerViewContainer = (LinearLayout) findViewById(R.id.playerViewContainer);
        playerView = (PlayerView) findViewById(R.id.playerView);
    }

    /**
     * True while playerView lives in the fullscreen dialog. The button handler checks it so a
     * second tap builds no further dialog, and the dialog's back handler checks it before moving
     * the view back.
     */
    private boolean mExoPlayerFullscreen;

    /**
     * Null until the first setData, which is what the null checks in the lifecycle methods guard
     * against.
     */
    private ExoPlayerHelper exoPlayerHelper;

    public void setData(SquadOrClubCommentFile squadOrClubCommentFile) {
        // The helper gets the underlying activity context. A ContextThemeWrapper is unwrapped to
        // its base context, and a Hilt fragment wrapper is replaced by the context it wraps, the fragment's activity.
        // Any other context is used as it is. Only one level of wrapping is removed.
        Context context = getContext() instanceof ContextThemeWrapper ? ((ContextThemeWrapper) getContext()).getBaseContext() :
                getContext() instanceof ViewComponentManager.FragmentContextWrapper ? ((ViewComponentManager.FragmentContextWrapper) getContext()).getBaseContext() : getContext();
        // The player neither autoplays nor repeats. Every call releases any previous helper, then
        // creates and prepares a new one, so the lifecycle methods only reach the latest one.
        if (exoPlayerHelper != null) {
            exoPlayerHelper.onActivityDestroy();
        }
        exoPlayerHelper = new ExoPlayerHelper.Builder(context, playerView).addMuteButton(true, false)
                .setUiControllersVisibility(true)
                .setRepeatModeOn(false)
                .setAutoPlayOn(false)
                .setVideoUrls(squadOrClubCommentFile.getFile())
                .addProgressBarWithColor(getResources().getColor(R.color.colorAccent))
                .setFullScreenBtnVisible()
                .setMuteBtnVisible()
                .setExoPlayerEventsListener(new ExoPlayerListener() {

                    // Only onFullScreenBtnTap below does any work. All the other player events are
                    // received and ignored.
                    @Override
                    public void onTracksChanged(int currentWindowIndex, int previousWindowIndex, final boolean bufferingIndication) {
                    }

                    @Override
                    public void onPlayerBuffering(int currentWindowIndex) {

                    }

                    @Override
                    public void onPlayerPlaying(int currentWindowIndex) {

                    }

                    @Override
                    public void onPlayerPaused(int currentWindowIndex) {

                    }

                    @Override
                    public void onPlayerError(String errorMsg) {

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
                    public void onVideoResumeDataLoaded(int resumeWindow, long resumePosition, boolean isResumeReady) {

                    }

                    @Override
                    public void onPlayerStateIdle(int currentWindowIndex) {

                    }

                    @Override
                    public void onPlayerStateEnded(int currentWindowIndex) {

                    }

                    @Override
                    public void onMuteStateChanged(boolean isMute) {

                    }

                    @Override
                    public void onLoadingStatusChanged(boolean isLoading, long bufferedPosition, int bufferedPercentage) {

                    }

                    @Override
                    public void createExoPlayerCalled(boolean prepareResult) {

                    }

                    @Override
                    public void releaseExoPlayerCalled() {

                    }

                    @Override
                    public void onFullScreenBtnTap() {
                        // Entering fullscreen is the only action here. While already fullscreen, a
                        // tap does nothing, and leaving happens only through the dialog's back
                        // press.
                        if (!mExoPlayerFullscreen) {

                            // The dialog uses the view's own context, not the unwrapped one given
                            // to the helper, with a no-title-bar fullscreen theme.
                            Dialog mFullScreenDialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

                                @Override
                                public void onBackPressed() {
                                    // The view is detached from the dialog's content parent before
                                    // being re-added, because Android throws IllegalStateException
                                    // when a view that still has a parent is added elsewhere. If
                                    // the flag is already false, the press does nothing and the
                                    // dialog stays open.
                                    if (mExoPlayerFullscreen) {
                                        ((ViewGroup) playerView.getParent()).removeView(playerView);
                                        mExoPlayerFullscreen = false;
                                        // The restored height is a fixed 200 dp converted to
                                        // pixels by DisplayUtils, not whatever height the inflated
                                        // layout first gave the view.
                                        playerViewContainer.addView(playerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(getContext(), 200)));
                                        dismiss();
                                        super.onBackPressed();
                                    }
                                }
                            };
                            // The flag is raised before the move so the back handler, which can
                            // run only after show, sees fullscreen as active.
                            mExoPlayerFullscreen = true;
                            // Detached first for the same reason: a view can have only one parent,
                            // so the dialog could not take it otherwise.
                            playerViewContainer.removeView(playerView);
                            mFullScreenDialog.addContentView(playerView,
                                    new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                                            LayoutParams.MATCH_PARENT));
                            mFullScreenDialog.show();
                        }

                    }

                    @Override
                    public void onVideoTapped() {
                    }
                })
                .createAndPrepare();
    }

    /**
     * These lifecycle methods map onto the helper's activity-style methods (start, resume, pause,
     * stop, destroy) and all act on the helper from the latest setData.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (exoPlayerHelper != null) {
            exoPlayerHelper.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        if (exoPlayerHelper != null) {
            exoPlayerHelper.onActivityStart();
        }
    }

    @Override
    public void onResume() {
        if (exoPlayerHelper != null) {
            exoPlayerHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        if (exoPlayerHelper != null) {
            exoPlayerHelper.onPause();
        }
    }

    @Override
    public void onStop() {
        if (exoPlayerHelper != null) {
            exoPlayerHelper.onActivityStop();
        }
    }

    @Override
    public void onDestroy() {
        if (exoPlayerHelper != null) {
            exoPlayerHelper.onActivityDestroy();
        }
    }
}
