/*
 * Robolectric tests that drive the app from its launcher through the list screen into the player
 * activity. They use the stub YouTube and ads classes to check what was cued, which dialogs and
 * toasts showed, and which intents were started. Each helper builds fresh activities in a chain:
 * the launcher's started intent builds the list screen, and a clicked row's started intent builds
 * the player.
 */
package com.video.gallery.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.*;

import com.google.android.youtube.player.*;
import com.video.gallery.R;
import com.video.gallery.online.pakistani.dramas.MainActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest {

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The list screen is built from the intent the launcher started, so it receives whatever
	 * extras the launcher passes.
	 */
	static ListActivity main() {
		return Robolectric.buildActivity(MainActivityWithDynamicLoading.class,
				next(Robolectric.setupActivity(MainActivityLauncher.class))).setup().get();
	}

	// Taps a row of the main screen; 0 is "Play all".
	static FragmentVideoActivityWithAd open(int row) {
		ListActivity main = main();
		// A click with a null view still reaches onListItemClick with this position, which starts
		// the player intent that next reads back.
		main.getListView().performItemClick(null, row, row);
		return Robolectric.buildActivity(FragmentVideoActivityWithAd.class, next(main)).setup().get();
	}

	static TextView title(Activity activity) {
		return activity.findViewById(R.id.title);
	}

	@Test
	public void launcherOpensTheMainScreenAndFinishes() {
		Activity launcher = Robolectric.setupActivity(MainActivityLauncher.class);
		assertTrue(launcher.isFinishing());
		assertEquals(MainActivityWithDynamicLoading.class.getName(), next(launcher).getComponent().getClassName());
	}

	@Test
	public void mainScreenListsThePlaylist() {
		// Index 2 is the second title, because index 0 holds "Play all".
		assertEquals("Episode 2", main().getListAdapter().getItem(2));
	}

	@Test
	public void aVideoIsCuedAlone() {
		FragmentVideoActivityWithAd player = open(2);
		assertEquals("Dramas: Episode 2", "" + title(player).getText());
		// The cast holds because the provider here is the stub fragment, which records the key
		// passed to initialize.
		assertEquals("YOUR_API_KEY", ((YouTubePlayerFragment) player.getYouTubePlayerProvider()).developerKey);
		assertEquals("VIDEO_ID_2", player.player.video);
		assertEquals(4 /* SCREEN_ORIENTATION_SENSOR */, player.getRequestedOrientation());
	}

	@Test
	public void playAllCuesThePlaylistFromItsFirstItem() {
		FragmentVideoActivityWithAd player = open(0);
		assertEquals("Dramas", "" + title(player).getText());
		assertEquals("YOUR_PLAYLIST_ID", player.player.playlist);
		assertEquals(0, player.player.index);
	}

	@Test
	public void adShowsOnPauseAndAtTheEndOfItsMode() {
		// Row 1 plays a single video and row 0 the playlist. The test expects no dialog after each
		// screen gets the end event of the other mode, then three dialogs after each gets its own
		// end event and a new single-video screen is paused.
		FragmentVideoActivityWithAd video = open(1), all = open(0);
		video.onPlaylistEnded();
		all.onVideoEnded();
		assertNull(ShadowDialog.getLatestDialog());
		video.onVideoEnded();
		all.onPlaylistEnded();
		open(1).onPaused();
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void shareSendsTheVideoLink() {
		// Reads back the intent the player's share provider registered under share_history.xml.
		Intent share = ActivityChooserModel.get(open(2), "share_history.xml").getIntent();
		assertEquals("text/plain", share.getType());
		assertEquals("Pakistani Dramas: Episode 2", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("http://www.youtube.com/v/VIDEO_ID_2", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void bannerOpensTheStore() {
		FragmentVideoActivityWithAd player = open(1);
		assertTrue(player.findViewById(R.id.ad).performClick());
		assertEquals("http://market.android.com/details?id=YOUR_BANNER_APP_ID", next(player).getDataString());
	}

	@Test
	public void textUsesRoboto() {
		// Robolectric records the asset path as the family name, which is how the font set by
		// FontUtils is checked.
		assertEquals("fonts/Roboto-Regular.ttf", shadowOf(title(open(1)).getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void playerFailureIsRecovered() {
		FragmentVideoActivityWithAd player = open(1);
		// In the stub SERVICE_MISSING is recoverable and shows the error dialog, while
		// INTERNAL_ERROR is not and gives the toast.
		player.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
		player.onInitializationFailure(null, YouTubeInitializationResult.INTERNAL_ERROR);
		assertEquals("Player failed: INTERNAL_ERROR", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Clearing player and sending request code 1 checks that the retry reinitializes; the stub
		// fragment posts its success callback, so the main looper must be idled before player is
		// set again.
		player.player = null;
		player.onActivityResult(1, 0, null);
		ShadowLooper.idleMainLooper();
		assertNotNull(player.player);
	}
}
