// Stand-in for AndEngine (GLES2)'s TexturePacker extension's TexturePackTextureRegionLibrary: the pack's
// regions by id; lookup by source name is left out.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegionLibrary {
	private final HashMap<Integer, TextureRegion> mTextureRegions = new HashMap<>();

	void put(final int pID, final TextureRegion pTextureRegion) {
		mTextureRegions.put(pID, pTextureRegion);
	}

	/** Returns null for an id the pack does not have. */
	public TextureRegion get(final int pID) {
		return mTextureRegions.get(pID);
	}
}
