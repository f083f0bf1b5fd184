// Stand-in for AndEngine (GLES2)'s TexturePacker extension's TexturePackLoader: reads the pack XML
// (<texture file=...> with <textureregion id src x y width height/> children) into regions of a
// 0x0 BitmapTextureAtlas; the texture image itself is not read, and rotated or trimmed regions
// and texture options are left out (other attributes are ignored).
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TexturePackLoader {
	private final AssetManager mAssetManager;
	private final TextureManager mTextureManager;

	public TexturePackLoader(final AssetManager pAssetManager, final TextureManager pTextureManager) {
		mAssetManager = pAssetManager;
		mTextureManager = pTextureManager;
	}

	/**
	 * pAssetPath is the XML's asset path, either whole or relative to pAssetBasePath (it is taken
	 * as whole when it already starts with pAssetBasePath); the texture file named in the XML is
	 * relative to pAssetBasePath.
	 */
	public TexturePack loadFromAsset(final String pAssetPath, final String pAssetBasePath) throws TexturePackParseException {
		final String xmlPath = pAssetPath.startsWith(pAssetBasePath) ? pAssetPath : pAssetBasePath + pAssetPath;
		final BitmapTextureAtlas texture = new BitmapTextureAtlas(mTextureManager, 0, 0);
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		boolean textureFound = false;
		try (InputStream in = mAssetManager.open(xmlPath)) {
			final XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if ("texture".equals(parser.getName())) {
					textureFound = parser.getAttributeValue(null, "file") != null;
				} else if ("textureregion".equals(parser.getName())) {
					library.put(getIntAttribute(parser, "id"), new TextureRegion(texture,
							getIntAttribute(parser, "x"), getIntAttribute(parser, "y"),
							getIntAttribute(parser, "width"), getIntAttribute(parser, "height")));
				}
			}
		} catch (final IOException | XmlPullParserException | IllegalArgumentException e) {
			throw new TexturePackParseException("Cannot read texture pack " + xmlPath + ": " + e.getMessage(), e);
		}
		if (!textureFound) {
			throw new TexturePackParseException("No <texture file=...> in texture pack " + xmlPath, null);
		}
		return new TexturePack(texture, library);
	}

	/** Throws IllegalArgumentException (NumberFormatException) when missing or not a number. */
	private static int getIntAttribute(final XmlPullParser pParser, final String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
