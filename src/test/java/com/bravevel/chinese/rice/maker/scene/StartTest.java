/*
 * Covers launch, the menu's start and sound buttons, the back-key dialogs and the region tables.
 * Each test begins from start, which leaves the splash showing with 0.05 s passed. Waits are
 * bracketed around the scenes' delays: the splash is still up at 3.85 s and the menu is on by 4.15
 * s.
 */
package com.bravevel.chinese.rice.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.bravevel.chinese.rice.maker.manager.ResourceManager;
import com.bravevel.chinese.rice.maker.tp_file.Decoration_tp;
import com.bravevel.chinese.rice.maker.tp_file.MenuScene_tp;

import org.junit.Test;

public class StartTest extends PlayTest {

	@Test
	public void launchShowsSplashThenMenuWithThemeMusic() {
		assertTrue(scene() instanceof SplashScene);
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		advance(3.8f);
		assertTrue(scene() instanceof SplashScene);
		advance(0.3f);
		assertTrue(scene() instanceof MenuScene);
	}

	@Test
	public void startShowsPressedButtonThenBaking() {
		advance(6.5f);
		MenuScene menu = (MenuScene) scene();
		tap(665, 325);
		// The pressed image replaces start at once, and baking follows 0.9 to 1.1 s later.
		assertTrue(menu.start_btn2.isVisible());
		assertFalse(menu.start_btn.isVisible());
		advance(0.9f);
		assertTrue(scene() instanceof MenuScene);
		advance(0.2f);
		assertTrue(scene() instanceof BakingScene);
	}

	@Test
	public void soundToggleMutesAndStaysMutedOnNextStart() {
		advance(4.1f);
		MenuScene menu = (MenuScene) scene();
		tap(50, 395);
		// Each tap flips soundInfo, with 1 muting and 2 playing; the third tap mutes again, and
		// that setting survives a restart.
		assertEquals(1, soundInfo());
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(menu.sound_off.isVisible());
		assertFalse(menu.sound_on.isVisible());
		tap(50, 395);
		assertEquals(2, soundInfo());
		assertTrue(SoundClass.getInstance().theme_music.isPlaying());
		assertTrue(menu.sound_on.isVisible());
		tap(50, 395);

		start();
		assertFalse(SoundClass.getInstance().theme_music.isPlaying());
		advance(4.1f);
		assertTrue(((MenuScene) scene()).sound_off.isVisible());
	}

	@Test
	public void backKeyShowsExitDialogNoHidesItAndDecoratingYesReturnsToMenu() {
		back();
		// The splash sets no dialog, so back changes nothing there.
		assertTrue(scene() instanceof SplashScene);
		advance(4.1f);
		MenuScene menu = (MenuScene) scene();
		back();
		advance(0.3f);
		// The dialog panel slides to x 0; No at (527, 325) sends it back to -810, and start works
		// again afterwards.
		assertEquals(0, menu.transImg.getX(), 0);
		tap(527, 325);
		advance(0.3f);
		assertEquals(-810, menu.transImg.getX(), 0);
		tap(665, 325);
		advance(1.1f);
		assertTrue(scene() instanceof BakingScene);

		cookRice(1);
		tap(680, 150);
		DecoratingScene decorating = (DecoratingScene) scene();
		back();
		advance(0.3f);
		assertEquals(0, decorating.transImg.getX(), 0);
		tap(307, 325);
		advance(0.1f);
		// Yes at (307, 325) returns to the menu within 0.1 s and leaves nothing on the HUD.
		assertTrue(scene() instanceof MenuScene);
		assertEquals(0, activity.hud.getChildCount());
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void regionsFollowTheirPackIdsAndAnUnreadablePackThrows() {
		ResourceManager resources = ResourceManager.getInstance();
		assertEquals(460, resources.menuSceneRegion[MenuScene_tp.LOGO_ID].getWidth(), 0);
		assertEquals(150, resources.menuSceneRegion[MenuScene_tp.START_BTN_ID].getWidth(), 0);
		assertEquals(134, resources.decorating_Region[Decoration_tp.ITEM_CONTAINER_ID].getWidth(), 0);
		// new int[1] starts the frames at region 0; a missing xml must throw
		// IllegalStateException.
		assertEquals(5, resources.getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[1], 5).getTileCount());
		assertThrows(IllegalStateException.class,
				() -> resources.getAnimatedRegion("gfx/dialogue/", "missing.xml", new int[1], 5));
	}
}
