/*
 * Robolectric shadow for the hidden PackageMonitor whose register does nothing, so code that
 * registers a monitor can run under test.
 */
package com.video.gallery.core;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.*;

/** Patches the host: Robolectric on SDK 35 can't register a package monitor. */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {
	@Implementation
	protected void register(Context context, UserHandle user, Handler handler) {}
}
