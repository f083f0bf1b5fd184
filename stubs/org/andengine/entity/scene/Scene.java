// Stand-in for AndEngine (GLES2)'s Scene: an entity with touch areas and the touch dispatch
// (traversal order and area binding). Nothing is drawn; backgrounds, child scenes and scene
// touch listeners are left out (the scene touch listener binding is kept as a setting only).
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionMoveEnabled;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	private ITouchArea mBoundTouchArea;

	public Scene() {
	}

	/** The same area may be registered more than once. */
	public void registerTouchArea(final ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	/** Removes the first registration of pTouchArea, if any. */
	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	/** From now on the area registered last is tried first (the default is registration order). */
	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pTouchAreaBindingOnActionDownEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pTouchAreaBindingOnActionDownEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pTouchAreaBindingOnActionMoveEnabled) {
		mTouchAreaBindingOnActionMoveEnabled = pTouchAreaBindingOnActionMoveEnabled;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pOnSceneTouchListenerBindingOnActionDownEnabled) {
		mOnSceneTouchListenerBindingOnActionDownEnabled = pOnSceneTouchListenerBindingOnActionDownEnabled;
	}

	/**
	 * An area bound by an earlier DOWN (or MOVE, when those bindings are enabled) gets every MOVE
	 * and UP until the UP, wherever the finger is. Otherwise the areas are tried in traversal
	 * order: the first that contains the point and whose onAreaTouched returns true takes the
	 * event. Visibility does not matter.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			mBoundTouchArea = null;
		} else if (mBoundTouchArea != null) {
			final ITouchArea boundTouchArea = mBoundTouchArea;
			if (pSceneTouchEvent.isActionUp()) {
				mBoundTouchArea = null;
			}
			return onAreaTouchEvent(boundTouchArea, pSceneTouchEvent);
		}
		final ArrayList<ITouchArea> touchAreas = new ArrayList<>(mTouchAreas);
		if (mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(touchAreas);
		}
		for (final ITouchArea touchArea : touchAreas) {
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && onAreaTouchEvent(touchArea, pSceneTouchEvent)) {
				if ((mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown())
						|| (mTouchAreaBindingOnActionMoveEnabled && pSceneTouchEvent.isActionMove())) {
					mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouchEvent(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
		final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
