// Stand-in for the Vungle SDK: hears how init went.
package com.vungle.warren;

public interface InitCallback
{
	void onSuccess();

	void onAutoCacheAdAvailable(String placementId);

	void onError(Throwable throwable);
}
