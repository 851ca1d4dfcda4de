/*
 * Opens MainActivityWithDynamicLoading right away, then finishes, so this launcher activity does
 * not stay on the back stack.
 */
package com.video.gallery.online.pakistani.dramas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.video.gallery.core.MainActivityWithDynamicLoading;

public class MainActivityLauncher extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent launcherIntent = new Intent(this, MainActivityWithDynamicLoading.class);
		startActivity(launcherIntent);
		finish();

	}
}
