package com.video.gallery.core;

import android.content.Context;

/**
 * The app's stored settings; the screens read none yet.
 */
public class TinyDB {

	public TinyDB(Context appContext) {
	}
}
