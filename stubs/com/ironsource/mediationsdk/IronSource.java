// Stand-in for the IronSource SDK: init with an app key makes its rewarded video available from
// then on; an interstitial loads once it is initialised and is used up by showing it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource
{
	private static final String TAG = "IronSource";
	private static RewardedVideoListener rewardedVideoListener;
	private static InterstitialListener interstitialListener;
	private static boolean initialized = false;
	private static boolean interstitialReady = false;

	public static void setRewardedVideoListener(RewardedVideoListener listener) { rewardedVideoListener = listener; }

	public static void setInterstitialListener(InterstitialListener listener) { interstitialListener = listener; }

	/**
	 * Availability is reported true at once, while IronSource reports it only after loading a
	 * video over the network.
	 */
	public static void init(Activity activity, String appKey)
	{
		if (appKey == null || appKey.isEmpty()) return;
		initialized = true;
		rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
	}

	public static void loadInterstitial()
	{
		if (!initialized) { interstitialListener.onInterstitialAdLoadFailed(new IronSourceError()); return; }
		interstitialReady = true;
		interstitialListener.onInterstitialAdReady();
	}

	public static boolean isInterstitialReady() { return interstitialReady; }

	public static void showInterstitial(String placementName)
	{
		if (!interstitialReady) { interstitialListener.onInterstitialAdShowFailed(new IronSourceError()); return; }
		Log.i(TAG, "Showing interstitial at " + placementName);
		interstitialListener.onInterstitialAdOpened();
		interstitialListener.onInterstitialAdShowSucceeded();
		interstitialReady = false;
		interstitialListener.onInterstitialAdClosed();
	}

	/**
	 * Stays true after a show, unlike IronSource, where availability drops until another video
	 * loads.
	 */
	public static boolean isRewardedVideoAvailable() { return initialized; }

	public static void showRewardedVideo(String placementName)
	{
		if (!initialized) { rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError()); return; }
		Log.i(TAG, "Showing rewarded video at " + placementName);
		rewardedVideoListener.onRewardedVideoAdOpened();
		rewardedVideoListener.onRewardedVideoAdStarted();
		rewardedVideoListener.onRewardedVideoAdEnded();
		rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
		rewardedVideoListener.onRewardedVideoAdClosed();
	}

	public static void onResume(Activity activity) { Log.i(TAG, "onResume"); }

	public static void onPause(Activity activity) { Log.i(TAG, "onPause"); }
}
