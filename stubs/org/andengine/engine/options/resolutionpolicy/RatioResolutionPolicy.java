// Stand-in for AndEngine (GLES2)'s RatioResolutionPolicy: the ratio is not used, since
// there is no surface to measure or letterbox, since nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
