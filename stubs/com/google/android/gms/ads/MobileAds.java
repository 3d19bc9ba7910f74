// Stand-in for Google Mobile Ads (Admob): hands out the one rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds
{
	private static RewardedVideoAd rewardedVideoAd;

	public static RewardedVideoAd getRewardedVideoAdInstance(Context context)
	{
		if (rewardedVideoAd == null) { rewardedVideoAd = new RewardedVideoAd(); }
		return rewardedVideoAd;
	}
}
