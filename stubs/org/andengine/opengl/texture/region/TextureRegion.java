// Stand-in for AndEngine (GLES2)'s TextureRegion: only the size of a rectangle of a texture;
// its place on the texture, rotation and scaling are left out, since nothing is drawn.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
