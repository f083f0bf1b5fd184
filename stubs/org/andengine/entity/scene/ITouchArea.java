// Stand-in for AndEngine (GLES2)'s ITouchArea: what a Scene needs to hit-test an area and hand
// it a touch.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
	/** pX, pY are scene coordinates. */
	boolean contains(float pX, float pY);

	float[] convertSceneToLocalCoordinates(float pX, float pY);

	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
