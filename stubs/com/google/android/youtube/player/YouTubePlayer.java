// Stand-in for the YouTube Android Player API's player: keeps what is cued.
package com.google.android.youtube.player;

public class YouTubePlayer {
	public String video, playlist; public int index;
	public static final int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 8;
	/**
	 * Listeners are dropped in this stub, so no player events ever fire, unlike the real player;
	 * tests call the activity's callbacks directly.
	 */
	public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {}
	public void setPlaybackEventListener(PlaybackEventListener listener) {}
	public void setPlaylistEventListener(PlaylistEventListener listener) {}
	public void addFullscreenControlFlag(int flag) {}
	public void cueVideo(String videoId) { video = videoId; }
	public void cuePlaylist(String playlistId, int startIndex, int timeMillis) { playlist = playlistId; index = startIndex; }
	public interface Provider { void initialize(String developerKey, OnInitializedListener listener); }
	public interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}
	public interface PlayerStateChangeListener {
		void onLoading(); void onLoaded(String videoId); void onAdStarted(); void onVideoStarted(); void onVideoEnded(); void onError(ErrorReason reason);
	}
	public interface PlaybackEventListener {
		void onPlaying(); void onPaused(); void onStopped(); void onBuffering(boolean isBuffering); void onSeekTo(int newPositionMillis);
	}
	public interface PlaylistEventListener { void onPrevious(); void onNext(); void onPlaylistEnded(); }
	public enum ErrorReason {}
}
