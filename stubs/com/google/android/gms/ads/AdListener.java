// Stand-in (stubs/) for the ad service's SDK: no ad service is reachable here, so no ad is ever served.
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (no ad service is reachable here): the callbacks the
 * game overrides, each doing nothing by default.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
