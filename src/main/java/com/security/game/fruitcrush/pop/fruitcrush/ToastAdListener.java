/*
 * Ad lifecycle listener for the Google Mobile Ads SDK whose overridden callbacks all return
 * without acting; onAdFailedToLoad switches on the error code but has only a default branch.
 */
package com.security.game.fruitcrush.pop.fruitcrush;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	private Context mContext;

	/**
	 * Creates a new ToastAdListener.
	 */
	public ToastAdListener(Context context) {
		this.mContext = context;
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdFailedToLoad(int errorcode) {
		switch (errorcode) {

		default:
			break;
		}
	}

	@Override
	public void onAdOpened() {
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdLeftApplication() {
	}
}
