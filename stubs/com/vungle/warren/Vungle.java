// Stand-in for the Vungle SDK: after init with an app id, each loaded placement can play one ad.
package com.vungle.warren;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Loading marks a placement playable at once and playAd reports a completed ad at once, unlike
 * Vungle, which loads and shows ads asynchronously.
 */
public class Vungle
{
	private static boolean initialized = false;
	private static final Set<String> playablePlacements = new HashSet<String>();

	public static void init(String appId, Context context, InitCallback callback)
	{
		if (appId == null || appId.isEmpty()) { callback.onError(new IllegalArgumentException("App id is missing")); return; }
		initialized = true;
		callback.onSuccess();
	}

	public static void loadAd(String placementId, LoadAdCallback callback)
	{
		if (initialized && placementId != null && !placementId.isEmpty()) { playablePlacements.add(placementId); }
	}

	public static boolean canPlayAd(String placementId) { return playablePlacements.contains(placementId); }

	public static void playAd(String placementId, AdConfig config, PlayAdCallback callback)
	{
		if (!canPlayAd(placementId)) { callback.onError(placementId, new IllegalStateException("No ad loaded for " + placementId)); return; }
		Log.i("Vungle", "Showing ad at " + placementId);
		callback.onAdStart(placementId);
		playablePlacements.remove(placementId);
		callback.onAdEnd(placementId, true, false);
	}
}
