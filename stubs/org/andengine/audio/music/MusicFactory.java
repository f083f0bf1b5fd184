// Stand-in for AndEngine (GLES2)'s MusicFactory: checks that the asset exists and returns a
// state-only Music; nothing is decoded or played.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class MusicFactory {
	private static String sAssetBasePath = "";

	private MusicFactory() {
	}

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Throws IOException when basePath + pAssetPath is not among the assets. */
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		final InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath);
		in.close();
		return new Music();
	}
}
