// Stand-in for AndEngine (GLES2)'s duration and single-value-span modifier bases, merged into
// one: moves one value from pFrom to pTo over the duration along an ease curve (linear when none
// is given), telling its listener when it starts and when it ends.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private final IEntityModifierListener mEntityModifierListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		mEntityModifierListener = pEntityModifierListener;
		mEaseFunction = pEaseFunction;
	}

	protected abstract void onSetValue(IEntity pEntity, float pValue);

	/**
	 * The first update sets pFrom and tells the listener it started. The update that reaches the
	 * duration uses only the time left, sets exactly pTo and tells the listener it finished.
	 */
	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onSetValue(pItem, mFromValue);
			if (mEntityModifierListener != null) {
				mEntityModifierListener.onModifierStarted(this, pItem);
			}
		}
		final float secondsLeft = mDuration - mSecondsElapsed;
		if (pSecondsElapsed >= secondsLeft) {
			mSecondsElapsed = mDuration;
			mFinished = true;
			onSetValue(pItem, mToValue);
			if (mEntityModifierListener != null) {
				mEntityModifierListener.onModifierFinished(this, pItem);
			}
			return Math.max(secondsLeft, 0);
		}
		mSecondsElapsed += pSecondsElapsed;
		final float percentage = mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValue(pItem, mFromValue + percentage * (mToValue - mFromValue));
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
