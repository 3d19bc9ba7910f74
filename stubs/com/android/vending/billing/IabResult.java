// Stand-in for the Google Play in-app billing helper's result of an operation.
package com.android.vending.billing;

public class IabResult
{
	private final int response;
	private final String message;

	public IabResult(int response, String message)
	{
		this.response = response;
		this.message = message;
	}

	@Override
	public String toString() { return "IabResult: " + message + " (response: " + response + ")"; }
}
