// Stand-in (stubs/) for the ad service's SDK: no ad service is reachable here, so no ad is ever served.
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (no ad service is reachable here): an empty request made
 * by its Builder.
 */
public class AdRequest {
	/** Error code for a request that no ad filled. */
	public static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
