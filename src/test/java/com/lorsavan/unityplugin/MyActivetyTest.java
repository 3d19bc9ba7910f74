/*
 * Drives MyActivety through Robolectric and reads back what was logged or heard. The billing test
 * checks the InAppBillingUtils log lines across setup, one activity result and teardown; the
 * lifecycle test checks a recording listener plus the Chartboost and IronSource log tags. setUp
 * resets static state first, since the singletons would otherwise carry listeners from one test
 * into the next.
 */
package com.lorsavan.unityplugin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyActivetyTest
{
	@Before
	public void setUp() throws Exception { TestState.reset(); }

	/**
	 * Messages logged under one tag, in order, as ShadowLog captured them from android.util.Log.
	 */
	private static List<String> logs(String tag)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	@Test
	public void gameStartSetsUpBillingHandsItResultsAndDisposesOfIt()
	{
		ActivityController<MyActivety> game = Robolectric.buildActivity(MyActivety.class).setup();
		// The IabHelper stub returns false for every request code, hence false in the expected
		// line.
		game.get().onActivityResult(10001, 0, new Intent());
		game.pause().stop().destroy();
		assertEquals(List.of("Setup finished: IabResult: Setup successful. (response: 0)",
				"onActivityResult(10001,0) handled by IabHelper: false", "Billing helper disposed"), logs("InAppBillingUtils"));
	}

	@Test
	public void lifecycleReachesEveryListenerAndScreenADUtilsOnce()
	{
		final List<String> heard = new ArrayList<String>();
		// Only create() here, so the listener added below is registered before start and hears
		// every later event.
		ActivityController<MyActivety> game = Robolectric.buildActivity(MyActivety.class).create();
		// Called twice so the checks below fail if a second call registered again: each Chartboost
		// and IronSource event is expected once.
		ScreenADUtils.getInstance();
		ScreenADUtils.getInstance();
		LifeCycleEnventsDispatcher.getInstance().addListener(new LifeCycleListener()
		{
			public void onStart() { heard.add("start"); }
			public void onResume() { heard.add("resume"); }
			public void onPause() { heard.add("pause"); }
			public void onStop() { heard.add("stop"); }
			public void onDestroy() { heard.add("destroy"); }
			public void onActivityResult(int requestCode, int resultCode, Intent data) { heard.add("result " + requestCode); }
		});
		game.start().resume();
		game.get().onActivityResult(7, 0, null);
		game.pause().stop().destroy();
		assertEquals(List.of("start", "resume", "result 7", "pause", "stop", "destroy"), heard);
		assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("Chartboost"));
		assertEquals(List.of("onResume", "onPause"), logs("IronSource"));
	}
}
