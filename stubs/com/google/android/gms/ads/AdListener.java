// Stand-in for Google Mobile Ads (Admob): the interstitial's callbacks, empty until overridden.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdClosed() {}

	public void onAdFailedToLoad(int errorCode) {}

	public void onAdOpened() {}
}
