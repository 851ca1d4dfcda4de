// Stand-in for the YouTube Android Player API: a plain area; its player starts once attached.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
	public String developerKey;
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new View(getActivity());
	}
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		this.developerKey = developerKey;
		// Always reports success, posted to the view's queue, unlike the real player, which can
		// fail.
		getView().post(() -> listener.onInitializationSuccess(this, new YouTubePlayer(), false));
	}
}
