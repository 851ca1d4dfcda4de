/*
 * Loads the Roboto typeface from the app's assets and walks the view tree depth-first, setting it
 * on every TextView and entering nested groups; other views are skipped.
 */
package com.video.gallery.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Sets the Roboto font from the assets on every text view under a group. */
public class FontUtils {

	public static void setRobotoFont(Context context, ViewGroup group) {
		// The typeface is created once per call and shared by every view the recursion reaches.
		setFont(group, Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf"));
	}

	private static void setFont(ViewGroup group, Typeface font) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof TextView) {
				((TextView) child).setTypeface(font);
			} else if (child instanceof ViewGroup) {
				setFont((ViewGroup) child, font);
			}
		}
	}
}
