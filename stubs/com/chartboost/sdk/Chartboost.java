// Stand-in for the Chartboost SDK: once started with an app id and signature it has an ad cached
// at every location until that location's ad is shown, and caching there makes a new one.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost
{
	private static final String TAG = "Chartboost";
	private static ChartboostDelegate delegate;
	private static boolean started = false;
	private static final Set<String> shownInterstitials = new HashSet<String>();
	private static final Set<String> shownRewardedVideos = new HashSet<String>();

	public static void setDelegate(ChartboostDelegate chartboostDelegate) { delegate = chartboostDelegate; }

	public static void startWithAppId(Activity activity, String appId, String appSignature)
	{
		started = appId != null && !appId.isEmpty() && appSignature != null && !appSignature.isEmpty();
	}

	public static void cacheInterstitial(String location) { if (started) shownInterstitials.remove(location); }

	public static void cacheRewardedVideo(String location) { if (started) shownRewardedVideos.remove(location); }

	/**
	 * True from start on without any caching, unlike Chartboost, which has an ad only after one is
	 * cached.
	 */
	public static boolean hasInterstitial(String location) { return started && !shownInterstitials.contains(location); }

	public static boolean hasRewardedVideo(String location) { return started && !shownRewardedVideos.contains(location); }

	public static void showInterstitial(String location)
	{
		if (!hasInterstitial(location)) { delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND); return; }
		Log.i(TAG, "Showing interstitial at " + location);
		shownInterstitials.add(location);
		delegate.didCloseInterstitial(location);
		delegate.didDismissInterstitial(location);
	}

	public static void showRewardedVideo(String location)
	{
		if (!hasRewardedVideo(location)) { delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND); return; }
		Log.i(TAG, "Showing rewarded video at " + location);
		shownRewardedVideos.add(location);
		delegate.didDisplayRewardedVideo(location);
		// The reward is always 1 here; Chartboost passes the amount set for the app.
		delegate.didCompleteRewardedVideo(location, 1);
		delegate.didCloseRewardedVideo(location);
		delegate.didDismissRewardedVideo(location);
	}

	public static void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }

	public static void onStart(Activity activity) { Log.i(TAG, "onStart"); }

	public static void onResume(Activity activity) { Log.i(TAG, "onResume"); }

	public static void onPause(Activity activity) { Log.i(TAG, "onPause"); }

	public static void onStop(Activity activity) { Log.i(TAG, "onStop"); }

	public static void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
}
