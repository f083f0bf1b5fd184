// Stand-in for AndEngine (GLES2)'s BitmapTextureAtlas: no bitmaps are composed into it and load()
// uploads nothing, since there is no GPU; the size is not kept.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;

public class BitmapTextureAtlas implements ITexture {
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
	}

	@Override
	public void load() {
	}
}
