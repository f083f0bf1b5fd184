/*
 * Loads the game's texture packs once at start and hands their regions to scenes through one
 * shared instance. activity and engine must be set before any load, because loadPack opens assets
 * through the activity and registers textures with the engine's TextureManager. loadPackRegions
 * copies a pack's regions 0 to count-1 in order, so each array's length is its count and the
 * tp_file ids index it directly. The simple and tiled helpers instead make one atlas per image,
 * with the image placed at the atlas origin.
 */
package com.bravevel.chinese.rice.maker.manager;

import com.bravevel.chinese.rice.maker.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the activity, the engine and every texture region the scenes draw with. Each region array
 * is indexed by the ids of its texture pack's interface in tp_file.
 */
public class ResourceManager {

	/**
	 * Created eagerly, so getInstance never returns null, but the fields below stay null until
	 * GameActivity.onCreateResources sets them.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	public GameActivity activity;
	public Engine engine;
	public VertexBufferObjectManager vbom;

	public TextureRegion[] splashRegion;
	public TextureRegion[] menuSceneRegion;
	public TextureRegion[] eggRegion;
	public TextureRegion[] bakingRegion;
	public TextureRegion[] bakingRiceRegion;
	public TextureRegion[] decorating_Region;

	public void loadRegions() {
		// Each count is how many regions are taken from the pack; the menu's 5 fills indices 0 to
		// 4, and MenuScene_tp's ids must stay within that range.
		splashRegion = loadPackRegions("gfx/splash/", "splash.xml", 1);
		menuSceneRegion = loadPackRegions("gfx/scene_menuScene/", "menu.xml", 5);
		eggRegion = loadPackRegions("gfx/scene_Eggs/", "egg.xml", 8);
		bakingRegion = loadPackRegions("gfx/scene_Baking/", "baking.xml", 14);
		bakingRiceRegion = loadPackRegions("gfx/scene_BakingRice/", "bakingRice.xml", 18);
		decorating_Region = loadPackRegions("gfx/scene_Decorating/", "decoration.xml", 34);
	}

	public TextureRegion getSimpleRegion(int width, int height, String path) {
		// The image is placed at (0, 0), so width and height must be at least the image's size.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, path, 0, 0);
		atlas.load();
		return region;
	}

	public TiledTextureRegion getTiledRegion(int width, int height, String path, int cols, int rows) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(engine.getTextureManager(), width, height);
		// The image is cut into cols by rows equal tiles; a 4 by 2 split gives 8 frames.
		TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity, path, 0, 0, cols, rows);
		atlas.load();
		return region;
	}

	/** The frames are the pack's regions from ids[0] on, one tile each. */
	public TiledTextureRegion getAnimatedRegion(String basePath, String xml, int[] ids, int frames) {
		TexturePack pack = loadPack(basePath, xml);
		TextureRegion[] tiles = new TextureRegion[frames];
		for (int i = 0; i < frames; i++) {
			// Only ids[0] is read, and the frames run on from it, so ids[0] = 3 with 4 frames
			// takes regions 3, 4, 5 and 6.
			tiles[i] = pack.getTexturePackTextureRegionLibrary().get(ids[0] + i);
		}
		// The tiles all lie on the pack's single texture, so the tiled region is built on that
		// texture.
		return new TiledTextureRegion(pack.getTexture(), tiles);
	}

	private TextureRegion[] loadPackRegions(String basePath, String xml, int count) {
		TexturePack pack = loadPack(basePath, xml);
		TextureRegion[] regions = new TextureRegion[count];
		for (int id = 0; id < count; id++) {
			regions[id] = pack.getTexturePackTextureRegionLibrary().get(id);
		}
		return regions;
	}

	private TexturePack loadPack(String basePath, String xml) {
		try {
			TexturePack pack = new TexturePackLoader(activity.getAssets(), engine.getTextureManager())
					.loadFromAsset(basePath + xml, basePath);
			// The texture is loaded before returning, so regions taken from the pack need no
			// further load call.
			pack.loadTexture();
			return pack;
		} catch (final TexturePackParseException e) {
			// A parse failure becomes unchecked and names the pack; StartTest expects an absent
			// xml to surface as this exception too.
			throw new IllegalStateException("Texture pack " + basePath + xml + " cannot be read", e);
		}
	}
}
