/*
 * Built from a Context; the constructor keeps no reference to it.
 */
package com.video.gallery.core;

import android.content.Context;

/** The app's stored settings. */
public class TinyDB {

	public TinyDB(Context appContext) {
	}
}
