// Stand-in for AndEngine (GLES2)'s TextureRegion: a rectangle of a texture; texture coordinates,
// rotation and scaling of the region are left out, since nothing is drawn.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final float mTextureX;
	private final float mTextureY;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getTextureX() {
		return mTextureX;
	}

	public float getTextureY() {
		return mTextureY;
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
