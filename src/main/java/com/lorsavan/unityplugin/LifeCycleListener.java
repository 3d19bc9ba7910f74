package com.lorsavan.unityplugin;

import android.content.Intent;

/**
 * Receives the activity lifecycle events that MyActivety hands on through
 * LifeCycleEnventsDispatcher.
 */
public interface LifeCycleListener
{
	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
