// Stand-in for AndEngine (GLES2)'s Camera: a fixed rectangle of the scene plus an optional HUD;
// it never moves or zooms, and nothing is drawn through it.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	private final float mXMin;
	private final float mYMin;
	private final float mWidth;
	private final float mHeight;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() {
		return mXMin;
	}

	public float getYMin() {
		return mYMin;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public HUD getHUD() {
		return mHUD;
	}

	public void setHUD(final HUD pHUD) {
		mHUD = pHUD;
	}
}
