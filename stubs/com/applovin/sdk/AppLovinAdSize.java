// Stand-in for the AppLovin SDK: the kinds of ad the ad service loads.
package com.applovin.sdk;

public enum AppLovinAdSize
{
	INTERSTITIAL
}
