// Stand-in for Google Mobile Ads (Admob): the reward a watched rewarded video grants.
package com.google.android.gms.ads.reward;

public class RewardItem
{
}
