// Stand-in for AndEngine (GLES2)'s EngineOptions: fullscreen flag, orientation and camera only (the
// resolution policy is taken and not used); render, audio and touch options are left out.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mCamera = pCamera;
	}

	public boolean isFullscreen() {
		return mFullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public Camera getCamera() {
		return mCamera;
	}
}
