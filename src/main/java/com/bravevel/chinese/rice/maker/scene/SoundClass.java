/*
 * Keeps one shared set of AndEngine Music clips and loads them from the mfx asset folder.
 * load_game_sound needs ResourceManager's activity and engine to exist, because each clip is built
 * with that engine's music manager. Until it runs, every Music field is null. Other code reaches
 * the clips through getInstance() and the public fields.
 */
package com.bravevel.chinese.rice.maker.scene;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {

	/**
	 * Created eagerly when the class loads. The field is public and not final, so getInstance
	 * returns whatever it holds at the time.
	 */
	public static SoundClass instance = new SoundClass();
	
	public static SoundClass getInstance() {
		return instance;
	}
	// ===========================================================
	// Sounds
	// ===========================================================
	public Music theme_music;
	public Music next_sound;
	public Music camera_sound;
	public Music eat_sound;
	public Music click_sound;
	public Music oilSound;
	public Music fireSound;
	public Music eggCrashSound;
	// ===========================================================
	// methods
	// ===========================================================
	public ResourceManager getResourceManger() {
		return ResourceManager.getInstance();
	}
	public void load_game_sound() {

		// The base path is static state on MusicFactory, so it also applies to later
		// createMusicFromAsset calls made elsewhere.
		MusicFactory.setAssetBasePath("mfx/");
		
		// One IOException ends the whole block. Clips created before the failing file stay set,
		// and the rest keep their previous value (null on a first call).
		try {
			theme_music = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "themeSound.ogg");
			// Only the theme, oil and fire clips loop; the others play once per play().
			theme_music.setLooping(true);
			theme_music.setVolume(0.7f);
			
			next_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "ting.ogg");
			camera_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "img_cap_sound.mp3"); 
			eat_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "eat.ogg");
			click_sound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "click.mp3");
			oilSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "waterSound.mp3");
			oilSound.setLooping(true);
			fireSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "fire.MP3");
			fireSound.setLooping(true);
			eggCrashSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getEngine().getMusicManager(), getResourceManger().activity, "egg_crash.ogg"); 
			
		} catch (final IOException e) {
			Debug.e(e);
		}	
		
	}
}
