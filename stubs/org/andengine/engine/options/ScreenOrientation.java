// Stand-in for AndEngine (GLES2)'s ScreenOrientation: only the two fixed orientations; the
// sensor-driven ones are left out.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED,
	PORTRAIT_FIXED
}
