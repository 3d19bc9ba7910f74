// Stand-in for Google Mobile Ads (Admob): the rewarded video, loaded for an ad unit id and used up
// by showing it; its lifecycle calls are only logged.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd
{
	private static final String TAG = "Admob";
	private RewardedVideoAdListener listener;
	private String adUnitId;
	private boolean loaded = false;

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) { this.listener = listener; }

	public void loadAd(String adUnitId, AdRequest request)
	{
		this.adUnitId = adUnitId;
		loaded = adUnitId != null && !adUnitId.isEmpty();
		if (loaded) { listener.onRewardedVideoAdLoaded(); }
		else { listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST); }
	}

	public boolean isLoaded() { return loaded; }

	public void show()
	{
		if (!loaded) return;
		Log.i(TAG, "Showing rewarded video " + adUnitId);
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewardedVideoCompleted();
		listener.onRewarded(new RewardItem());
		loaded = false;
		listener.onRewardedVideoAdClosed();
	}

	public void resume(Context context) { Log.i(TAG, "resume"); }

	public void pause(Context context) { Log.i(TAG, "pause"); }

	public void destroy(Context context) { Log.i(TAG, "destroy"); }
}
