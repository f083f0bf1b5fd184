// Stand-in for AndEngine (GLES2)'s EaseBounceIn: the standard bounce-in curve (0 at the start,
// 1 at the end, bouncing as it leaves), the mirror image of EaseBounceOut.
package org.andengine.util.modifier.ease;

public class EaseBounceIn implements IEaseFunction {
	private static final EaseBounceIn INSTANCE = new EaseBounceIn();

	private EaseBounceIn() {
	}

	public static EaseBounceIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	static float getValue(final float pPercentage) {
		return 1 - EaseBounceOut.getValue(1 - pPercentage);
	}
}
