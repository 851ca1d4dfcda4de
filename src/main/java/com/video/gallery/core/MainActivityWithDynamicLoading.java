/*
 * Shows a list whose first row is "Play all" followed by the titles from video_titles. A tap
 * starts FragmentVideoActivityWithAd with the playlist title, plus either the playlist id to cue
 * or one video's id and title.
 */
package com.video.gallery.core;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.video.gallery.R;

/** Lists "Play all" and the playlist's videos. */
public class MainActivityWithDynamicLoading extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		// Adding "Play all" first puts it at row 0 and shifts every title down by one, which the
		// click handler relies on.
		adapter.add(getString(R.string.play_all));
		adapter.addAll(getResources().getStringArray(R.array.video_titles));
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, FragmentVideoActivityWithAd.class)
				.putExtra("PLAYLIST_TITLE", getString(R.string.playlist_title));
		if (position == 0) {
			intent.putExtra("CUE_VIDEOS", true).putExtra("CUE_VIDEOS_PLAYLIST", getString(R.string.playlist_id));
		} else {
			// Row n takes video_ids[n-1], so row 2 gets video_ids[1]; the ids array must line up
			// with video_titles.
			intent.putExtra("VIDEO_ID", getResources().getStringArray(R.array.video_ids)[position - 1])
					.putExtra("VIDEO_TITLE", (String) l.getItemAtPosition(position));
		}
		startActivity(intent);
	}
}
