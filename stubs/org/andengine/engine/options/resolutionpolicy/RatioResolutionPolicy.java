// Stand-in for AndEngine (GLES2)'s RatioResolutionPolicy: the ratio is kept as values only;
// there is no surface to measure or letterbox, since nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float mWidthRatio;
	private final float mHeightRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		mWidthRatio = pWidthRatio;
		mHeightRatio = pHeightRatio;
	}
}
