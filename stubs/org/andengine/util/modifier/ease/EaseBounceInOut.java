// Stand-in for AndEngine (GLES2)'s EaseBounceInOut: the standard bounce-in-out curve (bounce-in
// over the first half, bounce-out over the second; 0 at the start, 1 at the end).
package org.andengine.util.modifier.ease;

public class EaseBounceInOut implements IEaseFunction {
	private static final EaseBounceInOut INSTANCE = new EaseBounceInOut();

	private EaseBounceInOut() {
	}

	public static EaseBounceInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float percentage = pSecondsElapsed / pDuration;
		if (percentage < 0.5f) {
			return 0.5f * EaseBounceIn.getValue(2 * percentage);
		}
		return 0.5f * EaseBounceOut.getValue(2 * percentage - 1) + 0.5f;
	}
}
