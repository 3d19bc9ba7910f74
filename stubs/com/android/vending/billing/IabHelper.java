// Stand-in for the Google Play in-app billing helper: Play's billing service can't be reached, so
// setup reports success, and since it never starts a purchase, no activity result is ever its own.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IabHelper
{
	public interface OnIabSetupFinishedListener
	{
		void onIabSetupFinished(IabResult result);
	}

	private static final String TAG = "IabHelper";
	private final Context context;

	public IabHelper(Context context) { this.context = context; }

	public void startSetup(OnIabSetupFinishedListener listener)
	{
		Log.d(TAG, "Starting setup for " + context.getPackageName());
		listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
	}

	/** True only for the result of a purchase this helper started, and it starts none. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		Log.d(TAG, "Activity result " + requestCode + " is not one of this helper's purchases");
		return false;
	}

	public void dispose() { Log.d(TAG, "Disposing."); }
}
