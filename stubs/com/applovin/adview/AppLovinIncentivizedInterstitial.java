// Stand-in for the AppLovin SDK: a rewarded ad, ready once preloaded and used up by showing it.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Collections;

public class AppLovinIncentivizedInterstitial
{
	private AppLovinAd ad;

	public static AppLovinIncentivizedInterstitial create(Context context) { return new AppLovinIncentivizedInterstitial(); }

	/**
	 * Gives the listener an ad at once and never fails, unlike AppLovin, which loads over the
	 * network.
	 */
	public void preload(AppLovinAdLoadListener listener)
	{
		ad = new AppLovinAd();
		if (listener != null) { listener.adReceived(ad); }
	}

	public boolean isAdReadyToDisplay() { return ad != null; }

	public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener)
	{
		if (ad == null) return;
		AppLovinAd shown = ad;
		Log.i("AppLovin", "Showing rewarded video");
		displayListener.adDisplayed(shown);
		rewardListener.userRewardVerified(shown, Collections.<String, String>emptyMap());
		ad = null;
		displayListener.adHidden(shown);
	}
}
