package com.lorsavan.unityplugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android starts MyActivety, and this class plays the game's C# scripts, calling the
 * plug-in as they do. Run with: mvn -B -ntp test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void playTheGame()
	{
		ShadowLog.stream = System.out;
		ActivityController<MyActivety> game = Robolectric.buildActivity(MyActivety.class).setup();
		ScreenADUtils ads = ScreenADUtils.getInstance();
		ads.LoadGoogleScreenAD("sample-admob-interstitial");
		ads.LoadAdmobRewardAD("sample-admob-rewarded");
		ads.LoadVGScreenAD("sample-vungle-app", "sample-vungle-reward", "sample-vungle-screen");
		ads.LoadCBScreenAD("sample-chartboost-app", "sample-chartboost-signature");
		ads.LoadAppLovinScreenAD();
		ads.LoadAppLovinRewardAD();
		ads.LoadIronSourceADs("sample-ironsource-key", "sample-ironsource-screen", "sample-ironsource-reward");
		UtilsForUnity.ShowLoaddingDialog();
		ads.ShowScreenAD();
		System.out.println("HasRewardAD: " + ads.HasRewardAD());
		UtilsForUnity.ShowLoaddingDialog();
		ads.ShowRewardAD();
		game.pause().stop().destroy();
	}
}
