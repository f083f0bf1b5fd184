/*
 * Stand-in for the Google Mobile Ads SDK's interstitial: no ad server is reached, no ad ever loads
 * and none is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	/** There is no ad server to ask, so nothing loads. */
	public void loadAd(final AdRequest pAdRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
