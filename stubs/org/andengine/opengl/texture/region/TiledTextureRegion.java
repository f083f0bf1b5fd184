// Stand-in for AndEngine (GLES2)'s TiledTextureRegion: a list of tile regions whose size is that
// of tile 0; the current-tile state lives in AnimatedSprite instead.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITextureRegion {
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(final ITexture pTexture, final ITextureRegion... pTextureRegions) {
		mTextureRegions = pTextureRegions;
	}

	public int getTileCount() {
		return mTextureRegions.length;
	}

	@Override
	public float getWidth() {
		return mTextureRegions[0].getWidth();
	}

	@Override
	public float getHeight() {
		return mTextureRegions[0].getHeight();
	}
}
