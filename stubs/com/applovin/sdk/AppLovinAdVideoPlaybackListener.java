// Stand-in for the AppLovin SDK: video playback listener; the project passes none.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener
{
}
