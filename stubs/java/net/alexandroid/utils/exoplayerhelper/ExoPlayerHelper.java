// Stand-in for ExoPlayerHelper (net.alexandroid.utils:exoplayerhelper, not served): plays the given
// video addresses in a PlayerView with ExoPlayer (served), follows the host's lifecycle, and adds
// a buffering spinner and optional mute and full-screen buttons over the video. Player events go to
// the ExoPlayerListener.
package net.alexandroid.utils.exoplayerhelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wires one PlayerView to a player built from the Builder's options. The constructor adds the
 * overlay views and routes taps and play/pause presses to the listener. createPlayer builds the
 * player only when none exists; the lifecycle calls keep or release it. Before a release or pause,
 * keepPosition saves the window, position and play-when-ready state, so the next createPlayer
 * resumes from them. Player state changes become listener calls, and the spinner shows only while
 * buffering.
 */
public class ExoPlayerHelper {

    private final Context context;
    private final PlayerView playerView;
    private final Builder builder;
    private final ExoPlayerListener listener;
    private SimpleExoPlayer player;
    private boolean muted;
    private ProgressBar progressBar;
    private ImageButton muteButton;
    private int lastWindowIndex;
    private int resumeWindow;
    private long resumePosition;
    private boolean resumePlayWhenReady;

    private ExoPlayerHelper(Builder builder) {
        this.context = builder.context;
        this.playerView = builder.playerView;
        this.builder = builder;
        this.listener = builder.listener;
        this.muted = builder.muteOnStart;
        this.resumePlayWhenReady = builder.autoPlay;
        addOverlay();
        playerView.setUseController(builder.uiControllersVisible);
        playerView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVideoTapped();
            }
        });
        playerView.setControlDispatcher(new DefaultControlDispatcher() {
            @Override
            public boolean dispatchSetPlayWhenReady(Player p, boolean playWhenReady) {
                if (listener != null && (playWhenReady ? listener.onPlayBtnTap() : listener.onPauseBtnTap())) {
                    return true;
                }
                return super.dispatchSetPlayWhenReady(p, playWhenReady);
            }
        });
    }

    private void addOverlay() {
        FrameLayout overlay = playerView.getOverlayFrameLayout();
        if (overlay == null) {
            return;
        }
        if (builder.progressBarColor != null) {
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(builder.progressBarColor));
            progressBar.setVisibility(View.GONE);
            overlay.addView(progressBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        LinearLayout buttons = new LinearLayout(context);
        if (builder.muteButton) {
            muteButton = new ImageButton(context);
            muteButton.setVisibility(builder.muteButtonVisible ? View.VISIBLE : View.GONE);
            muteButton.setOnClickListener(v -> setMuted(!muted));
            showMuteState();
            buttons.addView(muteButton);
        }
        if (builder.fullScreenButtonVisible) {
            ImageButton fullScreenButton = new ImageButton(context);
            fullScreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
            fullScreenButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFullScreenBtnTap();
                }
            });
            buttons.addView(fullScreenButton);
        }
        overlay.addView(buttons, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    private void setMuted(boolean muted) {
        this.muted = muted;
        if (player != null) {
            player.setVolume(muted ? 0f : 1f);
        }
        showMuteState();
        if (listener != null) {
            listener.onMuteStateChanged(muted);
        }
    }

    private void showMuteState() {
        if (muteButton != null) {
            muteButton.setImageResource(muted ? android.R.drawable.ic_lock_silent_mode
                    : android.R.drawable.ic_lock_silent_mode_off);
        }
    }

    private void createPlayer() {
        if (player != null) {
            return;
        }
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (progressBar != null) {
                    progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                }
                if (listener == null) {
                    return;
                }
                int window = player.getCurrentWindowIndex();
                if (state == Player.STATE_BUFFERING) {
                    listener.onPlayerBuffering(window);
                } else if (state == Player.STATE_READY) {
                    reportPlaying(player.getPlayWhenReady());
                } else if (state == Player.STATE_ENDED) {
                    listener.onPlayerStateEnded(window);
                } else {
                    listener.onPlayerStateIdle(window);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (listener != null && player.getPlaybackState() == Player.STATE_READY) {
                    reportPlaying(playWhenReady);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                if (listener != null) {
                    listener.onLoadingStatusChanged(isLoading, player.getTotalBufferedDuration(), player.getBufferedPercentage());
                }
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                int window = player.getCurrentWindowIndex();
                if (listener != null) {
                    listener.onTracksChanged(window, lastWindowIndex, player.getPlaybackState() == Player.STATE_READY);
                }
                lastWindowIndex = window;
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (listener != null) {
                    listener.onPlayerError(error.getMessage());
                }
            }
        });
        playerView.setPlayer(player);
        List<MediaItem> items = new ArrayList<>();
        for (String url : builder.videoUrls) {
            items.add(MediaItem.fromUri(url));
        }
        player.setMediaItems(items, Math.min(resumeWindow, Math.max(0, items.size() - 1)), resumePosition);
        player.setRepeatMode(builder.repeat ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        player.setVolume(muted ? 0f : 1f);
        player.setPlayWhenReady(resumePlayWhenReady);
        player.prepare();
        if (listener != null) {
            listener.createExoPlayerCalled(true);
        }
    }

    private void reportPlaying(boolean playing) {
        int window = player.getCurrentWindowIndex();
        if (playing) {
            listener.onPlayerPlaying(window);
        } else {
            listener.onPlayerPaused(window);
        }
    }

    private void keepPosition() {
        if (player != null) {
            resumeWindow = player.getCurrentWindowIndex();
            resumePosition = Math.max(0, player.getContentPosition());
            resumePlayWhenReady = player.getPlayWhenReady();
        }
    }

    private void releasePlayer() {
        if (player == null) {
            return;
        }
        keepPosition();
        playerView.setPlayer(null);
        player.release();
        player = null;
        if (listener != null) {
            listener.releaseExoPlayerCalled();
        }
    }

    /** Puts where playback stands into the host's saved state. */
    public void onSaveInstanceState(Bundle outState) {
        keepPosition();
        outState.putInt("exo_resume_window", resumeWindow);
        outState.putLong("exo_resume_position", resumePosition);
        outState.putBoolean("exo_resume_play_when_ready", resumePlayWhenReady);
    }

    public void onActivityStart() {
        createPlayer();
    }

    public void onResume() {
        createPlayer();
    }

    public void onPause() {
        if (player != null) {
            keepPosition();
            player.setPlayWhenReady(false);
        }
    }

    public void onActivityStop() {
        releasePlayer();
    }

    public void onActivityDestroy() {
        releasePlayer();
    }

    public static class Builder {
        private final Context context;
        private final PlayerView playerView;
        private final List<String> videoUrls = new ArrayList<>();
        private boolean muteButton;
        private boolean muteOnStart;
        private boolean muteButtonVisible;
        private boolean fullScreenButtonVisible;
        private boolean uiControllersVisible = true;
        private boolean repeat;
        private boolean autoPlay;
        private Integer progressBarColor;
        private ExoPlayerListener listener;

        public Builder(Context context, PlayerView playerView) {
            this.context = context;
            this.playerView = playerView;
        }

        /** Adds a mute button; the player starts muted if muteOnStart, the button shows if visible. */
        public Builder addMuteButton(boolean muteOnStart, boolean visible) {
            this.muteButton = true;
            this.muteOnStart = muteOnStart;
            this.muteButtonVisible = visible;
            return this;
        }

        public Builder setMuteBtnVisible() {
            this.muteButtonVisible = true;
            return this;
        }

        public Builder setFullScreenBtnVisible() {
            this.fullScreenButtonVisible = true;
            return this;
        }

        public Builder setUiControllersVisibility(boolean visible) {
            this.uiControllersVisible = visible;
            return this;
        }

        public Builder setRepeatModeOn(boolean repeat) {
            this.repeat = repeat;
            return this;
        }

        public Builder setAutoPlayOn(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setVideoUrls(String... urls) {
            videoUrls.clear();
            for (String url : urls) {
                if (url != null) {
                    videoUrls.add(url);
                }
            }
            return this;
        }

        public Builder addProgressBarWithColor(int color) {
            this.progressBarColor = color;
            return this;
        }

        public Builder setExoPlayerEventsListener(ExoPlayerListener listener) {
            this.listener = listener;
            return this;
        }

        /** Makes the helper and its player, ready to play the videos. */
        public ExoPlayerHelper createAndPrepare() {
            ExoPlayerHelper helper = new ExoPlayerHelper(this);
            helper.createPlayer();
            return helper;
        }
    }
}
