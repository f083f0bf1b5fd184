/*
 * Plays the baking, egg, rice and decorating scenes with touches given in the 800x480 camera
 * space, checking positions, fades and which scene follows. Each test starts its scene straight
 * from SceneManager, skipping the splash and the menu. advance runs engine ticks on the main
 * looper, so timed effects are bracketed: an alpha below 1 partway through a fade, and exactly 1
 * after it. A tap at (680, 150) is the NEXT arrow that leaves the baking, egg and rice scenes.
 */
package com.bravevel.chinese.rice.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.bravevel.chinese.rice.maker.manager.SceneManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class CookingTest extends PlayTest {

	@Test
	public void bakingTakesEachIngredientInItsTurnThenGoesToEggs() {
		SceneManager.getInstance().createBakingScene();
		BakingScene baking = (BakingScene) scene();
		advance(2f);
		drag(60, 290, 460, 290);
		// Before the fire is lit the oil drag is not taken, and the bottle ends at x 30.
		assertEquals(30, baking.oil_bottle.getX(), 0);
		tap(350, 452);
		assertTrue(baking.off_btn.isVisible());
		assertTrue(SoundClass.getInstance().fireSound.isPlaying());
		drag(150, 280, 460, 280);
		// Dhaniya dragged before the oil has gone in is out of turn and ends at x 120.
		assertEquals(120, baking.dhaniya_bottle.getX(), 0);

		drag(60, 290, 460, 290);
		assertFalse(baking.oil_bottle.isVisible());
		advance(1f);
		// The oil fade lasts more than 1 s and is done by 2.1 s.
		assertTrue(baking.oil_in_pan.getAlpha() < 1);
		advance(1.1f);
		assertEquals(1, baking.oil_in_pan.getAlpha(), 0);
		drag(150, 280, 460, 280);
		advance(0.4f);
		drag(55, 395, 460, 395);
		advance(2f);
		assertTrue(baking.salt_in_plate.getAlpha() < 1);
		drag(165, 400, 460, 400);
		// A drag from (165, 400) while the salt is still fading brings no NEXT arrow; the same
		// drag 1.5 s later does.
		assertFalse(baking.next_arrow.isVisible());
		advance(1.5f);
		assertEquals(1, baking.salt_in_plate.getAlpha(), 0);
		drag(165, 400, 460, 400);
		assertTrue(baking.next_arrow.isVisible());
		tap(680, 150);
		assertTrue(scene() instanceof EggScene);
	}

	@Test
	public void eggsGoIntoTheBowlInTurnThenTheMixerWhisksAndVibrates() {
		SceneManager.getInstance().createEggScene();
		EggScene eggs = (EggScene) scene();
		drag(375, 105, 355, 345);
		// The egg at x 375 is not taken first; the eggs go in from left to right, starting with
		// the one at x 265.
		assertTrue(eggs.egg2.isVisible());
		drag(265, 105, 355, 345);
		assertFalse(eggs.egg1.isVisible());
		advance(0.4f);
		drag(375, 105, 355, 345);
		advance(0.4f);
		drag(485, 105, 355, 345);
		advance(0.4f);
		assertTrue(eggs.mixer.isVisible());
		drag(240, 210, 240, 300);
		// Dragged down, the mixer ends at x 300 and the device vibrates for 3000 ms.
		assertEquals(300, eggs.mixer.getX(), 0);
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(3000, shadowOf(vibrator).getMilliseconds());
		assertTrue(eggs.next_arrow.isVisible());
		tap(680, 150);
		assertTrue(scene() instanceof BakingRiceScene);
	}

	@Test
	public void riceCooksThePickedRiceAndDecoratingShowsIt() {
		cookRice(1);
		BakingRiceScene rice = (BakingRiceScene) scene();
		// With white rice picked, only the white pan fades in; decorating then attaches only the
		// matching bowl and leaves the other without a parent.
		assertEquals(1, rice.white_final_in_pan.getAlpha(), 0);
		assertEquals(0, rice.brown_final_in_pan.getAlpha(), 0);
		tap(680, 150);
		DecoratingScene decorating = (DecoratingScene) scene();
		assertSame(decorating, decorating.white_rice_in_bowl.getParent());
		assertNull(decorating.brown_rice_in_bowl.getParent());

		cookRice(2);
		rice = (BakingRiceScene) scene();
		assertEquals(1, rice.brown_final_in_pan.getAlpha(), 0);
		tap(680, 150);
		decorating = (DecoratingScene) scene();
		assertSame(decorating, decorating.brown_rice_in_bowl.getParent());
		assertNull(decorating.white_rice_in_bowl.getParent());
	}

	@Test
	public void decoratingPicksItemsThenNextBringsTheResultButtons() {
		cookRice(1);
		tap(680, 150);
		DecoratingScene decorating = (DecoratingScene) scene();
		tap(67, 70);
		advance(0.6f);
		// Each holder slides to x 120 within 0.6 s of its tab tap, and opening another one sends
		// the open holder back to -200.
		assertEquals(120, decorating.item_holder_sauce.getX(), 0);
		tap(185, 100);
		tap(67, 185);
		advance(0.6f);
		assertEquals(120, decorating.item_holder_bowl.getX(), 0);
		assertEquals(-200, decorating.item_holder_sauce.getX(), 0);
		tap(185, 205);
		tap(67, 297);
		advance(0.6f);
		tap(187, 300);
		// Picking the first, second and third entries of the three holders sets tiles 0, 1 and 2.
		assertEquals(0, tile(decorating, "sauce_animatedSprite"));
		assertEquals(1, tile(decorating, "bowl_animatedSprite"));
		assertEquals(2, tile(decorating, "plate_AnimatedSprite"));

		tap(67, 408);
		advance(0.6f);
		tap(193, 90);
		Sprite drink = decorating.drink_Item_ArrayList.get(0);
		drag(669, 300, 210, 435);
		advance(0.6f);
		// A drink dropped at (210, 435) shrinks to scale 0 within 0.6 s.
		assertEquals(0, drink.getScaleX(), 0);
		tap(67, 408);
		advance(0.6f);
		tap(185, 205);
		Sprite secondDrink = decorating.drink_Item_ArrayList.get(1);

		tap(700, 90);
		assertFalse(decorating.basket.isVisible());
		// After NEXT the basket hides and the drinks holder sits at x 10000, far outside the
		// 800-wide camera; a later drag leaves the second drink at x 594.
		assertEquals(10000, decorating.item_holder_drinks.getX(), 0);
		drag(659, 300, 400, 300);
		assertEquals(594, secondDrink.getX(), 0);
		advance(2f);
		// Within 2 s of NEXT, all four result buttons have slid to x 30.
		assertEquals(30, decorating.save_btn.getX(), 0);
		assertEquals(30, decorating.mail_btn.getX(), 0);
		assertEquals(30, decorating.eating_btn.getX(), 0);
		assertEquals(30, decorating.more_btn.getX(), 0);
	}

	private static int tile(DecoratingScene decorating, String sprite) {
		// The animated sprites are private, so their tile index is read by reflection, and a
		// renamed field fails here.
		return ReflectionHelpers.<AnimatedSprite>getField(decorating, sprite).getCurrentTileIndex();
	}
}
