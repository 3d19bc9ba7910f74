/*
 * Checks which ad network ScreenADUtils picks and what the game hears, by loading networks one by
 * one and calling the show methods through shows. Each test starts from reset static state and a
 * freshly set-up MyActivety. The networks here answer synchronously, so every callback, message
 * and dialog change has happened by the time a call returns.
 */
package com.lorsavan.unityplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.unity3d.player.UnityPlayer;
import com.vungle.warren.Vungle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenADUtilsTest
{
	/**
	 * Messages expected after each rewarded show, in this order, in UnityPlayer's
	 * object.method(message) form.
	 */
	private static final List<String> REWARDED = List.of("ScreenADUtils.RewardVideoComplete()", "ScreenADUtils.OnWaittingTaskFinished(true)");
	private ScreenADUtils ads;

	@Before
	public void setUp() throws Exception
	{
		TestState.reset();
		Robolectric.buildActivity(MyActivety.class).setup();
		ads = ScreenADUtils.getInstance();
	}

	/** Runs the game's call and gives the networks that showed an ad in it. */
	private static List<String> shows(Runnable call)
	{
		ShadowLog.reset();
		UnityPlayer.sentMessages.clear();
		call.run();
		List<String> networks = new ArrayList<String>();
		// A network counts as shown when a log line under its tag starts with Showing; each
		// network's show code logs such a line.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg.startsWith("Showing")) networks.add(item.tag);
		return networks;
	}

	@Test
	public void showScreenADShowsAdmobFirstAndLoadsTheNextOnClose()
	{
		assertEquals(List.of(), shows(ads::ShowScreenAD));
		ads.LoadGoogleScreenAD("admob-screen");
		ads.LoadAppLovinScreenAD();
		assertEquals(List.of("Admob"), shows(ads::ShowScreenAD));
		// The InterstitialAd stub clears its loaded flag on show, so this second Admob show passes
		// only if the close callback loaded a new interstitial.
		assertEquals(List.of("Admob"), shows(ads::ShowScreenAD));
	}

	@Test
	public void showScreenADFallsBackInOrderAndHidesTheDialogWithNone()
	{
		// The test runs on the main thread, so runOnUiThread runs the dialog code at once.
		UtilsForUnity.ShowLoaddingDialog();
		assertEquals(List.of(), shows(ads::ShowScreenAD));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ads.LoadCBScreenAD("cb-app", "cb-signature");
		assertEquals(List.of("Chartboost"), shows(ads::ShowScreenAD));
		ads.LoadIronSourceADs("is-key", "is-screen", "is-reward");
		assertEquals(List.of("IronSource"), shows(ads::ShowScreenAD));
		ads.LoadVGScreenAD("vg-app", "vg-reward", "vg-screen");
		assertEquals(List.of("Vungle"), shows(ads::ShowScreenAD));
		ads.LoadAppLovinScreenAD();
		assertEquals(List.of("AppLovin"), shows(ads::ShowScreenAD));
		assertEquals(List.of("AppLovin"), shows(ads::ShowScreenAD));
		// shows clears the messages first, so this checks only the last call: an interstitial
		// sends the game nothing.
		assertEquals(List.of(), UnityPlayer.sentMessages);
	}

	@Test
	public void vungleWithoutAppIdLeavesShowScreenADToTheNextNetwork()
	{
		ads.LoadIronSourceADs("is-key", "is-screen", "is-reward");
		ads.LoadVGScreenAD("", "vg-reward", "vg-screen");
		assertFalse(Vungle.canPlayAd("vg-screen"));
		assertEquals(List.of("IronSource"), shows(ads::ShowScreenAD));
	}

	@Test
	public void withNoRewardedAdTheGameHearsFalseAtOnce()
	{
		assertFalse(ads.HasRewardAD());
		assertEquals(List.of(), shows(ads::ShowRewardAD));
		assertEquals(List.of("ScreenADUtils.OnWaittingTaskFinished(false)"), UnityPlayer.sentMessages);
	}

	@Test
	public void showRewardADPlaysTheFirstReadyNetworkAndTheGameHearsTheReward()
	{
		ads.LoadCBScreenAD("cb-app", "cb-signature");
		assertTrue(ads.HasRewardAD());
		assertEquals(List.of("Chartboost"), shows(ads::ShowRewardAD));
		assertEquals(REWARDED, UnityPlayer.sentMessages);
		ads.LoadIronSourceADs("is-key", "is-screen", "is-reward");
		assertEquals(List.of("IronSource"), shows(ads::ShowRewardAD));
		assertEquals(REWARDED, UnityPlayer.sentMessages);
		ads.LoadVGScreenAD("vg-app", "vg-reward", "vg-screen");
		// IronSource's rewarded video stays available after showing, so expecting Vungle here, and
		// Admob below, means those are tried ahead of IronSource.
		assertEquals(List.of("Vungle"), shows(ads::ShowRewardAD));
		assertEquals(REWARDED, UnityPlayer.sentMessages);
		ads.LoadAppLovinRewardAD();
		assertEquals(List.of("AppLovin"), shows(ads::ShowRewardAD));
		assertEquals(REWARDED, UnityPlayer.sentMessages);
		ads.LoadAdmobRewardAD("admob-reward");
		assertEquals(List.of("Admob"), shows(ads::ShowRewardAD));
		assertEquals(REWARDED, UnityPlayer.sentMessages);
		// Admob's rewarded video is used up by showing, so this second show needs it reloaded
		// after closing.
		assertEquals(List.of("Admob"), shows(ads::ShowRewardAD));
	}

	@Test
	public void theAdCallbackHidesTheLoadingDialogTheGameShows()
	{
		ads.LoadIronSourceADs("is-key", "is-screen", "is-reward");
		UtilsForUnity.ShowLoaddingDialog();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ads.ShowRewardAD();
		// The hide happens inside ShowRewardAD, through the IronSource callbacks that fire before
		// it returns.
		assertFalse(dialog.isShowing());
	}
}
