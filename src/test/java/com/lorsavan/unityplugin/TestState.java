/*
 * Resets the listed classes' static state by reflection: each non-final static becomes false if
 * boolean and null otherwise, so singletons are rebuilt on next use, and final static collections
 * are emptied in place.
 */
package com.lorsavan.unityplugin;

import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.lorsavan.unityplugin.inappbilling.InAppBillingUtils;
import com.unity3d.player.UnityPlayer;
import com.vungle.warren.Vungle;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/** Static state lives on across tests: this puts the singletons and the stand-ins back as new. */
final class TestState
{
	static void reset() throws IllegalAccessException
	{
		Class<?>[] classes = { ScreenADUtils.class, LifeCycleEnventsDispatcher.class, UtilsForUnity.class, InAppBillingUtils.class,
				UnityPlayer.class, MobileAds.class, AppLovinSdk.class, Vungle.class, Chartboost.class, IronSource.class };
		for (Class<?> type : classes)
		{
			for (Field field : type.getDeclaredFields())
			{
				if (!Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
				field.setAccessible(true);
				// Reflection can't assign a static final field, so only its contents are cleared;
				// a non-final static of another primitive type, such as int, would make set throw
				// IllegalArgumentException.
				if (!Modifier.isFinal(field.getModifiers())) field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
				else if (field.get(null) instanceof Collection) ((Collection<?>) field.get(null)).clear();
			}
		}
	}
}
