// Stand-in for AndEngine (GLES2)'s LoopEntityModifier: repeats its part for ever, resetting it
// each time it finishes and passing on the time left over; loop counts and listeners are left
// out.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0) {
			final float secondsUsed = mEntityModifier.onUpdate(secondsLeft, pItem);
			secondsLeft -= secondsUsed;
			if (mEntityModifier.isFinished()) {
				mEntityModifier.reset();
				if (secondsUsed == 0) {
					// A part that takes no time would otherwise loop for ever within one update.
					break;
				}
			}
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
