// Stand-in for Google Mobile Ads (Admob): an interstitial that loads when it has an ad unit id and
// is used up by showing it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
	private String adUnitId;
	private AdListener listener = new AdListener() {};
	private boolean loaded = false;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request)
	{
		if (adUnitId == null || adUnitId.isEmpty()) { listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST); }
		else { loaded = true; }
	}

	public boolean isLoaded() { return loaded; }

	public void show()
	{
		if (!loaded) return;
		Log.i("Admob", "Showing interstitial " + adUnitId);
		listener.onAdOpened();
		loaded = false;
		listener.onAdClosed();
	}
}
