// Stand-in for AndEngine (GLES2)'s SequenceEntityModifier: runs its parts one after another,
// passing time left over by a finished part on to the next; listeners are left out.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;
	private boolean mFinished;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
		mFinished = pEntityModifiers.length == 0;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (!mFinished && secondsLeft > 0) {
			final IEntityModifier current = mEntityModifiers[mCurrentIndex];
			secondsLeft -= current.onUpdate(secondsLeft, pItem);
			if (current.isFinished()) {
				mCurrentIndex++;
				mFinished = mCurrentIndex == mEntityModifiers.length;
			}
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		for (final IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.reset();
		}
		mCurrentIndex = 0;
		mFinished = mEntityModifiers.length == 0;
	}
}
