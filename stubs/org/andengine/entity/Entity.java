// Stand-in for AndEngine (GLES2)'s Entity: position (top-left, relative to the parent), scale and
// rotation about the centre, alpha, visibility, children, update handlers and entity modifiers.
// Nothing is drawn; colour, skew, z-index sorting, tags and culling are left out.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	private final ArrayList<IEntity> mChildren = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private IEntity mParent;
	private float mX;
	private float mY;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mRotation;
	private float mAlpha = 1;
	private boolean mVisible = true;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		mParent = pEntity;
	}

	public void attachChild(final IEntity pEntity) {
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public void detachChildren() {
		for (final IEntity child : mChildren) {
			child.setParent(null);
		}
		mChildren.clear();
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(final float pX) {
		mX = pX;
	}

	@Override
	public void setY(final float pY) {
		mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	/** A plain entity has no size; sprites override these. */
	@Override
	public float getWidth() {
		return 0;
	}

	@Override
	public float getHeight() {
		return 0;
	}

	public float getScaleX() {
		return mScaleX;
	}

	@Override
	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	@Override
	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public float getAlpha() {
		return mAlpha;
	}

	@Override
	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	/**
	 * Runs the update handlers, then the entity modifiers (removing finished ones), then the
	 * children. Each list is walked over a copy, and an item removed by an earlier callback in the
	 * same pass is skipped, so callbacks may register or unregister freely; items added during
	 * the pass run from the next tick on.
	 */
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			if (!mEntityModifiers.contains(entityModifier)) {
				continue;
			}
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				// Removes this very object (modifiers compare by identity), never one that its
				// finish callback registered.
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (final IEntity child : new ArrayList<>(mChildren)) {
			if (child.getParent() == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		if (isUntransformed()) {
			return mParent == null ? new float[] { mX + pX, mY + pY } : mParent.convertLocalToSceneCoordinates(mX + pX, mY + pY);
		}
		final float centerX = getWidth() / 2;
		final float centerY = getHeight() / 2;
		final double radians = Math.toRadians(mRotation);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		final float dx = (pX - centerX) * mScaleX;
		final float dy = (pY - centerY) * mScaleY;
		final float parentX = mX + centerX + dx * cos - dy * sin;
		final float parentY = mY + centerY + dx * sin + dy * cos;
		return mParent == null ? new float[] { parentX, parentY } : mParent.convertLocalToSceneCoordinates(parentX, parentY);
	}

	/** With a scale of 0 on the way the result is NaN or infinite, which no box contains. */
	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] parentPoint = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		if (isUntransformed()) {
			return new float[] { parentPoint[0] - mX, parentPoint[1] - mY };
		}
		final float centerX = getWidth() / 2;
		final float centerY = getHeight() / 2;
		final double radians = Math.toRadians(mRotation);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		final float dx = parentPoint[0] - mX - centerX;
		final float dy = parentPoint[1] - mY - centerY;
		final float unrotatedX = dx * cos + dy * sin;
		final float unrotatedY = -dx * sin + dy * cos;
		return new float[] { unrotatedX / mScaleX + centerX, unrotatedY / mScaleY + centerY };
	}

	/** Unscaled and unrotated: offsets are added exactly, without rounding through the centre. */
	private boolean isUntransformed() {
		return mScaleX == 1 && mScaleY == 1 && mRotation == 0;
	}
}
