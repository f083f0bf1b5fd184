// Stand-in for AndEngine (GLES2)'s ITextureRegion: only the region's size, which sizes sprites.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
