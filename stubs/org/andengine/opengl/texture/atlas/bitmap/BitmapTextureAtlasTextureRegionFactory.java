// Stand-in for AndEngine (GLES2)'s BitmapTextureAtlasTextureRegionFactory: sizes regions from
// the asset image's own dimensions (decoding its bounds only); no pixels are copied into the
// atlas, and the asset base path is left out (paths are given whole).
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
	private BitmapTextureAtlasTextureRegionFactory() {
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		final BitmapFactory.Options bounds = decodeBounds(pContext, pAssetPath);
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, bounds.outWidth, bounds.outHeight);
	}

	/** Splits the image into pTileColumns x pTileRows equal tiles, numbered row by row. */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options bounds = decodeBounds(pContext, pAssetPath);
		final int tileWidth = bounds.outWidth / pTileColumns;
		final int tileHeight = bounds.outHeight / pTileRows;
		final ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		for (int row = 0; row < pTileRows; row++) {
			for (int column = 0; column < pTileColumns; column++) {
				tiles[row * pTileColumns + column] = new TextureRegion(pBitmapTextureAtlas, pTextureX + column * tileWidth, pTextureY + row * tileHeight, tileWidth, tileHeight);
			}
		}
		return new TiledTextureRegion(pBitmapTextureAtlas, tiles);
	}

	/** Throws IllegalArgumentException when the asset is missing or is not an image. */
	private static BitmapFactory.Options decodeBounds(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Cannot open asset: " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Cannot decode asset image: " + pAssetPath);
		}
		return options;
	}
}
