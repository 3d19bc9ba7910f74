// Stand-in for the AppLovin SDK: one ad, handed to a load listener.
package com.applovin.sdk;

public class AppLovinAd
{
}
