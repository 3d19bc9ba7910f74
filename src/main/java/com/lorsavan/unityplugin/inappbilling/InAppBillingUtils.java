/*
 * Holds one IabHelper built on UnityPlayer.currentActivity: initIabHelper creates it and starts
 * setup, handleActivityResult passes activity results to it, and destroyIabHelper disposes of it
 * and drops it. The last two use the field without a null check, so they need initIabHelper first
 * and throw NullPointerException once destroy has run.
 */
package com.lorsavan.unityplugin.inappbilling;

import android.content.Intent;
import android.util.Log;

import com.android.vending.billing.IabHelper;
import com.android.vending.billing.IabResult;
import com.unity3d.player.UnityPlayer;

/**
 * Singleton that owns the Google Play billing helper for MyActivety: set up in onCreate, handed
 * the activity results, disposed of in onDestroy.
 */
public class InAppBillingUtils
{
	private static final String TAG = "InAppBillingUtils";
	private static InAppBillingUtils instance = null;
	private IabHelper iabHelper = null;

	public static InAppBillingUtils getInstance()
	{
		if (instance == null) { instance = new InAppBillingUtils(); }
		return instance;
	}

	public void initIabHelper()
	{
		iabHelper = new IabHelper(UnityPlayer.currentActivity);
		iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			@Override
			public void onIabSetupFinished(IabResult result) { Log.d(TAG, "Setup finished: " + result); }
		});
	}

	public void handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The flag is only logged, so the caller can't learn whether the helper took the result.
		boolean handled = iabHelper.handleActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + ") handled by IabHelper: " + handled);
	}

	public void destroyIabHelper()
	{
		iabHelper.dispose();
		iabHelper = null;
		Log.d(TAG, "Billing helper disposed");
	}
}
