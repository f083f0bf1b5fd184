// Stand-in for AndEngine (GLES2)'s EaseBounceOut: the standard bounce-out curve (0 at the start,
// 1 at the end, bouncing as it lands).
package org.andengine.util.modifier.ease;

public class EaseBounceOut implements IEaseFunction {
	private static final EaseBounceOut INSTANCE = new EaseBounceOut();

	private EaseBounceOut() {
	}

	public static EaseBounceOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	static float getValue(final float pPercentage) {
		if (pPercentage < 1 / 2.75f) {
			return 7.5625f * pPercentage * pPercentage;
		} else if (pPercentage < 2 / 2.75f) {
			final float t = pPercentage - 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		} else if (pPercentage < 2.5f / 2.75f) {
			final float t = pPercentage - 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		} else {
			final float t = pPercentage - 2.625f / 2.75f;
			return 7.5625f * t * t + 0.984375f;
		}
	}
}
