package com.lorsavan.unityplugin;

import android.app.ProgressDialog;

import com.unity3d.player.UnityPlayer;

/**
 * Static calls between the plug-in and the game's C# scripts: the messages sent to the game, and
 * the loading dialog that the game shows while it waits for an ad and the ad callbacks hide.
 */
public class UtilsForUnity
{
	/** The game object whose scripts receive the plug-in's messages. */
	public static final String GAME_OBJECT = "ScreenADUtils";

	private static ProgressDialog loaddingDialog = null;

	public static void RewardVideoComplete()
	{
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "RewardVideoComplete", "");
	}

	public static void OnWaittingTaskFinished(boolean isSuccess)
	{
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnWaittingTaskFinished", String.valueOf(isSuccess));
	}

	public static void ShowLoaddingDialog()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (loaddingDialog != null) { loaddingDialog.dismiss(); }
				loaddingDialog = ProgressDialog.show(UnityPlayer.currentActivity, null, "Loading...", true);
			}
		});
	}

	public static void HideLoaddingDialog()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (loaddingDialog != null) { loaddingDialog.dismiss(); loaddingDialog = null; }
			}
		});
	}
}
