// Stand-in for Google Mobile Ads (Admob): an ad request. Test devices matter only to the real
// ad server, so the builder takes them and keeps nothing.
package com.google.android.gms.ads;

public class AdRequest
{
	/** Error code for a request that can't be served as asked, such as one without an ad unit id. */
	public static final int ERROR_CODE_INVALID_REQUEST = 1;

	public static class Builder
	{
		public Builder addTestDevice(String deviceId) { return this; }

		public AdRequest build() { return new AdRequest(); }
	}
}
