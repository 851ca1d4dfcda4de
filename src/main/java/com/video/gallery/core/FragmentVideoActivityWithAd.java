/*
 * Plays a YouTube video or a cued playlist in an embedded player fragment, with a title and a
 * share action built from the launching intent's extras, and shows an interstitial ad at certain
 * playback points. onCreate stores the extras in fields and starts player initialization.
 * onInitializationSuccess then registers this activity as the player's listener and cues content
 * from those fields. The ad is requested once in onCreate and shown through displayInterstitial on
 * every pause, at video end in single-video mode, or at playlist end in playlist mode, but only
 * once it has loaded.
 */
package com.video.gallery.core;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.video.gallery.R;

public class FragmentVideoActivityWithAd extends YouTubeFailureRecoveryActivity implements YouTubePlayer.PlayerStateChangeListener,
	YouTubePlayer.PlaybackEventListener, YouTubePlayer.PlaylistEventListener {
    
	YouTubePlayer player;
	String VIDEO = "";
	String VIDEO_TITLE = "";
	String PLAYLIST_TITLE = "";
	String CUE_VIDEOS_PLAYLIST = "";
	/**
	 * Chooses between playlist mode and single-video mode; it sets the title format, what gets
	 * cued, and which end event shows the ad.
	 */
	boolean CUE_VIDEOS = false;
	int CUE_VIDEOS_PLAYLIST_INDEX = 0;
	private TextView tv;
	private InterstitialAd interstitialAd;
	private boolean mEnableInterstitialAd;
	private ShareActionProvider mShareActionProvider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TinyDB tinydb = new TinyDB(getApplicationContext());

		setContentView(R.layout.fragments_video_with_ad);
		YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(
				R.id.youtube_fragment);

		// This activity is the initialization listener, so success arrives in
		// onInitializationSuccess, which reads the fields set further down in this method.
		youTubePlayerFragment.initialize(getResources().getString(R.string.developer_key), this);
		mEnableInterstitialAd = getResources().getBoolean(R.bool.enable_interstitial_advertising);
		
		// Show the internal banner if enabled
		boolean enable_internal_banner = getResources().getBoolean(R.bool.enable_banner_internal);
		if(enable_internal_banner){
			addListenerOnButton();
		}
		
		// Get current video id and playlist id
		Intent data = getIntent();

		VIDEO = data.getStringExtra("VIDEO_ID");
		VIDEO_TITLE = data.getStringExtra("VIDEO_TITLE");
		PLAYLIST_TITLE = data.getStringExtra("PLAYLIST_TITLE");
		CUE_VIDEOS = data.getBooleanExtra("CUE_VIDEOS", false);

		// Example: with PLAYLIST_TITLE "Drama" and VIDEO_TITLE "Ep 1", playlist mode shows "Drama"
		// and single-video mode shows "Drama: Ep 1".
		if (CUE_VIDEOS) {
			CUE_VIDEOS_PLAYLIST = data.getStringExtra("CUE_VIDEOS_PLAYLIST");
			CUE_VIDEOS_PLAYLIST_INDEX = data.getIntExtra("CUE_VIDEOS_PLAYLIST_INDEX", 0);
			
			tv = findViewById(R.id.title);
			tv.setText(PLAYLIST_TITLE);
		} else {
			tv = findViewById(R.id.title);
			tv.setText(PLAYLIST_TITLE + ": " + VIDEO_TITLE);
		}
		
		// When ads are disabled, interstitialAd stays null, and displayInterstitial checks for
		// that.
		if (mEnableInterstitialAd) {
			
			// Instantiate Interstitial Ad
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit));

			// Load ads into Interstitial Ads
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}
		
	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		this.player = player;

		player.setPlayerStateChangeListener(this);
		player.setPlaybackEventListener(this);
		player.setPlaylistEventListener(this);
		player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		

		// A restored player already holds its own state, so content is cued only on a fresh
		// initialization.
		if (!wasRestored) {
			if (CUE_VIDEOS) {
				// Cues the playlist at the given item, starting at 0 ms; cueing prepares the
				// content without starting playback.
				player.cuePlaylist(CUE_VIDEOS_PLAYLIST, CUE_VIDEOS_PLAYLIST_INDEX, 0);	
			} else {
				player.cueVideo(VIDEO);
			}
		}
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_fragment);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		FontUtils.setRobotoFont(this, (ViewGroup) getWindow().getDecorView());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// The share subject uses the app name plus VIDEO_TITLE, and the shared text is a YouTube
		// link built from the VIDEO id.
		getMenuInflater().inflate(R.menu.menu, menu);

		MenuItem item = menu.findItem(R.id.menu_item_share);
		String app_name = getResources().getString(R.string.app_name);
		
		// Fetch and store ShareActionProvider
		mShareActionProvider = (ShareActionProvider) item.getActionProvider();		

	    // Create a share intent for the video
	    Intent myIntent = new Intent(Intent.ACTION_SEND);
	    
		// Put share subject and text
		myIntent.putExtra(Intent.EXTRA_SUBJECT, app_name + ": " + VIDEO_TITLE);
		myIntent.putExtra(Intent.EXTRA_TEXT, "http://www.youtube.com/v/" + VIDEO);

		// Set share object
		myIntent.setType("text/plain");
		mShareActionProvider.setShareIntent(myIntent);
		
		return true;
	}
	
	@Override
	public void onAdStarted() {

	}

	@Override
	public void onError(YouTubePlayer.ErrorReason reason) {

	}

	@Override
	public void onLoaded(String videoId) {

	}

	@Override
	public void onLoading() {

	}

	@Override
	public void onVideoEnded() {

		// In playlist mode the ad waits for onPlaylistEnded instead, so it does not appear between
		// playlist items.
		if(!CUE_VIDEOS) {
			displayInterstitial();
		}
	}

	@Override
	public void onVideoStarted() {

	}

	@Override
	public void onBuffering(boolean isBuffering) {

	}

	@Override
	public void onPaused() {

		// Any pause, in either mode, tries to show the ad.
		displayInterstitial();
	}

	@Override
	public void onPlaying() {

	}

	@Override
	public void onSeekTo(int newPositionMillis) {

	}

	@Override
	public void onStopped() {

	}
	
	/**
	 * isLoaded is false until the single request from onCreate finishes, so early pauses or ends
	 * show nothing.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	public void onNext() {

	}

	@Override
	public void onPlaylistEnded() {

		// Playlist-mode counterpart of onVideoEnded: the ad shows once, after the last item.
		if(CUE_VIDEOS) {
			displayInterstitial();
		}		
	}

	@Override
	public void onPrevious() {

	}
	
	/**
	 * Called only when the internal banner is enabled; it makes the ad image visible and opens a
	 * market details page whose id comes from the banner_url resource.
	 */
	public void addListenerOnButton() {

		ImageView image = findViewById(R.id.ad);
		image.setVisibility(View.VISIBLE);	
		image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String url = "http://market.android.com/details?id=" + 
						getResources().getString(R.string.banner_url);
				Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(myIntent);
			}
		});
	}	
}
