/*
 * Relays every activity lifecycle call and activity result to a list of listeners held by one
 * lazily created shared instance. Listeners can only be added, so each stays registered for as
 * long as the instance lives, and adding the same listener twice makes it hear every event twice.
 */
package com.lorsavan.unityplugin;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that MyActivety calls on each lifecycle event; it hands the event to every listener
 * added, in the order they were added.
 */
public class LifeCycleEnventsDispatcher implements LifeCycleListener
{
	private static LifeCycleEnventsDispatcher instance = null;
	/**
	 * An ArrayList keeps duplicates, and a null entry would throw NullPointerException at the
	 * first event dispatched.
	 */
	private final List<LifeCycleListener> listeners = new ArrayList<LifeCycleListener>();

	public static LifeCycleEnventsDispatcher getInstance()
	{
		// Created on the first call; every later call returns that object, so all callers share
		// one listener list.
		if (instance == null) { instance = new LifeCycleEnventsDispatcher(); }
		return instance;
	}

	public void addListener(LifeCycleListener listener) { listeners.add(listener); }

	/**
	 * If a listener throws, the loop stops and the listeners after it miss that event.
	 */
	@Override
	public void onStart() { for (LifeCycleListener listener : listeners) listener.onStart(); }

	@Override
	public void onResume() { for (LifeCycleListener listener : listeners) listener.onResume(); }

	@Override
	public void onPause() { for (LifeCycleListener listener : listeners) listener.onPause(); }

	@Override
	public void onStop() { for (LifeCycleListener listener : listeners) listener.onStop(); }

	@Override
	public void onDestroy() { for (LifeCycleListener listener : listeners) listener.onDestroy(); }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		for (LifeCycleListener listener : listeners) listener.onActivityResult(requestCode, resultCode, data);
	}
}
