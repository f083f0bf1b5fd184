// Stand-in for AndEngine (GLES2)'s Sprite: a sized entity that can be a touch area and be tested
// for collisions, both on its box in scene coordinates. The texture region only gives the size;
// nothing is drawn, and blending, flipping and shaders are left out.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	private final float mWidth;
	private final float mHeight;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	/** Override to take touches; pTouchAreaLocalX/Y are in the sprite's own space. */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** Whether the scene point lies on the sprite (its rotated, scaled box; empty at scale 0). */
	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** Whether the axis-aligned bounds of both boxes, in scene coordinates, overlap. */
	public boolean collidesWith(final IEntity pOtherEntity) {
		final float[] bounds = getSceneBounds(this);
		final float[] otherBounds = getSceneBounds(pOtherEntity);
		return !isEmpty(bounds) && !isEmpty(otherBounds)
				&& bounds[0] < otherBounds[2] && otherBounds[0] < bounds[2]
				&& bounds[1] < otherBounds[3] && otherBounds[1] < bounds[3];
	}

	/** { left, top, right, bottom } of the entity's four corners in scene coordinates. */
	private static float[] getSceneBounds(final IEntity pEntity) {
		final float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (final float[] corner : new float[][] { { 0, 0 }, { pEntity.getWidth(), 0 }, { 0, pEntity.getHeight() }, { pEntity.getWidth(), pEntity.getHeight() } }) {
			final float[] scenePoint = pEntity.convertLocalToSceneCoordinates(corner[0], corner[1]);
			bounds[0] = Math.min(bounds[0], scenePoint[0]);
			bounds[1] = Math.min(bounds[1], scenePoint[1]);
			bounds[2] = Math.max(bounds[2], scenePoint[0]);
			bounds[3] = Math.max(bounds[3], scenePoint[1]);
		}
		return bounds;
	}

	private static boolean isEmpty(final float[] pBounds) {
		return !(pBounds[2] > pBounds[0] && pBounds[3] > pBounds[1]);
	}
}
