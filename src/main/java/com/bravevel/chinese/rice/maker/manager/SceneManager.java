/*
 * Switches the game between scenes. Each create method builds a fresh scene and runs its own setup
 * method. It then hands the scene to setScene, which makes it the engine's scene and records its
 * appearDialog for the back key. GameActivity.onKeyDown calls appearDialog, so back always acts on
 * the scene that was set last.
 */
package com.bravevel.chinese.rice.maker.manager;

import com.bravevel.chinese.rice.maker.scene.BakingRiceScene;
import com.bravevel.chinese.rice.maker.scene.BakingScene;
import com.bravevel.chinese.rice.maker.scene.DecoratingScene;
import com.bravevel.chinese.rice.maker.scene.EggScene;
import com.bravevel.chinese.rice.maker.scene.MenuScene;
import com.bravevel.chinese.rice.maker.scene.SplashScene;

import org.andengine.entity.scene.Scene;

/**
 * Builds each scene, sets it on the engine and remembers its exit dialog for the back key.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Null while the splash is current, since the splash is set without a dialog.
	 */
	private Runnable currentDialog;

	public Scene createSplashScene() {
		SplashScene scene = new SplashScene();
		scene.createScene();
		// The splash is also returned because onCreateScene must give it to the engine itself.
		setScene(scene, null);
		return scene;
	}

	public void createMenuScene() {
		MenuScene scene = new MenuScene();
		scene.createMenuScene();
		setScene(scene, scene::appearDialog);
	}

	public void createBakingScene() {
		BakingScene scene = new BakingScene();
		scene.createBaking();
		setScene(scene, scene::appearDialog);
	}

	public void createEggScene() {
		EggScene scene = new EggScene();
		scene.createEgg();
		setScene(scene, scene::appearDialog);
	}

	public void createBakingRiceScene() {
		BakingRiceScene scene = new BakingRiceScene();
		scene.createBakingRice();
		setScene(scene, scene::appearDialog);
	}

	public void creatDecorating() {
		DecoratingScene scene = new DecoratingScene();
		scene.createDecorating();
		setScene(scene, scene::appearDialog);
	}

	/** The back key: the current scene's exit dialog slides in; the splash has none. */
	public void appearDialog() {
		if (currentDialog != null) {
			currentDialog.run();
		}
	}

	private void setScene(Scene scene, Runnable dialog) {
		// Recorded together with the swap, so the dialog matches the scene the engine holds.
		currentDialog = dialog;
		ResourceManager.getInstance().engine.setScene(scene);
	}
}
