// Stand-in for Google Mobile Ads: a request loads a plain ad; showing uses it up.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
	private Context context;
	private String adUnitId;
	private boolean loaded;
	public InterstitialAd(Context context) { this.context = context; }
	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	/**
	 * Marks the ad loaded at once, unlike the real ad, which loads asynchronously and can fail.
	 */
	public void loadAd(AdRequest request) { loaded = true; }
	public boolean isLoaded() { return loaded; }
	public void show() { loaded = false; new AlertDialog.Builder(context).setMessage(adUnitId).show(); }
}
