/*
 * Stand-in for the StartApp SDK's ad: no ad server is reached and no ad is shown.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(final Context pContext) {
	}

	/** Returns whether an ad was shown: never, here. */
	public boolean showAd() {
		return false;
	}
}
