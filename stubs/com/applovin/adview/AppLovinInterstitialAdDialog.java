// Stand-in for the AppLovin SDK: the dialog that shows an interstitial ad.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog
{
	private AppLovinAdDisplayListener displayListener;

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) { displayListener = listener; }

	public void showAndRender(AppLovinAd ad)
	{
		Log.i("AppLovin", "Showing interstitial");
		displayListener.adDisplayed(ad);
		displayListener.adHidden(ad);
	}
}
