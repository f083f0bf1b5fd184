// Stand-in for AndEngine (GLES2)'s TexturePacker extension's TexturePack: the pack's texture and its region
// library; loading the texture uploads nothing, since there is no GPU.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;

public class TexturePack {
	private final ITexture mTexture;
	private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;

	TexturePack(final ITexture pTexture, final TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
		mTexture = pTexture;
		mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
	}

	public void loadTexture() {
		mTexture.load();
	}

	public ITexture getTexture() {
		return mTexture;
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return mTexturePackTextureRegionLibrary;
	}
}
