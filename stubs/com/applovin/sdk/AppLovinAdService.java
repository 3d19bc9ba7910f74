// Stand-in for the AppLovin SDK: loads a new ad for each request.
package com.applovin.sdk;

public class AppLovinAdService
{
	public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) { listener.adReceived(new AppLovinAd()); }
}
