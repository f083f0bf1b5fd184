// Stand-in for AndEngine (GLES2)'s TouchEvent: a single-pointer event in scene coordinates with
// MotionEvent's DOWN/MOVE/UP action codes; pointer ids, pooling and the source MotionEvent are
// left out.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final float mX;
	private final float mY;
	private final int mAction;

	private TouchEvent(final float pX, final float pY, final int pAction) {
		mX = pX;
		mY = pY;
		mAction = pAction;
	}

	/** pAction is MotionEvent.ACTION_DOWN, ACTION_MOVE or ACTION_UP. */
	public static TouchEvent obtain(final float pX, final float pY, final int pAction) {
		return new TouchEvent(pX, pY, pAction);
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionMove() {
		return mAction == MotionEvent.ACTION_MOVE;
	}

	public boolean isActionUp() {
		return mAction == MotionEvent.ACTION_UP;
	}
}
