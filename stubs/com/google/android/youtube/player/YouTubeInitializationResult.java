// Stand-in for the YouTube Android Player API's failures.
package com.google.android.youtube.player;

import android.app.*;

public enum YouTubeInitializationResult {
	SERVICE_MISSING, INTERNAL_ERROR;
	public boolean isUserRecoverableError() { return this == SERVICE_MISSING; }
	/**
	 * A plain dialog naming the error, unlike the library's install prompt.
	 */
	public Dialog getErrorDialog(Activity activity, int requestCode) { return new AlertDialog.Builder(activity).setMessage(name()).create(); }
}
