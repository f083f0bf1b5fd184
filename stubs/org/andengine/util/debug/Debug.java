// Stand-in for AndEngine (GLES2)'s Debug: error logging only, to android.util.Log with the tag
// "AndEngine"; the other levels and the debug-level switch are left out.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
	private static final String TAG = "AndEngine";

	private Debug() {
	}

	public static void e(final String pMessage) {
		Log.e(TAG, pMessage);
	}

	public static void e(final Throwable pThrowable) {
		Log.e(TAG, String.valueOf(pThrowable), pThrowable);
	}
}
