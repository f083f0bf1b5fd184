// Stand-in for AndEngine (GLES2)'s RatioResolutionPolicy: the ratio is not used, as there is no
// surface to measure or letterbox: nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
