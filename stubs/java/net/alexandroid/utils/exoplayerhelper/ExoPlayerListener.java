// Stand-in for ExoPlayerHelper (net.alexandroid.utils:exoplayerhelper, not served): what the
// helper reports about its player.
package net.alexandroid.utils.exoplayerhelper;

public interface ExoPlayerListener {
    void onPlayerError(String errorMessage);

    void onPlayerPlaying(int currentWindowIndex);

    void onPlayerBuffering(int currentWindowIndex);

    void onPlayerPaused(int currentWindowIndex);

    void onPlayerStateEnded(int currentWindowIndex);

    void onPlayerStateIdle(int currentWindowIndex);

    void onTracksChanged(int currentWindowIndex, int previousWindowIndex, boolean isPlayBackStateReady);

    void onVideoResumeDataLoaded(int window, long position, boolean isResumeWhenReady);

    void onVideoTapped();

    void onFullScreenBtnTap();

    /** Return true to handle the tap instead of the player. */
    boolean onPlayBtnTap();

    /** Return true to handle the tap instead of the player. */
    boolean onPauseBtnTap();

    void onMuteStateChanged(boolean isMuted);

    void createExoPlayerCalled(boolean isToPrepare);

    void releaseExoPlayerCalled();

    void onLoadingStatusChanged(boolean isLoading, long bufferedDuration, int bufferedPercentage);
}
